/*
 * Holds the paused state of the clearGroupData variant that takes a long group id: the dao,
 * groupId, the last result and the resume label. invokeSuspend stores the result, sets the sign
 * bit of label and calls clearGroupData again with null and zero, so resuming relies on this
 * object's fields.
 */
package app.chat.dao;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

@DebugMetadata(
        f = "GroupDao.kt",
        l = {73, 74, 75, 76},
        m = "clearGroupData",
        c = "o.chappme.chapp.android.data.db.dao.GroupDao$DefaultImpls")
public final class ClearGroupDataByIdContinuation extends ContinuationImpl {
  public GroupDao dao;

  public long groupId;

  public Object result;

  public int label;

  public ClearGroupDataByIdContinuation(Continuation<? super ClearGroupDataByIdContinuation> completion) {
    super((Continuation) completion);
  }

  @Override
  public Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return GroupDao.DefaultImpls.clearGroupData(null, 0L, this);
  }
}

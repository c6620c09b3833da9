/*
 * Holds the paused state of the clearGroupData variant that takes a GroupDbEntity: the dao, the
 * group, the last result and the resume label. invokeSuspend stores the result and sets label's
 * sign bit, turning 2 into 0x80000002 for example. It then calls clearGroupData with nulls, so
 * resuming relies on these fields.
 */
package app.chat.dao;

import app.data.entity.GroupDbEntity;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

@DebugMetadata(
        f = "GroupDao.kt",
        l = {65, 66, 67, 68},
        m = "clearGroupData",
        c = "o.chappme.chapp.android.data.db.dao.GroupDao$DefaultImpls")
public final class ClearGroupDataContinuation extends ContinuationImpl {
  public GroupDao dao;

  public GroupDbEntity group;

  public Object result;

  public int label;

  public ClearGroupDataContinuation(Continuation<? super ClearGroupDataContinuation> completion) {
    super((Continuation) completion);
  }

  @Override
  public Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return GroupDao.DefaultImpls.clearGroupData(null, null, this);
  }
}

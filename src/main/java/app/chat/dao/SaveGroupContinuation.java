/*
 * Holds the paused state of saveGroup: the receiver, the group, a GroupDbEntity, the last result
 * and the resume label. invokeSuspend stores the result, sets the sign bit of label and calls
 * saveGroup with nulls, so everything needed to resume comes from these fields.
 */
package app.chat.dao;

import app.contact.Group;
import app.data.entity.GroupDbEntity;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

@DebugMetadata(
        f = "GroupDao.kt",
        l = {164, 166, 169, 170},
        m = "saveGroup",
        c = "o.chappme.chapp.android.data.db.dao.GroupDao$DefaultImpls")
public final class SaveGroupContinuation extends ContinuationImpl {
  public int label;

  public Object receiver;

  public Group group;

  public GroupDbEntity groupEntity;

  public Object result;

  public SaveGroupContinuation(Continuation<? super SaveGroupContinuation> completion) {
    super((Continuation) completion);
  }

  @Override
  public Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return GroupDao.DefaultImpls.saveGroup(null, null, this);
  }
}

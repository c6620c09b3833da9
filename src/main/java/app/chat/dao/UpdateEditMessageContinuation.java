/*
 * Holds the paused state of updateEditMessage: the dao, messageId, text, the last result and the
 * resume label. invokeSuspend stores the result and sets label's sign bit, then calls the function
 * with nulls, so resuming reads these fields.
 */
package app.chat.dao;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

@DebugMetadata(
        f = "MessageDao.kt",
        l = {143, 144, 145},
        m = "updateEditMessage",
        c = "o.chappme.chapp.android.data.db.dao.MessageDao$DefaultImpls")
public final class UpdateEditMessageContinuation extends ContinuationImpl {
  public int label;

  public MessageDao dao;

  public String messageId;

  public String text;

  public Object result;

  public UpdateEditMessageContinuation(Continuation<? super UpdateEditMessageContinuation> completion) {
    super((Continuation) completion);
  }

  @Override
  public Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return MessageDao.DefaultImpls.updateEditMessage(null, null, null, this);
  }
}

/*
 * Keeps only the last result and the resume label for getMessagePositionInChat. invokeSuspend
 * stores the result and sets label's sign bit, turning 1 into 0x80000001 for example. It then
 * calls the function with null, null and zero, so resuming depends on this object.
 */
package app.chat.dao;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

@DebugMetadata(
        f = "MessageDao.kt",
        l = {209},
        m = "getMessagePositionInChat",
        c = "o.chappme.chapp.android.data.db.dao.MessageDao$DefaultImpls")
public final class MessagePositionContinuation extends ContinuationImpl {
  public Object result;

  public int label;

  public MessagePositionContinuation(Continuation<? super MessagePositionContinuation> completion) {
    super((Continuation) completion);
  }

  @Override
  public Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return MessageDao.DefaultImpls.getMessagePositionInChat(null, null, 0L, this);
  }
}

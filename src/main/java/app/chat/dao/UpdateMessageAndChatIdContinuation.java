/*
 * Holds the paused state of updateMessageAndChatId: the dao, the message, chatId, the last result
 * and the resume label. invokeSuspend stores the result and sets label's sign bit, then calls the
 * function with null, null and zero, so resuming depends on these fields.
 */
package app.chat.dao;

import chat.db.entity.ChatEntity;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

@DebugMetadata(
        f = "MessageDao.kt",
        l = {38, 39, 40},
        m = "updateMessageAndChatId",
        c = "o.chappme.chapp.android.data.db.dao.MessageDao$DefaultImpls")
public final class UpdateMessageAndChatIdContinuation extends ContinuationImpl {
  public int label;

  public MessageDao dao;

  public ChatEntity message;

  public long chatId;

  public Object result;

  public UpdateMessageAndChatIdContinuation(Continuation<? super UpdateMessageAndChatIdContinuation> completion) {
    super((Continuation) completion);
  }

  @Override
  public Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return MessageDao.DefaultImpls.updateMessageAndChatId(null, null, 0L, this);
  }
}

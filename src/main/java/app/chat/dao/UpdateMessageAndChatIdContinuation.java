package app.chat.dao;

import chat.db.entity.ChatEntity;

/**
 * Keeps dao, message and chatId for updateMessageAndChatId across suspension points, with the step
 * in label.
 */
@of.e_2(
        f = "MessageDao.kt",
        l = {38, 39, 40},
        m = "updateMessageAndChatId",
        c = "o.chappme.chapp.android.data.db.dao.MessageDao$DefaultImpls")
public final class UpdateMessageAndChatIdContinuation extends of.c_2 {
  public int label;

  public MessageDao dao;

  public ChatEntity message;

  public long chatId;

  public Object result;

  public UpdateMessageAndChatIdContinuation(mf.d_2<? super UpdateMessageAndChatIdContinuation> completion) {
    super((mf.d_2) completion);
  }

  @Override
  public Object t(Object result) {
    this.result = result;
    // The top bit of label marks a resumed call rather than a new one.
    this.label |= Integer.MIN_VALUE;
    return MessageDao.DefaultImpls.updateMessageAndChatId(null, null, 0L, this);
  }
}

package app.chat.dao;

/**
 * Holds the resume state of getMessagePositionInChat.
 */
@of.e_2(
        f = "MessageDao.kt",
        l = {209},
        m = "getMessagePositionInChat",
        c = "o.chappme.chapp.android.data.db.dao.MessageDao$DefaultImpls")
public final class MessagePositionContinuation extends of.c_2 {
  public Object result;

  public int label;

  public MessagePositionContinuation(mf.d_2<? super MessagePositionContinuation> completion) {
    super((mf.d_2) completion);
  }

  @Override
  public Object t(Object result) {
    this.result = result;
    // The top bit of label marks a resumed call, so the function continues from its saved step.
    this.label |= Integer.MIN_VALUE;
    return MessageDao.DefaultImpls.getMessagePositionInChat(null, null, 0L, this);
  }
}

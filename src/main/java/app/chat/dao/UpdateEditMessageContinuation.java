package app.chat.dao;

/**
 * Keeps dao, messageId and text for updateEditMessage across its suspension points.
 */
@of.e_2(
        f = "MessageDao.kt",
        l = {143, 144, 145},
        m = "updateEditMessage",
        c = "o.chappme.chapp.android.data.db.dao.MessageDao$DefaultImpls")
public final class UpdateEditMessageContinuation extends of.c_2 {
  public int label;

  public MessageDao dao;

  public String messageId;

  public String text;

  public Object result;

  public UpdateEditMessageContinuation(mf.d_2<? super UpdateEditMessageContinuation> completion) {
    super((mf.d_2) completion);
  }

  @Override
  public Object t(Object result) {
    this.result = result;
    // The top bit of label marks a resumed call rather than a fresh one.
    this.label |= Integer.MIN_VALUE;
    return MessageDao.DefaultImpls.updateEditMessage(null, null, null, this);
  }
}

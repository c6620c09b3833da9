package app.chat.dao;

/**
 * Wraps getMessagePositionInChat as a one-argument function. The argument passed to c becomes its
 * continuation.
 */
public final class MessagePositionFunction implements uf.l_2 {
  public final long messageId;

  public final MessageDaoImpl dao;

  public final String key;

  public MessagePositionFunction(MessageDaoImpl dao, String key, long messageId) {
    this.dao = dao;
    this.key = key;
    this.messageId = messageId;
  }

  @Override
  public final Object c(Object c) {
    final MessageDaoImpl messageDaoImpl = dao;
    final String str = key;
    final long localInt = messageId;
    return MessageDao.DefaultImpls.getMessagePositionInChat(messageDaoImpl, str, localInt, (mf.d_2)c);
  }
}

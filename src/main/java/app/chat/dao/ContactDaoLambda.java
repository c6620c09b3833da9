package app.chat.dao;

/**
 * Captures the account type. The argument that c receives must be an mf.d_2, or the cast throws.
 */
public final class ContactDaoLambda implements uf.l_2 {
    public final int accountType;
    public final ChatDao contactDao;

    public ContactDaoLambda(ChatDao contactDao, int i) {
        this.contactDao = contactDao;
        this.accountType = i;
    }

    @Override
    public final Object c(Object obj) {
        return ChatQueries.DefaultImpls.getContacts(this.contactDao, this.accountType, (mf.d_2) obj);
    }
}

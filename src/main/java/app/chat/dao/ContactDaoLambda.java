/*
 * Holds a ChatDao and an account type, and on invoke passes both with the Continuation argument to
 * ChatQueries.DefaultImpls.getContacts, returning its result.
 */
package app.chat.dao;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public final class ContactDaoLambda implements Function1 {
    public final int accountType;
    public final ChatDao contactDao;

    public ContactDaoLambda(ChatDao contactDao, int i) {
        this.contactDao = contactDao;
        this.accountType = i;
    }

    @Override
    public final Object invoke(Object obj) {
        return ChatQueries.DefaultImpls.getContacts(this.contactDao, this.accountType, (Continuation) obj);
    }
}

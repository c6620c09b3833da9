/*
 * Holds a ChatDao and two longs, and on invoke passes them, localId first and then remoteId, with
 * the Continuation argument to ChatQueries.DefaultImpls.findContacts, returning its result.
 */
package app.chat.dao;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public final class ContactIdsLambda implements Function1 {
    public final ChatDao contactDao;
    public final long localId;
    public final long remoteId;

    public ContactIdsLambda(ChatDao chatDao, long j, long j2) {
        this.contactDao = chatDao;
        this.localId = j;
        this.remoteId = j2;
    }

    @Override
    public final Object invoke(Object obj) {
        return ChatQueries.DefaultImpls.findContacts(this.contactDao, this.localId, this.remoteId, (Continuation) obj);
    }
}

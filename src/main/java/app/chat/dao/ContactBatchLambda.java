/*
 * Holds a ChatDao, an account type, a remote id, a list of local ids and a name, and on invoke
 * passes them in that order with the Continuation argument to ChatQueries.DefaultImpls.findByName,
 * returning its result unchanged.
 */
package app.chat.dao;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public final class ContactBatchLambda implements Function1 {
    public final int accountType;
    public final ChatDao contactDao;
    public final List localIds;
    public final String name;
    public final long remoteId;

    public ContactBatchLambda(ChatDao chatDao, int i, long j, ArrayList arrayList, String str) {
        this.contactDao = chatDao;
        this.accountType = i;
        this.remoteId = j;
        this.localIds = arrayList;
        this.name = str;
    }

    @Override
    public final Object invoke(Object obj) {
        return ChatQueries.DefaultImpls.findByName(this.contactDao, this.accountType, this.remoteId, this.localIds, this.name, (Continuation) obj);
    }
}

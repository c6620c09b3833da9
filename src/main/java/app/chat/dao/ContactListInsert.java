/*
 * Callable that passes its whole contact list to the NotificationDaoImpl's contactListInsertion in
 * a single insert call, placed between db.c() and db.p(), with db.l() in finally; it returns Unit.
 */
package app.chat.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;

public final class ContactListInsert implements Callable {
    public final List contacts;
    public final NotificationDaoImpl dao;

    public ContactListInsert(NotificationDaoImpl notificationDaoImpl, ArrayList arrayList) {
        this.dao = notificationDaoImpl;
        this.contacts = arrayList;
    }

    @Override
    public final Object call() {
        this.dao.db.c();
        try {
            this.dao.contactListInsertion.insert(this.contacts);
            this.dao.db.p();
            return Unit.INSTANCE;
        } finally {
            this.dao.db.l();
        }
    }
}

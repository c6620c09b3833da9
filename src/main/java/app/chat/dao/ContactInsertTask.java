/*
 * Callable that writes one ContactsDbEntity through the DAO's contactInserter, an INSERT OR
 * REPLACE into contacts, and returns Unit. ContactDaoImpl hands it to f1.f_2.c from both of its
 * insertEntry overloads.
 */
package app.chat.dao;

import java.util.concurrent.Callable;

import dbentity.ContactsDbEntity;
import kotlin.Unit;

public final class ContactInsertTask implements Callable {
    public final ContactsDbEntity contact;
    public final ContactDaoImpl dao;

    public ContactInsertTask(ContactDaoImpl contactDaoImpl, ContactsDbEntity contactsDbEntity) {
        this.dao = contactDaoImpl;
        this.contact = contactsDbEntity;
    }

    @Override
    public final Object call() {
        // p() runs only if contactInserter.insert() returns normally. l() in finally runs either way.
        this.dao.db.c();
        try {
            this.dao.contactInserter.insert(this.contact);
            this.dao.db.p();
            return Unit.INSTANCE;
        } finally {
            this.dao.db.l();
        }
    }
}

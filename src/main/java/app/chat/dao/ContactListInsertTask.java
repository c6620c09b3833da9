/*
 * Inserts a batch of contact rows through the owning ContactDaoImpl's contactInserter inside one
 * database transaction, and returns Unit so the work fits a Callable.
 */
package app.chat.dao;

import dbentity.ContactsDbEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ContactListInsertTask implements Callable<Unit> {
    public final List<ContactsDbEntity> $items;
    public final ContactDaoImpl this$0;

    public ContactListInsertTask(ContactDaoImpl contactDaoImpl, ArrayList<ContactsDbEntity> items) {
        this.this$0 = contactDaoImpl;
        this.$items = items;
    }

    @Override
    public Unit call() {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
        // block rolls the whole batch back, so no part of the list is kept.
        this.this$0.database.beginTransaction();
        try {
            this.this$0.contactInserter.insert(this.$items);
            this.this$0.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.this$0.database.endTransaction();
        }
    }
}

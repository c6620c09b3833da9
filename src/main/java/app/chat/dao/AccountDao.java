package app.chat.dao;

import app.db.a0;

/**
 * The statements of the contact bookkeeping tasks (DeleteByLookupKey, DeleteProfileTask,
 * UpdateContactIdPair): each task takes its statement from here, binds it and runs it in a
 * transaction on db, as the other DAO implementations' tasks do.
 */
public final class AccountDao {
    public final f1.t db;

    // DELETE FROM contacts WHERE lookup_key=?
    public final a0 deleteByLookupKeyStatement;

    // DELETE FROM public_profiles WHERE localId=?
    public final a0 deleteProfileStatement;

    // UPDATE public_profiles SET localId=? WHERE remoteId=?
    public final a0 updateIdStatement;

    public AccountDao(f1.t roomDatabase) {
        this.db = roomDatabase;
        this.deleteByLookupKeyStatement = new a0(roomDatabase) {
            @Override
            public String b() {
                return "DELETE FROM contacts WHERE lookup_key=?";
            }
        };
        this.deleteProfileStatement = new a0(roomDatabase) {
            @Override
            public String b() {
                return "DELETE FROM public_profiles WHERE localId=?";
            }
        };
        this.updateIdStatement = new a0(roomDatabase) {
            @Override
            public String b() {
                return "UPDATE public_profiles SET localId=? WHERE remoteId=?";
            }
        };
    }
}

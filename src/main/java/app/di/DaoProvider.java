/*
 * get() returns a different object depending on id: id 0 gives the database's ContactDao, id 1
 * gives its GroupSyncStore, and any other id gives a new DbUpdateRepository over a
 * LazyDbUpdateStorage. Nothing is cached, so each get() reads dbProvider again.
 */
package app.di;

import app.chat.dao.ContactDao;
import app.chat.dao.GroupSyncStore;
import app.data.StatusMapper;
import app.dbupdate.DbUpdateRepository;
import app.dbupdate.LazyDbUpdateStorage;
import o.chappme.chapp.android.data.db.ChappDatabase;
import kotlin.jvm.internal.Intrinsics;
import dagger.internal.Preconditions;

public final class DaoProvider implements javax.inject.Provider {

    public final int id;

    public final StatusMapper module;

    /**
     * This provider must supply a ChappDatabase for ids 0 and 1 and a LazyDbUpdateStorage for any
     * other id. A mismatch throws ClassCastException in get().
     */
    public final javax.inject.Provider dbProvider;

    @Override
    public final Object get() {
        switch (id) {
            case 0: {
                StatusMapper module = this.module;
                ChappDatabase database = (ChappDatabase) this.dbProvider.get();
                // A null module throws NullPointerException here, before the database is used.
                module.getClass();
                vf.j_2.f(database, "db");
                ContactDao contactDao = database.contactDao();
                // Dagger's check throws if the database returns a null DAO, so get() never returns
                // null for ids 0 and 1.
                Preconditions.checkNotNullFromProvides(contactDao);
                return contactDao;
            }
            case 1: {
                StatusMapper module = this.module;
                ChappDatabase database = (ChappDatabase) this.dbProvider.get();
                module.getClass();
                vf.j_2.f(database, "db");
                GroupSyncStore groupDao = database.groupDao();
                Preconditions.checkNotNullFromProvides(groupDao);
                return groupDao;
            }
            default: {
                StatusMapper module = this.module;
                LazyDbUpdateStorage storage = (LazyDbUpdateStorage) this.dbProvider.get();
                module.getClass();
                vf.j_2.f(storage, "lazyDbUpdateStorage");
                // For example, new DaoProvider(mapper, storageProvider, 2).get() wraps
                // storageProvider.get() in a new DbUpdateRepository.
                return new DbUpdateRepository(storage);
            }
        }
    }

    public DaoProvider(
            StatusMapper module,
            javax.inject.Provider dbProvider,
            int id) {
        this.id = id;
        this.module = module;
        this.dbProvider = dbProvider;
    }
}

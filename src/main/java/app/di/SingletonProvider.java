package app.di;

import app.data.StatusMapper;
import app.dbupdate.LazyDbUpdateStorage;
import app.events.EventsCache;

/**
 * The id picks the result of get(): 0 gives a new LazyDbUpdateStorage and requires a StatusMapper
 * module. Any other id gives a new EventsCache and requires a NetworkModule module. A mismatch throws
 * ClassCastException.
 */
public final class SingletonProvider implements javax.inject.Provider {

    public final int id;

    public final Object module;

    @Override
    public final Object get() {
        switch (id) {
            case 0: {
                ((StatusMapper) module).getClass();
                return new LazyDbUpdateStorage();
            }
            default: {
                ((app.net.NetworkModule) module).getClass();
                return new EventsCache();
            }
        }
    }

    public SingletonProvider(int id, Object module) {
        this.id = id;
        this.module = module;
    }
}

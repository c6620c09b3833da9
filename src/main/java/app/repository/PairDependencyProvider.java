package app.repository;

/**
 * A repository from two bindings, by id, built as RepositoryFactory builds it: 0 the accounts
 * repository (account service, mute settings DAO), 1 the group repository (group service, group
 * store).
 */
public final class PairDependencyProvider implements javax.inject.Provider {
    private final RepositoryFactory delegate;

    public PairDependencyProvider(javax.inject.Provider firstProvider,
            javax.inject.Provider secondProvider, int id) {
        this.delegate = new RepositoryFactory(firstProvider, secondProvider, id);
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}

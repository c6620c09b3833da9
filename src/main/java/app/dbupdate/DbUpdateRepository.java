package app.dbupdate;

/** The database-update repository over its storage, as DaoProvider builds it. */
public class DbUpdateRepository {
    public final LazyDbUpdateStorage storage;

    public DbUpdateRepository(LazyDbUpdateStorage storage) {
        this.storage = storage;
    }
}

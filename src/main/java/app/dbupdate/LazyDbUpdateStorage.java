package app.dbupdate;

/** The storage that the database-update repository reads; SingletonProvider creates one, and DaoProvider hands it on. */
public class LazyDbUpdateStorage {
}

package app.data.repository;

/** The label AppComponent gives the encryption-keys repository binding (keyRepositoryProvider, a RequestRepository). */
public interface KeyRepository {
}

package app.data.repository;

/** The sign-in repository as the injectors label it: the AccountSession binding. */
public interface AuthRepository extends AccountSession {
}

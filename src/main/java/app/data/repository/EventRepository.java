package app.data.repository;

/** The label AppComponent gives the public-profile repository binding (syncProvider, a ProfileRepository). */
public interface EventRepository {
}

package app.data.repository;

/** The mute-settings repository as HostActivityComponent labels it: the AccountMuteRepository binding. */
public interface AccountRepository extends AccountMuteRepository {
}

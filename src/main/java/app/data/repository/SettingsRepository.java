package app.data.repository;

/** The label AppComponent gives the blocked-numbers binding (vaultProvider, a BlockRepository). */
public interface SettingsRepository {
}

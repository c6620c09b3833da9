/*
 * Exposes one shared, empty companion instance through the static Companion field.
 */
package app.config;

public abstract class ConfigHolder {

    public static final ConfigHolder.ConfigCompanion Companion = new ConfigHolder.ConfigCompanion();

    public static final class ConfigCompanion {
    }
}

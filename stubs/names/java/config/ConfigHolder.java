package config;

import java.util.function.Supplier;

/**
 * Stand-in for a play-services-measurement internal phenotype flag holder (com.google.android.gms.internal.measurement, no public name). The
 * Phenotype service is not here, so the flag gives its unset value.
 */
public final class ConfigHolder {
    public static final ConfigHolder INSTANCE = new ConfigHolder();

    public final Supplier<Config> supplier = () -> () -> null;
}

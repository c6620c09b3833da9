package app.di;

import app.coroutines.AccountTypeConverter;

/**
 * A context-based binding by case index, built as GeocoderFactory builds it: 0 the location
 * service (context and Geocoder), 1 the UtiResolver (context and Json).
 */
public final class PairProvider implements javax.inject.Provider {
    private final javax.inject.Provider<?> delegate;

    public PairProvider(Object module, javax.inject.Provider<?> contextProvider,
            javax.inject.Provider<?> secondProvider, int caseIndex) {
        this.delegate = new GeocoderFactory((AccountTypeConverter) module,
                contextProvider, secondProvider, caseIndex);
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}

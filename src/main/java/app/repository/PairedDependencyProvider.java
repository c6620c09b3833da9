package app.repository;

import javax.inject.Provider;

/** The same two-input provider as TwoDependencyProvider, under the name the host creates it by. */
public final class PairedDependencyProvider extends TwoDependencyProvider {
    public PairedDependencyProvider(Provider first, Provider second, int index) {
        super(first, second, index);
    }
}

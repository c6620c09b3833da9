package app.repository;

import android.content.Context;

import app.network.api.LocationService;

/**
 * A repository from the app context and two services, by case index: 0 the places repository
 * (the places web service and the device's geocoding location service).
 */
public final class ContextRepositoryFactory implements javax.inject.Provider {
    public final javax.inject.Provider<?> contextProvider;
    public final javax.inject.Provider<?> serviceProvider;
    public final javax.inject.Provider<?> locationProvider;
    public final int caseIndex;

    public ContextRepositoryFactory(javax.inject.Provider<?> contextProvider,
            javax.inject.Provider<?> serviceProvider, javax.inject.Provider<?> locationProvider,
            int caseIndex) {
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
        this.locationProvider = locationProvider;
        this.caseIndex = caseIndex;
    }

    @Override
    public Object get() {
        switch (caseIndex) {
            case 0:
                return new LocationsRepositoryImpl((Context) contextProvider.get(),
                        (LocationService) serviceProvider.get(),
                        (app.chat.LocationService) locationProvider.get());
            default:
                throw new IllegalArgumentException("Unknown case: " + caseIndex);
        }
    }
}

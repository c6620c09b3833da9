package deferred;

import com.google.firebase.inject.Provider;

/** Stand-in for com.google.firebase.inject.Deferred; Listener is its DeferredHandler. */
public final class Deferred {
    private Deferred() {
    }

    /** Stand-in for Deferred.DeferredHandler: handle(Provider) hands the provider on to onAnalyticsAvailable. */
    public interface Listener extends com.google.firebase.inject.Deferred.DeferredHandler<Object> {
        void onAnalyticsAvailable(ValueProvider provider);

        @Override
        default void handle(Provider<Object> provider) {
            onAnalyticsAvailable(new ValueProvider(provider));
        }
    }
}

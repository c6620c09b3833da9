package ed;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/** Stand-in for com.google.firebase.inject.Deferred; a_3 is its DeferredHandler. */
public final class a_2 {
    private a_2() {
    }

    /** Stand-in for Deferred.DeferredHandler: handle(Provider) hands the provider on to i as ed.b_2. */
    public interface a_3 extends Deferred.DeferredHandler<Object> {
        void i(b_2 provider);

        @Override
        default void handle(Provider<Object> provider) {
            i(new b_2(provider));
        }
    }
}

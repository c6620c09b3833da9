/*
 * Serves three bindings from one class, chosen by the kind passed at construction. Kind 0 yields a
 * new IO coroutine scope, kind 1 yields the process-wide FirebaseAnalytics instance, and any other
 * value yields a new MessageCallbackRegistry. Only kind 1 keeps shared state, in AnalyticsHolder.
 */
package app.di;

import com.google.firebase.analytics.FirebaseAnalytics;

import analytics.AnalyticsHolder;
import app.upload.MessageCallbackRegistry;
import core.AppModule;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import javax.inject.Provider;
import platform.AppInstance;
import kotlinx.coroutines.CoroutineScopeKt;
import dagger.internal.Preconditions;

public final class FirebaseProvider implements Provider {
    public final int kind;
    public final AppModule module;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                this.module.getClass();
                // SupervisorJob keeps a failing child coroutine from cancelling its siblings or
                // the scope, and a fresh scope is built on each get().
                return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
            }
            case 1: {
                this.module.getClass();
                final FirebaseAnalytics current = AnalyticsHolder.instance;
                if (AnalyticsHolder.instance == null) {
                    synchronized (AnalyticsHolder.lock) {
                        // The second check under the lock means two threads that both pass the
                        // outer check still create the instance only once.
                        if (AnalyticsHolder.instance == null) {
                            final AppInstance app = AppInstance.getInstance();
                            app.ensureNotDeleted();
                            AnalyticsHolder.instance = FirebaseAnalytics.getInstance(app.applicationContext);
                        }
                    }
                }
                final FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.instance;
                // Throws if the instance is still null, since this binding may not provide null.
                Preconditions.checkNotNullFromProvides(firebaseAnalytics);
                return firebaseAnalytics;
            }
            default: {
                this.module.getClass();
                return new MessageCallbackRegistry();
            }
        }
    }

    public FirebaseProvider(final AppModule module, final int multiKind) {
        this.kind = multiKind;
        this.module = module;
    }
}

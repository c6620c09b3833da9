/*
 * Dagger factory that asks the injected Context for its package name on every get() call.
 */
package app.eventstore;

import android.content.Context;

import java.util.Objects;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextPackageNameProvider implements Factory {
    public final Provider<Context> contextProvider;

    public ContextPackageNameProvider(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public Object get() {
        String packageName = this.contextProvider.get().getPackageName();
        // A null package name fails fast with NullPointerException rather than being injected.
        Objects.requireNonNull(packageName, "Cannot return null from a non-@Nullable @Provides method");
        return packageName;
    }
}

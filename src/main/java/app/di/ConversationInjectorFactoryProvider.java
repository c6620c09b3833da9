/*
 * Builds a new ConversationInjectorFactory on every get(), passing the app, activity and feature
 * components read from the stored FeatureComponent.
 */
package app.di;

import javax.inject.Provider;

public final class ConversationInjectorFactoryProvider implements Provider<Object> {
    public final FeatureComponent module;

    public ConversationInjectorFactoryProvider(final FeatureComponent module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        final FeatureComponent module = this.module;
        return new ConversationInjectorFactory(module.appComponent, module.activityComponent, module.featureComponent);
    }
}

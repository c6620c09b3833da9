/*
 * Supplies a new conversation pager injector factory on each get call, built from the feature
 * component's appComponent, parent and self fields.
 */
package app.di;

import javax.inject.Provider;

final class ConversationPagerInjectorFactoryProvider implements Provider<Object> {
    private final FeatureComponent scope;

    ConversationPagerInjectorFactoryProvider(FeatureComponent featureComponent) {
        this.scope = featureComponent;
    }

    public Object get() {
        return new ConversationPagerInjectorFactory(this.scope.appComponent, this.scope.parent, this.scope.self);
    }
}

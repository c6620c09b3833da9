/*
 * Creates a new ChatMembersInjector, built from the stored app and feature components, for each
 * ChatsFragment it is given.
 */
package app.di;

import app.chat.list.ChatsFragment;

public final class SettingsComponentFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent component;
    public final FeatureComponent featureComponent;

    public SettingsComponentFactory(AppComponent component, HostActivityComponent hostComponent, FeatureComponent featureComponent) {
        AppComponent component2 = component;
        this.component = component2;
        FeatureComponent featureComponent2 = featureComponent;
        this.featureComponent = featureComponent2;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public final dagger.android.AndroidInjector create(Object injectable) {
        // Any other input throws ClassCastException; the cast value goes no further, so the
        // injector depends only on the two stored components.
        ChatsFragment instance = (ChatsFragment) injectable;
        return new ChatMembersInjector(this.component, this.featureComponent);
    }
}

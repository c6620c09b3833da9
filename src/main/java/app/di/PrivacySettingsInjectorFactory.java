/*
 * Confirms that the target is a privacy settings fragment and returns a new
 * PrivacySettingsInjector, so each injection also builds a new wrapped edit account provider.
 */
package app.di;

import app.callback2.Callback;
import privacysettings.PrivacySettingsFragment;

final class PrivacySettingsInjectorFactory implements Callback.CallbackFactory {
    private final AppComponent component;
    private final FeatureComponent scope;

    /**
     * The host activity component is not kept.
     */
    PrivacySettingsInjectorFactory(AppComponent appComponent, HostActivityComponent hostActivityComponent, FeatureComponent featureComponent) {
        this.component = appComponent;
        this.scope = featureComponent;
    }

    @Override
    public Callback create(Object target) {
        ((PrivacySettingsFragment) target).getClass();
        return new PrivacySettingsInjector(this.component, this.scope);
    }
}

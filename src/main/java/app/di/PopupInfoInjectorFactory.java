/*
 * Checks that the target is a popup info fragment and returns a new PopupInfoInjector holding the
 * app and feature components.
 */
package app.di;

import app.callback2.Callback;
import app.info.chat.PopupInfoFragment;

final class PopupInfoInjectorFactory implements Callback.CallbackFactory {
    private final AppComponent component;
    private final FeatureComponent scope;

    PopupInfoInjectorFactory(AppComponent appComponent, HostActivityComponent hostActivityComponent, FeatureComponent featureComponent) {
        this.component = appComponent;
        this.scope = featureComponent;
    }

    /**
     * Casting here makes a wrong target fail at creation rather than later, in onResult.
     */
    @Override
    public Callback create(Object target) {
        ((PopupInfoFragment) target).getClass();
        return new PopupInfoInjector(this.component, this.scope);
    }
}

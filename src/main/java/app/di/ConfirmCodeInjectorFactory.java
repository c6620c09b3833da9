/*
 * Creates the injector for a ConfirmCodeFragment; it keeps only the app and confirm-code flow
 * components and does not store the host activity component argument.
 */
package app.di;

import app.confirmcode.ConfirmCodeFragment;
import dagger.android.AndroidInjector;

public final class ConfirmCodeInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;
    public final ConfirmCodeFlowComponent sourceModule;

    public ConfirmCodeInjectorFactory(AppComponent appComponent, HostActivityComponent hostActivityComponent, ConfirmCodeFlowComponent confirmCodeFlowComponent) {
        this.component = appComponent;
        this.sourceModule = confirmCodeFlowComponent;
    }

    /**
     * The cast and getClass() make a null or wrongly typed argument fail before an injector is
     * built, and each call returns a new injector.
     */
    @Override
    public AndroidInjector create(Object object) {
        ((ConfirmCodeFragment) object).getClass();
        return new ConfirmCodeInjector(this.component, this.sourceModule);
    }
}

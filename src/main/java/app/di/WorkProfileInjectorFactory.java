package app.di;

import app.callback2.Callback;
import workprofile.WorkProfileFragment;

/**
 * Builds a WorkProfileInjector after checking the fragment type.
 */
public final class WorkProfileInjectorFactory implements Callback.CallbackFactory {
    public final AppComponent component;
    public final FeatureComponent provider;

    /**
     * A null instance throws NullPointerException and a wrong type throws ClassCastException, so
     * no injector is created.
     */
    @Override
    public final Callback createInjector(final Object instance) {
        ((WorkProfileFragment) instance).getClass();
        return new WorkProfileInjector(this.component, this.provider);
    }

    public WorkProfileInjectorFactory(final AppComponent component, final HostActivityComponent module, final FeatureComponent provider) {
        this.component = component;
        this.provider = provider;
    }
}

/*
 * Produces the injector for a GroupDetailsFragment as a ProfileInjector built from the app and
 * feature components; it does not keep the host activity component.
 */
package app.di;

import app.conversation.group.GroupDetailsFragment;
import dagger.android.AndroidInjector;

public final class GroupDetailsInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;
    public final FeatureComponent sourceModule;

    public GroupDetailsInjectorFactory(AppComponent appComponent, HostActivityComponent hostActivityComponent, FeatureComponent featureComponent) {
        this.component = appComponent;
        this.sourceModule = featureComponent;
    }

    /**
     * Null or non-GroupDetailsFragment arguments fail at the cast or getClass() before the
     * injector is created.
     */
    @Override
    public AndroidInjector create(Object object) {
        ((GroupDetailsFragment) object).getClass();
        return new ProfileInjector(this.component, this.sourceModule);
    }
}

/*
 * Creates a CropInjector for a CropFragment from the app and feature components; it accepts the
 * host activity component but does not store it.
 */
package app.di;

import app.cropper.CropFragment;
import dagger.android.AndroidInjector;

public final class CropInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;
    public final FeatureComponent sourceModule;

    public CropInjectorFactory(AppComponent appComponent, HostActivityComponent hostActivityComponent, FeatureComponent featureComponent) {
        this.component = appComponent;
        this.sourceModule = featureComponent;
    }

    /**
     * The cast and getClass() reject null or wrongly typed arguments before a new injector is
     * returned.
     */
    @Override
    public AndroidInjector create(Object object) {
        ((CropFragment) object).getClass();
        return new CropInjector(this.component, this.sourceModule);
    }
}

/*
 * Injects a CropFragment with the feature component's injector map and a CropImageViewModelFactory
 * built from the app component's router and error message source.
 */
package app.di;

import app.cropper.CropFragment;
import app.cropper.CropImageViewModelFactory;
import dagger.android.AndroidInjector;

public final class CropInjector implements AndroidInjector {

    public final AppComponent component;
    public final FeatureComponent sourceModule;

    public CropInjector(AppComponent appComponent, FeatureComponent featureComponent) {
        this.component = appComponent;
        this.sourceModule = featureComponent;
    }

    @Override
    public void inject(Object object) {
        CropFragment fragment = (CropFragment) object;
        fragment.fragmentInjector = this.sourceModule.createInjectorMap();
        // Both providers are read at injection time, so each inject() call creates a new factory.
        fragment.cropVmFactory = new CropImageViewModelFactory(this.component.cacheReaderProvider.get(), this.component.notifierProvider.get());
    }
}

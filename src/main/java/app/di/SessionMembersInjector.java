/*
 * Injects a CropFragment: its fragment injector comes from the AppInjector's buildInjectorMap. Its
 * crop view-model factory is built anew on each call from the app component's cached
 * DelegatingRouter (cacheReaderProvider) and ErrorMessageSource.
 */
package app.di;

import app.cropper.CropFragment;
import app.cropper.CropImageViewModelFactory;

public final class SessionMembersInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;
    public final AppInjector holder;

    public SessionMembersInjector(AppComponent component, AppInjector holder) {
        this.component = component;
        this.holder = holder;
    }

    @Override
    public final void inject(Object holder) {
        CropFragment cropFragment = (CropFragment) holder;
        cropFragment.fragmentInjector = this.holder.buildInjectorMap();
        cropFragment.cropVmFactory = new CropImageViewModelFactory(component.cacheReaderProvider.get(), component.notifierProvider.get());
    }
}

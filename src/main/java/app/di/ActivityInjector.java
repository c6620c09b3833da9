/*
 * Injects a VideoCompressFragment. onResult casts its argument, so any other type throws
 * ClassCastException. It then sets the fragment's injector map from the feature component and
 * builds its view model factory from the cache reader provider.
 */
package app.di;

import app.callback2.Callback;
import app.videocompress.VideoCompressFragment;
import app.videocompress.VideoCompressViewModelFactory;

public final class ActivityInjector implements Callback {

  public final AppComponent module;
  public final FeatureComponent component;


  @Override
  public void onResult(Object result) {

    VideoCompressFragment instance = (VideoCompressFragment) result;
    instance.fragmentInjector = component.createInjectorMap();
    instance.videoCompressVmFactory =
        new VideoCompressViewModelFactory(module.cacheReaderProvider.get());
  }

  public ActivityInjector(AppComponent module, FeatureComponent component) {

    this.module = module;
    this.component = component;
  }
}

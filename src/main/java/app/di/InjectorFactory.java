/*
 * Android injector factory for VideoCompressFragment: create casts the handler, so a handler of
 * another type throws ClassCastException, then returns a new ActivityInjector bound to the stored
 * app component and FeatureComponent.
 */
package app.di;

import app.videocompress.VideoCompressFragment;

public final class InjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent component;
    public final FeatureComponent holder;

    public InjectorFactory(AppComponent component, HostActivityComponent hostActivityComponent, FeatureComponent holder) {
        this.component = component;
        this.holder = holder;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object handler) {
        // rejects a null instance
        ((VideoCompressFragment) handler).getClass();
        return new ActivityInjector(component, holder);
    }
}

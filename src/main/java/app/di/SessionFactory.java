/*
 * Android injector factory for CropFragment: create casts the handler, so a handler of another
 * type throws ClassCastException, and returns a new SessionMembersInjector over the stored app
 * component and AppInjector.
 */
package app.di;

import app.cropper.CropFragment;

public final class SessionFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent component;
    public final AppInjector holder;

    public SessionFactory(AppComponent component, HostActivityComponent hostActivityComponent, AppInjector holder) {
        this.component = component;
        this.holder = holder;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object handler) {
        // rejects a null instance
        ((CropFragment) handler).getClass();
        return new SessionMembersInjector(component, holder);
    }
}

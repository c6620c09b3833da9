/*
 * Builds the injector for FirebaseService from the app component, after the cast and getClass()
 * have checked the argument's type and nullness.
 */
package app.di;

import dagger.android.AndroidInjector;
import o.chappme.chapp.android.services.fcm.FirebaseService;

public final class FirebaseServiceFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public FirebaseServiceFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector create(Object object) {
        ((FirebaseService) object).getClass();
        return new FirebaseServiceInjector(this.component);
    }
}

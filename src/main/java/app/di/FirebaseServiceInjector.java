/*
 * Gives a FirebaseService its notification channels, built from the app context, notification
 * manager and HTTP client taken from the app component.
 */
package app.di;

import app.notifications.support.NotificationChannels;
import dagger.android.AndroidInjector;
import o.chappme.chapp.android.services.fcm.FirebaseService;

public final class FirebaseServiceInjector implements AndroidInjector {

    public final AppComponent component;

    public FirebaseServiceInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public void inject(Object object) {
        FirebaseService firebaseService = (FirebaseService) object;
        firebaseService.notificationChannels = new NotificationChannels(
                this.component.appContext.get(),
                this.component.notificationManagerProvider.get(),
                this.component.httpClientProvider.get());
        // The helper field is pointed at the object just assigned, so this line must stay after
        // the assignment above or it would copy the previous value.
        firebaseService.notificationHelper = firebaseService.notificationChannels;
    }
}

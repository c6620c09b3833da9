package o.chappme.chapp.android.ui.host;

import android.app.Application;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import java.security.Security;

import org.robolectric.RuntimeEnvironment;

import stubs.keystore.AndroidKeyStoreProvider;

/**
 * What a device gives the app before it starts and Robolectric doesn't: the AndroidKeyStore (its
 * stand-in), and the manifest's content providers (Firebase's and Facebook's start), which Android
 * creates with the app's process.
 */
final class DeviceStart {
    private DeviceStart() {
    }

    static void start() throws PackageManager.NameNotFoundException {
        // The key store stand-in of an earlier test's sandbox knows that sandbox's key classes only.
        Security.removeProvider("AndroidKeyStore");
        Security.addProvider(new AndroidKeyStoreProvider());
        Application app = RuntimeEnvironment.getApplication();
        // WorkManager runs work only in the app's own process, which it tells by the application's
        // process name, the package's where the manifest names none.
        app.getApplicationInfo().processName = app.getPackageName();
        // The device's network reaches the internet (validated), which work needing a connection waits for.
        android.net.ConnectivityManager connectivity = app.getSystemService(android.net.ConnectivityManager.class);
        org.robolectric.Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(),
                new android.net.NetworkCapabilities.Builder()
                        .addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI)
                        .addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        .addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED).build());
        // Firebase's app and FCM's token store are static: an earlier test's app left them bound to
        // itself, and this app's start makes its own.
        com.google.firebase.FirebaseApp.clearInstancesForTest();
        try {
            java.lang.reflect.Field store = com.google.firebase.messaging.FirebaseMessaging.class.getDeclaredField("store");
            store.setAccessible(true);
            store.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // FileProvider keeps each authority's file roots for the process: an earlier test's were in its own files dir.
        try {
            java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        for (ProviderInfo provider : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            app.getContentResolver().acquireContentProviderClient(provider.authority).close();
        }
    }
}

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
    /**
     * The device's handler of an uncaught exception, which a process starts with and an app's own (Crashlytics')
     * hands on to: Android's runtime logs it as fatal, then the JVM's handler, if the runner gives one, or the
     * JVM's print has it. Saved once, before any test's app chained its own handler to it.
     */
    private static final Thread.UncaughtExceptionHandler DEVICE_HANDLER = deviceHandler();

    private DeviceStart() {
    }

    private static Thread.UncaughtExceptionHandler deviceHandler() {
        Thread.UncaughtExceptionHandler found = Thread.getDefaultUncaughtExceptionHandler();
        // Each Robolectric sandbox loads this class: another sandbox's app may have chained its handler there.
        Thread.UncaughtExceptionHandler jvm = found == null
                || found.getClass().getClassLoader() instanceof org.robolectric.internal.bytecode.SandboxClassLoader ? null : found;
        return (thread, error) -> {
            android.util.Log.e("AndroidRuntime", "FATAL EXCEPTION: " + thread.getName(), error);
            if (jvm != null) {
                jvm.uncaughtException(thread, error);
            } else {
                System.err.print("Exception in thread \"" + thread.getName() + "\" ");
                error.printStackTrace();
            }
        };
    }

    static void start() throws PackageManager.NameNotFoundException {
        // Each app's Crashlytics installs a handler chained to the default it finds: a new process starts with the device's.
        Thread.setDefaultUncaughtExceptionHandler(DEVICE_HANDLER);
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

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
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new AndroidKeyStoreProvider());
        }
        Application app = RuntimeEnvironment.getApplication();
        for (ProviderInfo provider : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            app.getContentResolver().acquireContentProviderClient(provider.authority).close();
        }
    }
}

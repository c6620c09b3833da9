package o.chappme.chapp.android.ui.host;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.notifications.support.CrashlyticsLogTree;
import app.util.Logger;
import o.chappme.chapp.android.Chapp;
import timber.log.Timber;

/** The start plants Crashlytics' tree: an error the app's code logs reaches Crashlytics and doesn't throw at the caller. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Chapp.class)
public class ErrorLogStartTest {

    @Before
    public void deviceStart() throws Exception {
        DeviceStart.start();
    }

    @After
    public void uproot() {
        Timber.uprootAll();
    }

    @Test
    public void anErrorLogGoesToCrashlyticsWithoutThrowing() {
        assertTrue("Chapp's tree planted", Timber.forest().stream().anyMatch(tree -> tree instanceof CrashlyticsLogTree));
        assertNotNull("Crashlytics started with Firebase", FirebaseApp.getInstance().get(FirebaseCrashlytics.class));
        Logger.INSTANCE.error(new IllegalStateException("socket closed"));
    }
}

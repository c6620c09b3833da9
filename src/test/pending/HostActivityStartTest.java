package o.chappme.chapp.android.ui.host;

import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.intro.IntroSlidesFragment;
import o.chappme.chapp.android.Chapp;

/** The start: Chapp builds its graph, HostActivity starts and, with no stored accounts, shows the intro slides. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Chapp.class)
public class HostActivityStartTest {

    @Test
    public void withoutAccountsTheIntroSlidesShow() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertNotNull("intro slides shown", find(activity.getSupportFragmentManager(), IntroSlidesFragment.class));
    }

    static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
            T inner = find(fragment.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }
}

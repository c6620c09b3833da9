package o.chappme.chapp.android.ui.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.widget.EditText;

import com.google.android.material.badge.BadgeDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import o.chappme.chapp.android.R;

/** The widgets the home tab and the phone screen build: profile tabs with counted badges, and the phone input. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WidgetsTest {

    private static ContextThemeWrapper themed() {
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    }

    private static BadgeDrawable badge(ProfileTabs tabs, int index) {
        return tabs.getTabAt(index).getBadge();
    }

    @Test
    public void badgesShowCountsOnlyWhileEnabled() {
        ProfileTabs tabs = new ProfileTabs(themed(), null);
        assertEquals(2, tabs.getTabCount());
        assertEquals(themed().getString(R.string.personal), tabs.getTabAt(0).getText().toString());
        assertEquals(themed().getString(R.string.work), tabs.getTabAt(1).getText().toString());
        assertFalse(badge(tabs, 0).isVisible());

        tabs.setPersonalNotification(3);
        assertTrue(badge(tabs, 0).isVisible());
        assertEquals(3, badge(tabs, 0).getNumber());
        assertFalse(badge(tabs, 1).isVisible());

        tabs.setNotificationBadgesVisibility(false);
        assertFalse(badge(tabs, 0).isVisible());
        tabs.setWorkNotification(2);
        assertFalse(badge(tabs, 1).isVisible());

        // Re-enabled, each badge shows again only when its stored count is above 0.
        tabs.setNotificationBadgesVisibility(true);
        assertTrue(badge(tabs, 0).isVisible());
        assertTrue(badge(tabs, 1).isVisible());
        tabs.setPersonalNotification(0);
        assertFalse(badge(tabs, 0).isVisible());
    }

    @Test
    public void phoneInputReportsTypedNumberAndJoinsCountryCode() throws Exception {
        InputPhoneView view = new InputPhoneView(themed(), null);
        List<String> typed = new ArrayList<>();
        view.setTextInputChange(text -> {
            typed.add(text);
            return kotlin.Unit.INSTANCE;
        });
        view.setCountryCode("+44");
        EditText input = view.binding.inputPhoneEtInput;
        input.setText("7700900");

        assertEquals("7700900", typed.get(typed.size() - 1));
        assertEquals("7700900", view.getPhoneNumber());
        assertEquals("+447700900", view.getFullPhoneNumber());
        assertEquals("+44", view.binding.countryCode.getText().toString());

        input.requestFocus();
        assertTrue(view.binding.inputLayout.isSelected());
    }
}

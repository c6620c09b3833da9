package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import o.chappme.chapp.android.R;

/** Picking an event's type: a tapped row is handed back as the fragment result on Apply; Close returns nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SelectTypeEventDialogTest {

    private static FragmentActivity host(List<Bundle> results) {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity activity = controller.setup().get();
        activity.getSupportFragmentManager().setFragmentResultListener("KEY_SELECTED_EVENT_TYPE", activity,
                (key, result) -> results.add(result));
        return activity;
    }

    private static SelectTypeEventDialog show(FragmentActivity activity) {
        SelectTypeEventDialog dialog = new SelectTypeEventDialog();
        dialog.show(activity.getSupportFragmentManager(), "type");
        activity.getSupportFragmentManager().executePendingTransactions();
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void applyReturnsTheTappedTypeAndCloseReturnsNothing() {
        List<Bundle> results = new ArrayList<>();
        FragmentActivity activity = host(results);

        SelectTypeEventDialog dialog = show(activity);
        dialog.getBinding().selectTypeEventOnlineType.performClick();
        assertEquals(EventType.ONLINE, dialog.selectedType);
        assertTrue(dialog.getBinding().selectTypeEventApply.isEnabled());
        dialog.getBinding().selectTypeEventApply.performClick();
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, results.size());
        assertEquals(EventType.ONLINE.ordinal(), results.get(0).getInt("EVENT_TYPE"));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("type"));

        SelectTypeEventDialog closed = show(activity);
        closed.getBinding().selectTypeCloseBtn.performClick();
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, results.size());
        assertFalse(closed.isAdded());
    }
}

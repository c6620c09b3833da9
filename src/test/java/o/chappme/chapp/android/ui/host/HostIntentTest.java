package o.chappme.chapp.android.ui.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.accounts.AccountsViewModel;
import o.chappme.chapp.android.Chapp;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import sharing.SharedData;

/** Intents the host receives (shares, notification taps, push taps) reach the main flow as actions. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Chapp.class)
public class HostIntentTest {

    @org.junit.Before
    public void deviceStart() throws Exception {
        DeviceStart.start();
    }

    @Test
    public void sharesAndTapsBecomeMainFlowActions() {
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
        HostActivity activity = controller.get();

        // A shared text is handed on but reported unhandled.
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "hello");
        assertFalse(activity.handleIntent(share, false));
        ShadowLooper.idleMainLooper();
        assertEquals(new AccountsViewModel.Action.SendDataInChat(new SharedData.TextContent("hello")), last(activity));

        // A group notification opens the group in its account.
        Intent group = new Intent("o.chappme.chapp.android.ACTION_OPEN_GROUP")
                .putExtra("o.chappme.chapp.android.ACCOUNT_TYPE_EXTRA", AccountType.BUSINESS)
                .putExtra("o.chappme.chapp.android.GROUP_ID_EXTRA", 7L);
        controller.newIntent(group);
        ShadowLooper.idleMainLooper();
        AccountsViewModel.Action.AccountSelected selected = (AccountsViewModel.Action.AccountSelected) last(activity);
        assertEquals(7L, selected.accountId);
        assertSame(AccountType.BUSINESS, selected.accountType);

        // Without its account type the tap is not handled and nothing new is posted.
        assertFalse(activity.handleIntent(new Intent("o.chappme.chapp.android.ACTION_OPEN_GROUP"), false));
        ShadowLooper.idleMainLooper();
        assertSame(selected, last(activity));

        // A tapped push without an action of the app's own is dismissed.
        assertFalse(activity.handleIntent(new Intent().putExtra("google.message_id", "1"), false));
        ShadowLooper.idleMainLooper();
        assertSame(AccountsViewModel.Action.Dismissed.INSTANCE, last(activity));
    }

    /** A notifications tap without its account type is not handled, as a group tap without one. */
    @Test
    public void aNotificationsTapWithoutItsAccountTypeIsNotHandled() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        AccountsViewModel.Action before = last(activity);

        assertFalse(activity.handleIntent(new Intent("o.chappme.chapp.android.ACTION_OPEN_NOTIFICATIONS"), false));
        ShadowLooper.idleMainLooper();
        assertSame(before, last(activity));
    }

    private static AccountsViewModel.Action last(HostActivity activity) {
        return activity.getNavigationViewModel().actionQueue.getValue();
    }
}

package app.notification;

import android.view.View;
import android.view.ViewGroup;

import app.contact.Group;
import app.contact.PublicProfile;
import o.chappme.chapp.android.data.entity.accounts.AccountType;

/**
 * Shows the in-app notification banners in the host's container: each banner stays for a few
 * seconds, a tap removes it and hands the navigation to the listener (HostNavigator).
 */
public class HostUiController {
    /** How long a banner stays before it is removed. */
    public static final long SHOW_MILLIS = 4000L;

    public interface HostNavigationListener {
        void onProfileSelected(PublicProfile publicProfile);

        void onOpenChat(long chatId, long groupId, PublicProfile publicProfile);

        void onAccountTypeSelected(AccountType accountType);

        void onOpenChatWithUser(long chatId, Group group, PublicProfile publicProfile);

        void onAccountTypeChanged(long groupId, AccountType accountType);
    }

    public ViewGroup container;
    public HostNavigationListener listener;

    public void attach(ViewGroup container) {
        this.container = container;
    }

    /** Each banner lies above the ones shown before it. */
    public float getElevation() {
        ViewGroup group = container;
        return group == null ? 0f : (group.getChildCount() + 1) * group.getResources().getDisplayMetrics().density;
    }

    public void onNotificationViewAdded(View view) {
        view.postDelayed(() -> dismiss(view), SHOW_MILLIS);
    }

    public void dismiss(View view) {
        ViewGroup group = container;
        if (group != null) {
            group.removeView(view);
        }
    }
}

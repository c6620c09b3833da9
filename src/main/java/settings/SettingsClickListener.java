package settings;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ui.AndroidUtils;

/**
 * The "open settings" button of a permission dialog: opens the app's settings page for the
 * fragment's activity. kind names the screen that showed the dialog (2: group creation).
 */
public final class SettingsClickListener implements DialogInterface.OnClickListener {
    public final Fragment fragment;
    public final int kind;

    public SettingsClickListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        FragmentActivity activity = fragment.getActivity();
        // A fragment that is not attached to an activity turns the click into a no-op.
        if (activity != null) {
            AndroidUtils.openAppSettings(activity);
        }
    }
}

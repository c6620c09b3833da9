package app.conversation.group;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import app.ui.AndroidUtils;
import app.ui3.BaseFragment;

/**
 * Dialog button that opens a settings page for a screen. The kind picks the screen; the group chat
 * (kind 3) asks for the "install unknown apps" permission before it opens a received APK.
 */
public final class OpenSettingsListener implements DialogInterface.OnClickListener {
    public final BaseFragment fragment;
    public final int kind;

    public OpenSettingsListener(BaseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.kind == 3) {
            GroupDetailsFragment groupDetailsFragment = (GroupDetailsFragment) this.fragment;
            // A fragment no longer attached to an activity makes the click do nothing.
            FragmentActivity activity = groupDetailsFragment.getActivity();
            if (activity != null) {
                AndroidUtils.openUnknownSourcesSettings(activity);
            }
        }
    }
}

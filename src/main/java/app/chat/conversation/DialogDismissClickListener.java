/*
 * Dialog button handler that sends the user from one of several fragments to a system settings
 * screen. type decides both how target is cast and which screen opens. Type 0 treats target as a
 * ChatDetailsFragment and opens the unknown-sources settings. Type 1, type 2 and every other value
 * open the app settings page from a CreateEventFragment, a PersonalCreateFragment or a
 * WorkProfileFragment.
 */
package app.chat.conversation;

import android.content.DialogInterface;

import app.onboarding.personalprofile.PersonalCreateFragment;
import app.ui.AndroidUtils;
import app.ui3.BaseFragment;
import ui.events.create.CreateEventFragment;
import workprofile.WorkProfileFragment;
import androidx.fragment.app.FragmentActivity;

public final class DialogDismissClickListener implements DialogInterface.OnClickListener {

    public final int type;
    public final BaseFragment target;

    public DialogDismissClickListener(BaseFragment target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // type and target must match. A mismatched pair fails the cast with ClassCastException,
        // and any type above 2 is cast to WorkProfileFragment.
        switch (type) {
            case 0:
                ChatDetailsFragment chatDetailsFragment = (ChatDetailsFragment) target;
                FragmentActivity activity = chatDetailsFragment.getActivity();
                // A detached fragment has no activity, so the click then does nothing.
                if (activity != null) {
                    AndroidUtils.openUnknownSourcesSettings(activity);
                    return;
                }
                return;
            case 1:
                CreateEventFragment createEventFragment = (CreateEventFragment) target;
                FragmentActivity activity2 = createEventFragment.getActivity();
                if (activity2 != null) {
                    AndroidUtils.openAppSettings(activity2);
                    return;
                }
                return;
            case 2:
                PersonalCreateFragment personalCreateFragment = (PersonalCreateFragment) target;
                FragmentActivity activity3 = personalCreateFragment.getActivity();
                if (activity3 != null) {
                    AndroidUtils.openAppSettings(activity3);
                    return;
                }
                return;
            default:
                WorkProfileFragment workProfileFragment = (WorkProfileFragment) target;
                FragmentActivity activity4 = workProfileFragment.getActivity();
                if (activity4 != null) {
                    AndroidUtils.openAppSettings(activity4);
                    return;
                }
                return;
        }
    }
}

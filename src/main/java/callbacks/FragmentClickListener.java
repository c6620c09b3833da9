package callbacks;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import app.event.groupdetail.EventDetailFragment;

/**
 * A dialog button bound to the fragment that showed the dialog; kind, fixed at construction,
 * decides what a click does. 4: the event detail screen's "discard the unsent event" confirmation,
 * which leaves for the group chat.
 */
public final class FragmentClickListener implements DialogInterface.OnClickListener {
    public final Fragment fragment;
    public final int kind;

    public FragmentClickListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (kind == 4) {
            ((EventDetailFragment) fragment).getViewModel().navigateToGroup();
        }
    }
}

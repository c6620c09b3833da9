/*
 * Dialog button listener whose behavior is fixed by the int passed in. Kind 0 dismisses the
 * dialog, and any other kind returns without touching it. The index of the clicked button is
 * ignored in both cases.
 */
package app.event.groupdetail;

import android.content.DialogInterface;

import app.accounts.picker.PickContactPagerFragment;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Chosen at construction; selects the branch taken in onClick.
     */
    public final int kind;

    public DialogClickListener(int i) {
        this.kind = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                EventDetailFragment.Companion companion = EventDetailFragment.Companion;
                dialogInterface.dismiss();
                return;
            default:
                PickContactPagerFragment.Companion companion2 = PickContactPagerFragment.Companion;
                return;
        }
    }
}

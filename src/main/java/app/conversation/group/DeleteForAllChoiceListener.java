/*
 * Copies the ticked state of a multi-choice dialog item into the shared deleteForAll holder, which
 * ConfirmDeleteListener reads when the deletion is confirmed.
 */
package app.conversation.group;

import android.content.DialogInterface;

public final class DeleteForAllChoiceListener implements DialogInterface.OnMultiChoiceClickListener
{
    public final vf.t deleteForAll;

    public DeleteForAllChoiceListener(final vf.t deleteForAll) {
        this.deleteForAll = deleteForAll;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which, final boolean isChecked) {
        final vf.t deleteForAll = this.deleteForAll;
        // The item index is ignored, so every checkbox in the dialog sets this same flag.
        deleteForAll.t = isChecked;
    }
}

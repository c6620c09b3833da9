package app.dialog;

import android.content.DialogInterface;

/**
 * A dialog button's click. Kind 1 is a cancel button: it closes the dialog and does nothing else.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogButtonListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

/*
 * Records checkbox clicks from a multi-choice dialog into a shared payload. Type 0 copies the
 * checked state into the t field of a vf.t holder, which DeleteMessageClickListener reads later.
 * Any other type keeps a List of the indexes of the checked items.
 */
package app.chat.conversation;

import android.content.DialogInterface;

import java.io.Serializable;
import java.util.List;

public final class MultiChoiceClickListener implements DialogInterface.OnMultiChoiceClickListener {

    public final int type;
    public final Object payload;

    public MultiChoiceClickListener(int type, Serializable payload) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which, boolean isChecked) {
        switch (type) {
            case 0:
                vf.t deleteForAll = (vf.t) payload;
                deleteForAll.t = isChecked;
                return;
            default:
                List checkedDuringThisSession = (List) payload;
                if (isChecked) {
                    checkedDuringThisSession.add(Integer.valueOf(which));
                } else if (!isChecked) {
                    // Boxing which selects List.remove(Object), so the index value is removed from
                    // the list rather than the element at position which.
                    checkedDuringThisSession.remove(Integer.valueOf(which));
                }
                return;
        }
    }
}

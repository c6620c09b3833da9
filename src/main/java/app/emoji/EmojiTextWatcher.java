/*
 * Watches one EditText, and only onTextChanged does any work. It acts only outside layout-editor
 * edit mode, when enabled and skipCheck are both true, the change did not shrink the text, and the
 * text is Spannable.
 */
package app.emoji;

import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;
import androidx.emoji2.text.EmojiCompat;

public final class EmojiTextWatcher implements TextWatcher {

    public final EditText editText;
    public final boolean skipCheck;
    public boolean enabled;

    public EmojiTextWatcher(EditText editText) {
        this.editText = editText;
        this.skipCheck = false;
        this.enabled = true;
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int before, int count) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // isInEditMode is true in the layout editor preview, and returning here keeps the watcher
        // from running there.
        if (editText.isInEditMode()) {
            return;
        }
        final boolean skip;
        if (enabled) {
            if (skipCheck) {
                skip = false;
            } else {
                skip = true;
            }
        } else {
            skip = true;
        }
        // Replacing 3 chars with 5 gives before=3 and count=5, which passes; deleting 2 chars
        // (before=2, count=0) does not.
        if (!skip && before <= count && s instanceof Spannable) {
            EmojiCompat.get();
            throw null;
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // no-op
    }
}

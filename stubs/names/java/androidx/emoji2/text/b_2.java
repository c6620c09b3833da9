package androidx.emoji2.text;

import android.text.Editable;
import android.view.KeyEvent;

/**
 * Stand-in for a static holder R8 merged: e(text, event, forwardDelete) is
 * EmojiCompat.handleOnKeyDown for the delete key (forward delete when forwardDelete).
 */
public final class b_2 {
    public static boolean e(Editable text, KeyEvent event, boolean forwardDelete) {
        return EmojiCompat.handleOnKeyDown(text,
                forwardDelete ? KeyEvent.KEYCODE_FORWARD_DEL : KeyEvent.KEYCODE_DEL, event);
    }
}

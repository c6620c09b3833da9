/*
 * Wraps another KeyListener. Backward and forward delete are first offered to an emoji-aware
 * delete routine; if that routine consumes the event, the meta state is updated and the wrapped
 * listener is skipped. Every other call is forwarded unchanged, so the wrapped listener passed at
 * construction must not be null.
 */
package app.emoji;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

/**
 * Lets the delete keys remove emoji and hands all other key events to the wrapped listener.
 */
public final class EmojiKeyListener implements KeyListener {

    public final KeyListener mKeyListener;
    public final KeyHandler mKeyHandler;

    public EmojiKeyListener(final KeyListener keyListener) {
        final KeyHandler keyHandler = new KeyHandler();

        mKeyListener = keyListener;
        mKeyHandler = keyHandler;
    }

    @Override
    public int getInputType() {
        return mKeyListener.getInputType();
    }

    @Override
    public boolean onKeyDown(final View view, final Editable text, final int keyCode,
                             final KeyEvent event) {
        final boolean handled;
        // Only the two delete keys are offered. The last argument is false for backward delete and
        // true for forward delete, so one routine serves both directions.
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            handled = androidx.emoji2.text.b_2.e(text, event, false);
        } else if (keyCode == KeyEvent.KEYCODE_FORWARD_DEL) {
            handled = androidx.emoji2.text.b_2.e(text, event, true);
        } else {
            handled = false;
        }
        if (handled) {
            // A consumed delete never reaches the wrapped listener, so meta states it would
            // normally release after a keypress, such as a one-shot shift, are released here
            // instead.
            MetaKeyKeyListener.adjustMetaAfterKeypress(text);
            return true;
        }

        // Reached for all other keys, and for delete keys that the routine declined.
        return mKeyListener.onKeyDown(view, text, keyCode, event);
    }

    @Override
    public boolean onKeyUp(final View view, final Editable text, final int keyCode,
                           final KeyEvent event) {
        return mKeyListener.onKeyUp(view, text, keyCode, event);
    }

    @Override
    public void clearMetaKeyState(final View view, final Editable content, final int states) {
        mKeyListener.clearMetaKeyState(view, content, states);
    }

    @Override
    public boolean onKeyOther(final View view, final Editable text, final KeyEvent event) {
        return mKeyListener.onKeyOther(view, text, event);
    }

    public static final class KeyHandler {

    }
}

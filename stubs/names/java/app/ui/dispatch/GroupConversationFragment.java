package app.ui.dispatch;

import android.content.ClipDescription;
import android.net.Uri;

import androidx.core.view.inputmethod.InputContentInfoCompat;

/**
 * Stand-in for androidx.core.view.inputmethod.InputContentInfoCompat, as the app's R8-merged copy
 * of InputConnectionCompat's commit-content listener (Dispatcher.commitContent) names it: wraps
 * the real object; delegate stands for its private mImpl, each member handing on to the real one
 * (getInputContentInfo is unwrap).
 */
public final class GroupConversationFragment {
    public final InputContentInfoCompat real;
    public final Delegate delegate;

    public GroupConversationFragment(InputContentInfoCompat real) {
        this.real = real;
        this.delegate = new Delegate();
    }

    public final class Delegate {
        public Uri getContentUri() {
            return real.getContentUri();
        }

        public ClipDescription getDescription() {
            return real.getDescription();
        }

        public Uri getLinkUri() {
            return real.getLinkUri();
        }

        public Object getInputContentInfo() {
            return real.unwrap();
        }

        public void requestPermission() {
            real.requestPermission();
        }
    }
}

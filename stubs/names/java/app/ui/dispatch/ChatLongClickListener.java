package app.ui.dispatch;

import android.os.Bundle;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

/**
 * Stand-in for androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener:
 * the library calls onCommitContent, which hands on to the app's commitContent with the content
 * wrapped as GroupConversationFragment.
 */
public interface ChatLongClickListener extends InputConnectionCompat.OnCommitContentListener {
    boolean commitContent(GroupConversationFragment inputContent, int flags, Bundle opts);

    @Override
    default boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle opts) {
        return commitContent(new GroupConversationFragment(inputContentInfo), flags, opts);
    }
}

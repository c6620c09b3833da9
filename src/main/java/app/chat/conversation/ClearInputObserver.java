/*
 * Clears the chat text field whenever the observed flag is true; false leaves the typed text
 * untouched.
 */
package app.chat.conversation;

import androidx.lifecycle.Observer;

public final class ClearInputObserver<T> implements Observer<Boolean> {
    public final ChatDetailsFragment fragment;

    public ClearInputObserver(ChatDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Boolean clear) {
        ChatDetailsFragment chatDetailsFragment = fragment;
        if (clear) {
            chatDetailsFragment.getBinding().inputBottomLayout.chatDetailsEditText.getText().clear();
        }
    }
}

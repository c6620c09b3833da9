/*
 * Drives input focus from the view model. true focuses the text field and then shows the keyboard;
 * false only hides the keyboard and leaves focus as it is.
 */
package app.chat.conversation;

import androidx.lifecycle.Observer;

public final class InputFocusObserver<T> implements Observer<Boolean> {
    public final ChatDetailsFragment fragment;

    public InputFocusObserver(ChatDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Boolean isFocused) {
        ChatDetailsFragment chatDetailsFragment = fragment;
        if (isFocused) {
            chatDetailsFragment.getBinding().inputBottomLayout.chatDetailsEditText.requestFocus();
            chatDetailsFragment.showKeyboard();
        } else {
            chatDetailsFragment.hideKeyboard();
        }
    }
}

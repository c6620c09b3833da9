/*
 * Drives the chat input's focus and the soft keyboard from a boolean stream: true focuses the
 * field and shows the keyboard, and false hides the keyboard.
 */
package app.conversation.group;

import androidx.lifecycle.Observer;

public final class InputFocusObserver<T> implements Observer<Boolean>
{
    public final GroupDetailsFragment viewModel;

    public InputFocusObserver(final GroupDetailsFragment viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(final Boolean b) {
        final boolean booleanValue = b;
        final GroupDetailsFragment viewModel = this.viewModel;
        if (booleanValue) {
            // The focus check keeps a repeated true from requesting focus again and reopening the
            // keyboard while the field is already focused.
            if (!viewModel.getBinding().chatInputBottom.chatDetailsEditText.isFocused()) {
                viewModel.getBinding().chatInputBottom.chatDetailsEditText.requestFocus();
                viewModel.showKeyboard();
            }
        }
        else {
            // False hides the keyboard but does not clear focus from the field.
            viewModel.hideKeyboard();
        }
    }
}

/*
 * Empties the group chat's text input whenever the observed boolean stream emits true; an emission
 * of false leaves the typed text as it is.
 */
package app.conversation.group;

import androidx.lifecycle.Observer;

public final class ClearInputObserver<T> implements Observer<Boolean>
{
    public final GroupDetailsFragment viewModel;

    public ClearInputObserver(final GroupDetailsFragment viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(final Boolean b) {
        final boolean booleanValue = b;
        final GroupDetailsFragment viewModel = this.viewModel;
        // Only true acts here, so repeated false emissions do nothing.
        if (booleanValue) {
            viewModel.getBinding().chatInputBottom.chatDetailsEditText.getText().clear();
        }
    }
}

/*
 * Passes each boolean emission, together with this fragment, to
 * GroupDetailsFragment.setKeepScreenOn.
 */
package app.conversation.group;

import androidx.lifecycle.Observer;

public final class ToggleObserver<T> implements Observer<Boolean>
{
    public final GroupDetailsFragment viewModel;

    public ToggleObserver(final GroupDetailsFragment viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(final Boolean b) {
        // Unboxing requires a non-null emission.
        final boolean booleanValue = b;
        GroupDetailsFragment.setKeepScreenOn(this.viewModel, booleanValue);
    }
}

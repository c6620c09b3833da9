/*
 * Each time the observed Integer changes, sets the chat details action icon to the drawable
 * resource id it carries.
 */
package app.conversation.group;

import androidx.lifecycle.Observer;

public final class IconObserver<T> implements Observer<Integer>
{
    public final GroupDetailsFragment viewModel;

    public IconObserver(final GroupDetailsFragment viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(final Integer n) {
        // The value is unboxed, so the emission must be a non-null resource id.
        final int intValue = n;
        final GroupDetailsFragment viewModel = this.viewModel;
        viewModel.getBinding().chatDetailsActionIcon.setImageResource(intValue);
    }
}

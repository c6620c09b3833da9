package app.conversation.group;

import androidx.lifecycle.Observer;

public final class ResultObserver<T> implements Observer<d1.a2_2>
{
    public final GroupDetailsFragment viewModel;

    public ResultObserver(final GroupDetailsFragment viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(final d1.a2_2 list) {
        final d1.a2_2 list2 = list;
        final GroupDetailsFragment viewModel = this.viewModel;
        // A null list is ignored. Each non-null list starts UploadCoroutine and overwrites
        // uploadJob; this method leaves the earlier job untouched.
        if (list2 != null) {
            viewModel.uploadJob = d6.b_2.l(androidx.activity.i_2.h(viewModel), null, 0, new UploadCoroutine(viewModel, list2, null), 3);
        }
    }
}

/*
 * For each new PagingData emission, starts an UploadCoroutine in the fragment's coroutine scope
 * and stores the job on the fragment.
 */
package app.conversation.group;

import androidx.lifecycle.Observer;
import coroutines.CoroutineHelpers;
import androidx.paging.PagingData;

public final class ResultObserver<T> implements Observer<PagingData>
{
    public final GroupDetailsFragment viewModel;

    public ResultObserver(final GroupDetailsFragment viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(final PagingData list) {
        final PagingData list2 = list;
        final GroupDetailsFragment viewModel = this.viewModel;
        // A null emission is skipped, which leaves any earlier job in place.
        if (list2 != null) {
            // The stored job reference is replaced each time; the previous job is not cancelled
            // here.
            viewModel.uploadJob = CoroutineHelpers.launch(androidx.activity.i_2.h(viewModel), null, 0, new UploadCoroutine(viewModel, list2, null), 3);
        }
    }
}

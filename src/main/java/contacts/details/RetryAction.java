/*
 * Click action for the error placeholder's retry button. It launches an AccountsInfoJob in the
 * view model's scope, the same job the permission adapter starts, so a retry reruns that job.
 */
package contacts.details;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import coroutines.CoroutineHelpers;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

public final class RetryAction extends Lambda implements Function0 {
    public final ContactsFragment fragment;

    public RetryAction(ContactsFragment contactsFragment) {
        super(0);
        this.fragment = contactsFragment;
    }

    @Override
    public final Object invoke() {
        ContactsFragment contactsFragment = this.fragment;
        ContactsFragment.Factory factory = ContactsFragment.Companion;
        ContactsViewModel viewModel = contactsFragment.getViewModel();
        viewModel.getClass();
        CoroutineHelpers.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new AccountsInfoJob(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}

/*
 * Reacts to an account value by doing work only when the view model's account type is BUSINESS: it
 * dismisses the shown error and starts a database reload in the view model's coroutine scope. For
 * any other account type it does nothing, and the account itself is only null-checked.
 */
package app.notifications;

import app.contact.Account;
import kotlin.Unit;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import coroutines.CoroutineHelpers;
import androidx.lifecycle.ViewModelKt;

public final class BusinessAccountCreateCollector extends Lambda implements Function1 {
    public final NotificationsViewModel viewModel;

    public BusinessAccountCreateCollector(NotificationsViewModel notificationsViewModel) {
        super(1);
        this.viewModel = notificationsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Account) obj, "it");
        NotificationsViewModel notificationsViewModel = this.viewModel;
        // The type is read from the view model at call time, so the check follows whatever
        // accountType holds when the account arrives.
        if (notificationsViewModel.accountType == AccountType.BUSINESS) {
            // The error is dismissed before RequestDataFromDbLambda is handed to CoroutineHelpers.launch.
            notificationsViewModel.sendAction(NotificationsViewModel.ViewAction.ErrorDismissed.INSTANCE);
            CoroutineHelpers.launch(ViewModelKt.getViewModelScope(notificationsViewModel), null, 0, new RequestDataFromDbLambda(notificationsViewModel, null), 3);
        }
        return Unit.INSTANCE;
    }
}

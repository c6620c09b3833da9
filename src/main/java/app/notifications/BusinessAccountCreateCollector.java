package app.notifications;

import app.contact.Account;
import jf.Unit;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import function.Function1;
import util.Intrinsics;
import util.Lambda;

public final class BusinessAccountCreateCollector extends Lambda implements Function1 {
    public final NotificationsViewModel viewModel;

    public BusinessAccountCreateCollector(NotificationsViewModel notificationsViewModel) {
        this.viewModel = notificationsViewModel;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.f((Account) obj, "it");
        NotificationsViewModel notificationsViewModel = this.viewModel;
        // Only business accounts react; the Account value carried by the event is not read.
        if (notificationsViewModel.accountType == AccountType.BUSINESS) {
            // The error is dismissed before RequestDataFromDbLambda is handed to d6.b_2.l.
            notificationsViewModel.sendAction(NotificationsViewModel.ViewAction.ErrorDismissed.INSTANCE);
            d6.b_2.l(x5.x_2.q(notificationsViewModel), null, 0, new RequestDataFromDbLambda(notificationsViewModel, null), 3);
        }
        return Unit.INSTANCE;
    }
}

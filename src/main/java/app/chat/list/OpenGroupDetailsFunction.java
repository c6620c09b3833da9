/*
 * Function reference bound to the chat list view model that opens a group's screen. invoke unboxes
 * the group id, then posts to the router a screen event built from GroupFragmentFactory with the
 * view model's account type and that id.
 */
package app.chat.list;

import app.pipeline.CommandQueue;
import app.screen.GroupFragmentFactory;

import function.UnaryFunction;

import o.chappme.chapp.android.data.entity.accounts.AccountType;

import kotlin.Unit;

import screens.EventFactory;

import util.FunctionReferenceAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class OpenGroupDetailsFunction extends FunctionReferenceAdapter implements UnaryFunction {
    public OpenGroupDetailsFunction(ChatListViewModel viewModel) {
        super(1, (Object)viewModel, ChatListViewModel.class, "openGroupDetails", "openGroupDetails(J)V", 0);
    }

    @Override
    public final Object invoke(Object value) {
        this.invoke(((Number)value).longValue());
        return Unit.INSTANCE;
    }

    public final void invoke(long groupId) {
        ChatListViewModel viewModel = (ChatListViewModel) this.receiver;
        CommandQueue router = viewModel.router;
        AccountType accountType = viewModel.accountType;
        // A null account type throws here, before any navigation happens.
        Intrinsics.checkNotNullParameter(accountType, "accountType");
        router.navigateTo(EventFactory.Companion.create(new GroupFragmentFactory(accountType, groupId, null)));
    }
}

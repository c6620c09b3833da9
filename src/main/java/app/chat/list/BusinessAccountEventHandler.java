/*
 * Applies an account to the chat list view model, but only when that view model is showing
 * business accounts. In that case it clears any shown error, stores the account, starts observing
 * groups and chats for the account's id, and then requests that account's chats.
 */
package app.chat.list;

import app.contact.Account;

import function.UnaryFunction;

import o.chappme.chapp.android.data.entity.accounts.AccountType;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BusinessAccountEventHandler extends Lambda implements UnaryFunction {
    public final ChatListViewModel viewModel;

    public BusinessAccountEventHandler(ChatListViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    public final void invoke(final Account account) {
        Intrinsics.checkNotNullParameter(account, "account");
        ChatListViewModel viewModel = this.viewModel;
        // A view model of any other account type ignores the account completely, so its stored
        // account stays unchanged.
        if(viewModel.accountType == AccountType.BUSINESS) {
            viewModel.sendAction(ChatListViewModel.ViewAction.ErrorDismissed.INSTANCE);
            viewModel.account = account;
            long accountId = account.id;
            viewModel.observeGroup(accountId);
            viewModel.observeChat(accountId);
            viewModel.requestChats(accountId);
        }

    }

    /**
     * This untyped entry point casts to Account, so any other value throws ClassCastException; it
     * returns Unit as a unary function must.
     */
    @Override
    public final Object invoke(Object value) {
        this.invoke((Account)value);
        return Unit.INSTANCE;
    }
}

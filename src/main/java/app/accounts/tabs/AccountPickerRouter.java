/*
 * A view model that holds a DelegatingRouter for flow navigation and whose state never changes.
 * After checking that an action is non-null, reduce answers it with a fresh EmptyPickerState, the
 * same kind of state it starts with.
 */
package app.accounts.tabs;

import app.screen.DelegatingRouter;
import app.ui3.BaseViewModel;
import app.ui3.ViewAction;
import app.ui3.ViewState;

import kotlin.jvm.internal.Intrinsics;

public final class AccountPickerRouter extends BaseViewModel {

    public final DelegatingRouter flowRouter;

    public AccountPickerRouter(final DelegatingRouter flowRouter) {
        super(new EmptyPickerState());
        Intrinsics.checkNotNullParameter(flowRouter, "flowRouter");
        this.flowRouter = flowRouter;
    }

    @Override
    public final ViewState reduce(final ViewAction viewAction) {
        Intrinsics.checkNotNullParameter(viewAction, "viewAction");
        return new EmptyPickerState();
    }

    public static final class EmptyPickerState implements ViewState {
    }
}

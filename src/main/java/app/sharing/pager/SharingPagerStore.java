/*
 * View model for the sharing pager; it holds the router used for back and search navigation and
 * keeps no screen state.
 */
package app.sharing.pager;

import app.ui3.BaseViewModel;
import app.ui3.ViewAction;
import app.ui3.ViewState;

import app.screen.DelegatingRouter;

import kotlin.jvm.internal.Intrinsics;

public final class SharingPagerStore extends BaseViewModel {

    public final DelegatingRouter flowRouter;

    public SharingPagerStore(DelegatingRouter flowRouter) {
        super(new EmptyViewState());
        Intrinsics.checkNotNullParameter(flowRouter, "flowRouter");
        this.flowRouter = flowRouter;
    }

    @Override
    public ViewState reduce(ViewAction viewAction) {
        Intrinsics.checkNotNullParameter(viewAction, "viewAction");
        // Every action reduces to a new empty state, so dispatching actions changes nothing on
        // screen.
        return new EmptyViewState();
    }

    public static final class EmptyViewState implements ViewState {}
}

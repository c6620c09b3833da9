/*
 * A view model that carries only a DelegatingRouter for navigation. It starts with an
 * EmptyViewState, and its reducer ignores every action and returns a new EmptyViewState each time,
 * so its state never carries data.
 */
package app.chat.search;

import app.screen.DelegatingRouter;

import app.ui3.BaseViewModel;
import app.ui3.ViewAction;
import app.ui3.ViewState;

import kotlin.jvm.internal.Intrinsics;

public final class RouterViewModel extends BaseViewModel {
    public final DelegatingRouter flowRouter;

    public RouterViewModel(DelegatingRouter flowRouter) {
        super(new EmptyViewState());
        Intrinsics.checkNotNullParameter(flowRouter, "flowRouter");
        this.flowRouter = flowRouter;
    }

    @Override
    public final ViewState reduce(ViewAction viewAction) {
        Intrinsics.checkNotNullParameter(viewAction, "viewAction");
        return new EmptyViewState();
    }

    public static final class EmptyViewState implements ViewState {}
}

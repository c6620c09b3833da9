/*
 * A view model whose EmptyState carries no data. It only holds the DelegatingRouter passed to it
 * and returns that same instance from getRouter. Its initial state is a new EmptyState.
 */
package app.gartelix;

import app.screen.DelegatingRouter;

import app.ui3.BaseViewModel;
import app.ui3.ViewState;

import util.j_2;

public final class GarteLixRouter extends BaseViewModel<GarteLixRouter.EmptyState, app.ui3.ViewAction> {

    public final DelegatingRouter flowRouter;

    public GarteLixRouter(final DelegatingRouter flowRouter) {
        super(new EmptyState());
        j_2.f(flowRouter, "flowRouter");
        this.flowRouter = flowRouter;
    }

    public final DelegatingRouter getRouter() {
        return flowRouter;
    }

    public static final class EmptyState implements ViewState {
    }
}

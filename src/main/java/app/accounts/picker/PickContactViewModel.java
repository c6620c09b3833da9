/*
 * Holds the pick-contact screen's one piece of state, whether contact permission is allowed, and
 * handles the choice of an account type. Actions pass through reduce, where PermissionGranted is
 * the only one that changes state. A chosen account type is logged for analytics and then opened
 * as a new screen on the flow router.
 */
package app.accounts.picker;

import accounts.AccountNetworkUseCase;
import ri.AnalyticsTracker;
import text.StringUtils;
import app.eventstore.TransportContextUpdater;
import app.pipeline.CommandQueue;
import app.ui3.BaseViewModel;
import app.ui3.ViewAction;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import util.j_2;

public final class PickContactViewModel extends BaseViewModel<app.ui3.ViewState, ViewAction> {
    public final CommandQueue flowRouter;
    public final AccountNetworkUseCase getAccountByTypeUseCase;
    public final AnalyticsTracker analyticsLogger;

    public abstract static class PickContactViewAction implements ViewAction {

        public static final class PermissionGranted extends PickContactViewAction {
            public static final PermissionGranted INSTANCE = new PermissionGranted();
        }
    }

    /**
     * Immutable value state. Equality and hash depend only on the permission flag, so two states
     * with the same flag compare equal.
     */
    public static final class ViewState implements app.ui3.ViewState {
        public final boolean isPermissionAllowed;

        public ViewState() {
            this(false);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ViewState) {
                    if (this.isPermissionAllowed == ((ViewState) obj).isPermissionAllowed) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Matches equals: true hashes to 1 and false to 0.
            return this.isPermissionAllowed ? 1 : 0;
        }

        @Override
        public final String toString() {
            return StringUtils.concat("ViewState(isPermissionAllowed=", this.isPermissionAllowed, ")");
        }

        public ViewState(boolean isPermissionAllowed) {
            this.isPermissionAllowed = isPermissionAllowed;
        }
    }

    public PickContactViewModel(CommandQueue flowRouter, AccountNetworkUseCase getAccountByTypeUseCase, AnalyticsTracker analyticsLogger) {
        // Starts with permission not allowed until a PermissionGranted action arrives.
        super(new ViewState(false));
        j_2.f(flowRouter, "flowRouter");
        j_2.f(getAccountByTypeUseCase, "getAccountByTypeUseCase");
        j_2.f(analyticsLogger, "analyticsLogger");
        this.flowRouter = flowRouter;
        this.getAccountByTypeUseCase = getAccountByTypeUseCase;
        this.analyticsLogger = analyticsLogger;
    }

    @Override
    public final app.ui3.ViewState reduce(ViewAction viewAction) {
        j_2.f(viewAction, "viewAction");
        Object state = getState();
        // Any other action returns the current state unchanged, so once permission is allowed this
        // reducer never sets it back to false.
        return viewAction instanceof PickContactViewAction.PermissionGranted ? new ViewState(true) : (ViewState) state;
    }

    public final void onAccountTypeSelected(AccountType accountType) {
        // Analytics is recorded before navigation, so the click is logged even if building or
        // opening the screen throws.
        this.analyticsLogger.newGroupClick(accountType);
        com.github.terrakok.cicerone.Router router = this.flowRouter;
        j_2.f(accountType, "accountType");
        // The screen is built from a TransportContextUpdater holding 0L and the chosen type, and
        // navigateTo pushes it onto the flow router's stack.
        router.navigateTo(screens.EventFactory.Companion.create(new TransportContextUpdater(0L, accountType)));
    }
}

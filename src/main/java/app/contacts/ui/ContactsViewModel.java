/*
 * Holds whether the contacts permission has been granted. ContactsViewModel starts with a false
 * ViewState; onPermissionAllowed sends PermissionGranted, and reduce turns that action into a true
 * state. It also keeps the router and analytics tracker for handlers that navigate from this
 * screen.
 */
package app.contacts.ui;

import util.j_2;

import ri.AnalyticsTracker;
import app.ui3.BaseViewModel;
import app.screen.DelegatingRouter;
import text.StringUtils;

public final class ContactsViewModel extends BaseViewModel<app.ui3.ViewState, app.ui3.ViewAction> {
    public final AnalyticsTracker analyticsLogger;
    public final DelegatingRouter flowRouter;

    /**
     * PermissionGranted is the only action defined here.
     */
    public abstract static class ViewAction implements base.ViewAction {

        public static final class PermissionGranted extends ViewAction {
            public static final PermissionGranted INSTANCE = new PermissionGranted();
        }
    }

    /**
     * A single-flag state. Equality and hashing depend only on isPermissionAllowed.
     */
    public static final class ViewState implements base.ViewState {
        public final boolean isPermissionAllowed;

        public ViewState(boolean isPermissionAllowed) {
            this.isPermissionAllowed = isPermissionAllowed;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ViewState)) {
                return false;
            }
            return this.isPermissionAllowed == ((ViewState) obj).isPermissionAllowed;
        }

        /**
         * Returns 1 for true and 0 for false, which matches equals.
         */
        @Override
        public final int hashCode() {
            boolean isPermissionAllowed = this.isPermissionAllowed;
            if (isPermissionAllowed) {
                return 1;
            }
            return isPermissionAllowed ? 1 : 0;
        }

        @Override
        public final String toString() {
            return StringUtils.concat("ViewState(isPermissionAllowed=", this.isPermissionAllowed, ")");
        }

        public ViewState() {
            this(false);
        }
    }

    public ContactsViewModel(DelegatingRouter delegatingRouter, AnalyticsTracker analyticsTracker) {
        // The initial state is false until a PermissionGranted action arrives.
        super(new ViewState(false));
        this.flowRouter = delegatingRouter;
        this.analyticsLogger = analyticsTracker;
    }

    /** The contacts permission was granted: the pager shows its filter and share rows. */
    public final void onPermissionAllowed() {
        sendAction(ViewAction.PermissionGranted.INSTANCE);
    }

    @Override
    public final base.ViewState reduce(app.ui3.ViewAction viewAction) {
        j_2.f(viewAction, "viewAction");
        // Only PermissionGranted changes the state. Any other action returns the current state,
        // and nothing here sets the flag back to false.
        return viewAction instanceof ViewAction.PermissionGranted ? new ViewState(true) : (ViewState) getState();
    }
}

/*
 * Holds the delete screen's state, which is a single progress flag, along with the collaborators
 * the deletion needs: the flow router, the account deletion, local data and database clearing use
 * cases, and the error message source. reduce turns a view action into the next state. A delete
 * click turns progress on, a cancel turns it off, and any other action keeps the current state.
 */
package app.account.delete;

import accounts.ClearAccountsUseCase;

import app.auth.usecase.ChapFilesUseCase;
import app.error.ErrorMessageSource;
import app.screen.DelegatingRouter;
import app.ui3.BaseViewModel;
import app.usecase.ClearDatabaseUseCase;

import util.j_2;

public final class DeleteAccountViewModel extends BaseViewModel {

    public static final int $stable;

    /**
     * Used by the fragment's back handling to leave the flow.
     */
    public final DelegatingRouter flowRouter;

    public final ClearAccountsUseCase deleteAccountUseCase;

    public final ChapFilesUseCase clearLocalDataUseCase;

    public final ClearDatabaseUseCase clearDbUseCase;

    public final ErrorMessageSource errorManager;

    static {
        $stable = 0;
    }

    @Override
    public app.ui3.ViewState reduce(app.ui3.ViewAction viewAction) {
        j_2.f(viewAction, "viewAction");
        ViewState state;
        // Actions are matched against the INSTANCE singleton of each action class;
        // DeleteClickAction.INSTANCE gives ViewState(progress=true).
        if (j_2.a(viewAction, ViewAction.DeleteClickAction.INSTANCE)) {
            state = new ViewState(true);
        } else if (j_2.a(viewAction, ViewAction.CancelAction.INSTANCE)) {
            state = new ViewState(false);
        } else {
            // An unrecognised action leaves the state as it is by returning the current one.
            state = (ViewState) this.getState2();
        }

        return state;
    }

    public DeleteAccountViewModel(DelegatingRouter flowRouter
        , ClearAccountsUseCase deleteAccountUseCase,
                                  ChapFilesUseCase clearLocalDataUseCase,
                                  ClearDatabaseUseCase clearDbUseCase,
                                  ErrorMessageSource errorManager) {
        // The screen starts with no progress shown.
        super(new ViewState(false));
        j_2.f(flowRouter, "flowRouter");

        j_2.f(deleteAccountUseCase, "deleteAccountUseCase");
        j_2.f(clearLocalDataUseCase, "clearLocalDataUseCase");
        j_2.f(clearDbUseCase, "clearDbUseCase");
        j_2.f(errorManager, "errorManager");
        this.flowRouter = flowRouter;
        this.deleteAccountUseCase = deleteAccountUseCase;
        this.clearLocalDataUseCase = clearLocalDataUseCase;
        this.clearDbUseCase = clearDbUseCase;
        this.errorManager = errorManager;
    }

    /**
     * The set of actions this screen reduces, each used as a stateless singleton.
     */
    public static abstract class ViewAction implements app.ui3.ViewAction {
        public ViewAction() {
        }

        public static final class CancelAction extends ViewAction {
            public static final CancelAction INSTANCE;

            public CancelAction() {
                super();
            }

            static {
                CancelAction instance = new CancelAction();
                INSTANCE = instance;
            }
        }

        public static final class DeleteClickAction extends ViewAction {
            public static final DeleteClickAction INSTANCE = new DeleteClickAction();

            public DeleteClickAction() {
                super();
            }
        }
    }

    /**
     * Immutable screen state; the fragment shows the progress view only while progress is true.
     */
    public static final class ViewState implements app.ui3.ViewState {
        public final boolean progress;

        public String toString() {
            return "ViewState(progress=" + progress + ")";
        }

        public ViewState() {
            this(false);
        }

        public ViewState(boolean state) {
            super();
            this.progress = state;
        }

        @Override
        public boolean equals(Object other) {
            // Equality depends only on progress, so two states with the same flag are
            // interchangeable.
            if (this != other) {
                if (other instanceof ViewState) {
                    ViewState state = (ViewState)other;
                    if (progress == state.progress) {
                        return true;
                    }
                }
                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // Yields 1 for progress true and 0 for false, which keeps it consistent with equals.
            int value = progress ? 1 : 0;
            return value != 0 ? 1 : value;
        }
    }
}

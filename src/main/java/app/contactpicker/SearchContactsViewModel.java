/*
 * Holds the contact-search screen state, a contact list and a visibility flag, and folds actions
 * into it through reduce. SearchQueryHandler sends Searching or ClearSearch and replaces searchJob
 * with a new search coroutine, and a SearchViewAction delivers a result list. SearchStateHandler
 * renders each resulting ViewState. SearchContactsViewModelFactory builds the model by reflection
 * from an account type, router and search use case. OpenChatFunction uses flowRouter to navigate
 * away from the screen.
 */
package app.contactpicker;

import java.util.List;

import kotlin.collections.EmptyList;

import app.ui3.BaseViewModel;

import kotlinx.coroutines.Job;

import o.chappme.chapp.android.data.entity.accounts.AccountType;

import app.screen.DelegatingRouter;

import text.StringUtils;

import app.contacts.ContactSectionsUseCase;

import util.j_2;

public final class SearchContactsViewModel extends BaseViewModel<app.ui3.ViewState, app.ui3.ViewAction> {
    public final AccountType accountType;
    public final DelegatingRouter flowRouter;
    public final ContactSectionsUseCase searchUseCase;
    // The search of the latest query; a newer query cancels it, so an older search ending later
    // can't replace the results.
    public Job searchJob;

    /**
     * Changes are made by copying into a new instance, never by mutating fields.
     */
    public static final class ViewState implements app.ui3.ViewState {
        public final List<Object> contacts;
        public final boolean isVisible;

        public ViewState() {
            this(0);
        }

        /**
         * The mask is ignored, so this always yields an empty list with isVisible false, the state
         * the model starts from.
         */
        public ViewState(int mask) {
            this(EmptyList.INSTANCE, false);
        }

        public ViewState(List<Object> contacts, boolean isVisible) {
            j_2.f(contacts, "contacts");
            this.contacts = contacts;
            this.isVisible = isVisible;
        }

        /**
         * Each set bit in mask keeps the old value instead of the argument: bit 1 keeps contacts,
         * bit 2 keeps isVisible. So copy(s, null, true, 1) keeps s.contacts and sets isVisible
         * true. A null contacts argument is only usable when bit 1 is set.
         */
        public static ViewState copy(ViewState viewState, List contacts, boolean isVisible, int mask) {
            if ((mask & 1) != 0) {
                contacts = viewState.contacts;
            }
            if ((mask & 2) != 0) {
                isVisible = viewState.isVisible;
            }
            j_2.f(contacts, "contacts");
            return new ViewState(contacts, isVisible);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ViewState)) {
                return false;
            }
            ViewState viewState = (ViewState) obj;
            return j_2.a(this.contacts, viewState.contacts) && this.isVisible == viewState.isVisible;
        }

        /**
         * Multiplies the list's hash by 31 and adds 1 when visible, 0 otherwise; a list hashing to
         * 2 gives 63 when visible and 62 when hidden.
         */
        public int hashCode() {
            int result = this.contacts.hashCode() * 31;
            int visible = this.isVisible ? 1 : 0;
            int visibleHash = visible;
            if (visible != 0) {
                visibleHash = 1;
            }
            return result + visibleHash;
        }

        public String toString() {
            List<Object> contacts = this.contacts;
            boolean isVisible = this.isVisible;
            StringBuilder sb = new StringBuilder();
            sb.append("ViewState(contacts=");
            sb.append(contacts);
            sb.append(", isVisible=");
            sb.append(isVisible);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Inputs to reduce: ClearSearch and Searching are stateless singletons, while SearchViewAction
     * carries a result list.
     */
    public static abstract class ViewAction implements app.ui3.ViewAction {
        public static final class ClearSearch extends ViewAction {
            public static final ClearSearch INSTANCE = new ClearSearch();
        }

        public static final class Searching extends ViewAction {
            public static final Searching INSTANCE = new Searching();
        }

        public static final class SearchViewAction extends ViewAction {
            public final List<Object> contacts;

            public SearchViewAction(List<Object> contacts) {
                j_2.f(contacts, "contacts");
                this.contacts = contacts;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SearchViewAction)) {
                    return false;
                }
                return j_2.a(this.contacts, ((SearchViewAction) obj).contacts);
            }

            public int hashCode() {
                return this.contacts.hashCode();
            }

            public String toString() {
                return StringUtils.concat("SearchViewAction(contacts=", this.contacts, ")");
            }
        }
    }

    /**
     * The model starts from the empty, hidden state.
     */
    public SearchContactsViewModel(AccountType accountType, DelegatingRouter delegatingRouter, ContactSectionsUseCase contactSectionsUseCase) {
        super(new ViewState(0));
        j_2.f(accountType, "accountType");
        j_2.f(delegatingRouter, "flowRouter");
        j_2.f(contactSectionsUseCase, "searchGroupedContactsUseCase");
        this.accountType = accountType;
        this.flowRouter = delegatingRouter;
        this.searchUseCase = contactSectionsUseCase;
    }

    /**
     * Traced from ([a], false): Searching gives ([a], true), and SearchViewAction([b]) then gives
     * ([b], true) because mask bit 2 keeps the old flag despite the false argument. ClearSearch
     * then gives ([b], false). Neither Searching nor ClearSearch touches the list, and any other
     * action returns the current state unchanged.
     */
    @Override // app.ui3.BaseViewModel
    public final app.ui3.ViewState reduce(app.ui3.ViewAction viewAction) {
        j_2.f(viewAction, "viewAction");
        if (viewAction instanceof ViewAction.SearchViewAction) {
            return ViewState.copy((ViewState) getState(), ((ViewAction.SearchViewAction) viewAction).contacts, false, 2);
        }
        if (viewAction instanceof ViewAction.Searching) {
            return ViewState.copy((ViewState) getState(), null, true, 1);
        }
        return viewAction instanceof ViewAction.ClearSearch ? ViewState.copy((ViewState) getState(), null, false, 1) : (ViewState) getState();
    }
}

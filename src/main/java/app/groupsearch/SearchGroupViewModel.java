/*
 * Holds the contact search screen's state and reduces actions into it. SearchContactsRef sends
 * SearchLoading or SearchCleared and starts the search, and SearchViewAction carries a found
 * contact list. reduce copies the current state and changes only the fields each action owns.
 * ViewState holds the contacts shown and whether the results layout is visible.
 */
package app.groupsearch;

import java.util.ArrayList;
import java.util.List;

import app.ui3.BaseViewModel;

import kotlinx.coroutines.Job;

import app.contacts.ContactSearchUseCase;

import app.chat.group.GroupOfMembersUiEntity;

import kotlin.collections.EmptyList;

import app.contacts.ContactWithProfile;

import app.screen.DelegatingRouter;

import text.StringUtils;

import util.j_2;

import o.chappme.chapp.android.data.entity.accounts.AccountType;

public final class SearchGroupViewModel extends BaseViewModel {
    public static final int INITIAL_FLAG = 0;
    public final AccountType accountType;
    public final GroupOfMembersUiEntity allowContactsGroup;
    public final DelegatingRouter flowRouter;
    public final ContactSearchUseCase searchContactsUseCase;
    // The search of the latest query; a newer query cancels it, so an older search ending later
    // can't replace the results.
    public Job searchJob;

    /**
     * The parameter order must match the reflective constructor lookup in
     * SearchGroupViewModelFactory.create, which finds this constructor by its four types.
     */
    public SearchGroupViewModel(AccountType accountType, GroupOfMembersUiEntity allowContactsGroup, DelegatingRouter flowRouter, ContactSearchUseCase searchContactsUseCase) {
        // Starts with an empty contact list and the results layout hidden.
        super(new ViewState(0));
        j_2.f(accountType, "accountType");
        j_2.f(allowContactsGroup, "allowContactsGroup");
        j_2.f(flowRouter, "flowRouter");
        j_2.f(searchContactsUseCase, "searchContactsUseCase");

        this.accountType = accountType;
        this.allowContactsGroup = allowContactsGroup;
        this.flowRouter = flowRouter;
        this.searchContactsUseCase = searchContactsUseCase;
    }

    @Override
    public final base.ViewState reduce(app.ui3.ViewAction viewAction) {
        j_2.f(viewAction, "viewAction");
        if (viewAction instanceof ViewAction.SearchViewAction) {
            return ViewState.copy((ViewState) getState(), ((ViewAction.SearchViewAction) viewAction).contacts, false, 2);
        }
        if (viewAction instanceof ViewAction.SearchLoading) {
            return ViewState.copy((ViewState) getState(), null, true, 1);
        }
        if (viewAction instanceof ViewAction.SearchCleared) {
            return ViewState.copy((ViewState) getState(), null, false, 1);
        }

        return new ViewState(0);
    }

    /**
     * Actions the reducer understands; the two that carry no data are singletons.
     */
    public static abstract class ViewAction implements base.ViewAction {
        public ViewAction() {
        }

        public static final class SearchViewAction extends ViewAction {
            public final List<ContactWithProfile> contacts;

            public SearchViewAction(ArrayList arrayList) {
                this.contacts = arrayList;
            }

            /**
             * Equality and hash use only the contacts list.
             */
            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SearchViewAction)) {
                    return false;
                }
                SearchViewAction other = (SearchViewAction) obj;
                if (!j_2.a(this.contacts, other.contacts)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.contacts.hashCode();
            }

            @Override
            public final String toString() {
                return StringUtils.concat("SearchViewAction(contacts=", this.contacts, ")");
            }
        }

        public static final class SearchCleared extends ViewAction {
            public static final SearchCleared INSTANCE = new SearchCleared();

            public SearchCleared() {
                super();
            }
        }

        public static final class SearchLoading extends ViewAction {
            public static final SearchLoading INSTANCE = new SearchLoading();

            public SearchLoading() {
                super();
            }
        }
    }

    /**
     * Immutable snapshot whose equals and hashCode cover both fields, so states with equal lists
     * and the same flag compare equal.
     */
    public static final class ViewState implements base.ViewState {
        public final List<ContactWithProfile> contacts;
        public final boolean isVisible;

        public ViewState() {
            this(0);
        }

        /**
         * The mask argument is ignored; every call gives an empty list and false.
         */
        public ViewState(int mask) {
            this(EmptyList.INSTANCE, false);
        }

        public ViewState(List<ContactWithProfile> contacts, boolean isVisible) {
            j_2.f(contacts, "contacts");
            this.contacts = contacts;
            this.isVisible = isVisible;
        }

        // Bit 1 keeps the current contacts, bit 2 keeps the current visibility.
        public static ViewState copy(ViewState viewState, List list, boolean isVisible, int flag) {
            // Example: flag 1 with a null list keeps the old list, which lets SearchLoading pass
            // null. Flag 2 ignores the isVisible argument.
            if ((flag & 1) != 0) {
                list = viewState.contacts;
            }
            boolean isVisible2 = (flag & 2) != 0 ? viewState.isVisible : isVisible;
            viewState.getClass();
            j_2.f(list, "contacts");
            return new ViewState(list, isVisible2);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ViewState)) {
                return false;
            }

            ViewState viewState = (ViewState) obj;

            if (!j_2.a(this.contacts, viewState.contacts)) {
                return false;
            }

            return this.isVisible == viewState.isVisible;
        }

        @Override
        public final int hashCode() {
            // 31 times the list hash, plus 1 when visible and 0 otherwise.
            return (this.contacts.hashCode() * 31) + (this.isVisible ? 1 : 0);
        }

        @Override
        public final String toString() {
            List<ContactWithProfile> contacts = this.contacts;
            boolean isVisible = this.isVisible;
            return "ViewState(contacts=" + contacts + ", isVisible=" + isVisible + ")";
        }
    }
}

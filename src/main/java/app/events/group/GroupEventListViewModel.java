/*
 * Holds the state for the group event list. The constructor stores the group and routing inputs,
 * builds three date formats in a locale read from a string resource, and starts
 * GroupEventListViewModel$1 in the view model scope. State changes go through reduce, where a
 * LoadPagingEventsAction replaces the PagingData. eventsData maps each state to that PagingData
 * and drops repeats, and the fragment observes it. The fragment and OpenEventFunction read
 * flowRouter, accountType, groupId and groupName directly.
 */
package app.events.group;

import androidx.lifecycle.Transformations;
import androidx.lifecycle.LiveData;

import app.contacts.domain.ContactListUseCase;

import feed.FeedItem;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.ui3.BaseViewModel;
import app.ui3.BaseViewModel;
import app.ui3.BaseViewModel;

import app.screen.DelegatingRouter;

import o.chappme.chapp.android.data.entity.accounts.AccountType;

import androidx.paging.PagingData;

import app.resources.ResourceSource;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import coroutines.CoroutineHelpers;

public final class GroupEventListViewModel extends BaseViewModel {
    public static final int DEFAULT_FLAG = 0;
    public final AccountType accountType;
    public final SimpleDateFormat dayFormat;
    public final SimpleDateFormat fullDateFormat;
    public final DelegatingRouter flowRouter;
    public final ContactListUseCase getGroupEventsUseCase;
    public final long groupId;
    public final String groupName;
    public final SimpleDateFormat monthFormat;
    public final ResourceSource resourceProvider;
    /**
     * Field initialisers run after the super constructor, so viewStates from BaseViewModel already
     * exists. The map takes out the PagingData, and distinctUntilChanged drops any state whose
     * PagingData equals the previous one, so re-emitting the same data delivers nothing new.
     */
    public final LiveData eventsData = Transformations.distinctUntilChanged(Transformations.map(viewStates, new GroupEventListViewModel$eventsData$2<>()));

    public abstract static class ViewAction implements app.ui3.ViewAction {

        /**
         * Carries a new page stream into reduce; equality and hash follow eventsData, so two
         * actions holding equal PagingData are equal.
         */
        public static final class LoadPagingEventsAction extends ViewAction {
            public final PagingData<FeedItem> eventsData;

            public LoadPagingEventsAction(PagingData<FeedItem> pagingData) {
                this.eventsData = pagingData;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof LoadPagingEventsAction)) {
                    return false;
                }
                return Intrinsics.areEqual(this.eventsData, ((LoadPagingEventsAction) obj).eventsData);
            }

            @Override
            public final int hashCode() {
                return this.eventsData.hashCode();
            }

            @Override
            public final String toString() {
                return "LoadPagingEvents(eventsData=" + this.eventsData + ")";
            }
        }
    }

    /**
     * Immutable state whose eventsData stays null until the first LoadPagingEventsAction is
     * reduced.
     */
    public static final class ViewState implements app.ui3.ViewState {
        public final PagingData<FeedItem> eventsData;

        public ViewState() {
            this(null);
        }

        public ViewState(PagingData<FeedItem> pagingData) {
            this.eventsData = pagingData;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ViewState)) {
                return false;
            }
            return Intrinsics.areEqual(this.eventsData, ((ViewState) obj).eventsData);
        }

        @Override
        public final int hashCode() {
            PagingData<FeedItem> pagingData = this.eventsData;
            // Null data hashes to 0, which is consistent with areEqual treating two nulls as
            // equal.
            if (pagingData == null) {
                return 0;
            }
            return pagingData.hashCode();
        }

        @Override
        public final String toString() {
            return "ViewState(eventsData=" + this.eventsData + ")";
        }
    }

    public GroupEventListViewModel(AccountType accountType2, long groupId, String str, DelegatingRouter delegatingRouter, ContactListUseCase contactListUseCase, ResourceSource resourceSource) {
        // Starts from a state with no paging data.
        super(new ViewState(null));
        Intrinsics.checkNotNullParameter(accountType2, "accountType");
        Intrinsics.checkNotNullParameter(str, "groupName");
        Intrinsics.checkNotNullParameter(delegatingRouter, "flowRouter");
        Intrinsics.checkNotNullParameter(contactListUseCase, "getGroupEventsUseCase");
        Intrinsics.checkNotNullParameter(resourceSource, "resourceProvider");
        this.accountType = accountType2;
        this.groupId = groupId;
        this.groupName = str;
        this.flowRouter = delegatingRouter;
        this.getGroupEventsUseCase = contactListUseCase;
        this.resourceProvider = resourceSource;
        // All three formats share one locale, whose tag is read through
        // resourceProvider.getFormattedString.
        this.dayFormat = new SimpleDateFormat("d", new Locale(resourceSource.getFormattedString(2131886384)));
        this.monthFormat = new SimpleDateFormat("MMM", new Locale(resourceSource.getFormattedString(2131886384)));
        this.fullDateFormat = new SimpleDateFormat("MMMM dd, yyyy", new Locale(resourceSource.getFormattedString(2131886384)));
        // Launched in viewModelScope, so this coroutine is cancelled when the view model is
        // cleared.
        CoroutineHelpers.launch(ViewModelKt.getViewModelScope(this), null, 0, new GroupEventListViewModel$1(this, null), 3);
    }

    @Override
    public final app.ui3.ViewState reduce(app.ui3.ViewAction viewAction) {
        ViewState viewState;
        Intrinsics.checkNotNullParameter(viewAction, "viewAction");
        if (viewAction instanceof ViewAction.LoadPagingEventsAction) {
            PagingData<FeedItem> pagingData = ((ViewAction.LoadPagingEventsAction) viewAction).eventsData;
            viewState = new ViewState(pagingData);
        } else {
            // Any other action returns the current state unchanged.
            viewState = (ViewState) getState();
        }
        return viewState;
    }
}

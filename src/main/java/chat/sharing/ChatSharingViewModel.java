/*
 * Holds the chat-sharing screen state: the list of chats to share into and an error message.
 * reduce builds each new SharingViewState from the current one, and two LiveData fields project
 * the list and the message off BaseViewModel's state stream, dropping repeats. The constructor
 * stores the account type, the shared data and the collaborators, then starts a chat search. The
 * stored account type and shared data are what CheckAndOpenChatFunction passes on when a chat is
 * opened.
 */
package chat.sharing;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import java.util.ArrayList;
import java.util.List;

import o.chappme.chapp.android.data.entity.accounts.AccountType;

import app.chat.accountsearch.AccountSearchUseCase;
import app.error.ErrorMessageSource;
import app.screen.DelegatingRouter;
import app.sharing.ListItem;
import app.ui3.BaseViewModel;
import app.ui3.ViewState;
import text.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import sharing.SharedData;
import text.StringUtils;
import coroutines.CoroutineHelpers;
import androidx.lifecycle.ViewModelKt;

public final class ChatSharingViewModel extends BaseViewModel {
    public final LiveData<List<ListItem>> chats;
    public final LiveData<String> errorMessage;

    public final AccountType accountType;

    public final SharedData receivedSharedData;

    public final DelegatingRouter flowRouter;

    public final AccountSearchUseCase searchSharingChatUseCase;

    public final ErrorMessageSource errorResourceProvider;

    @Override 
    public ViewState reduce(final app.ui3.ViewAction viewAction) {
        Intrinsics.checkNotNullParameter(viewAction, "viewAction");
        SharingViewState sharingViewState;
        // A loaded list replaces the list and sets the error to null, so a success after a failure
        // drops the earlier message from the state.
        if (viewAction instanceof ViewAction.SharingChatsLoaded) {
            final List<ListItem> listOfChats = ((ViewAction.SharingChatsLoaded)viewAction).listOfChats;
            sharingViewState = new SharingViewState(null, listOfChats);
        }
        else if (viewAction instanceof ViewAction.LoadError) {
            // An error keeps the current list, so chats present before the failure stay in the
            // state.
            final String errorMessage2 = ((ViewAction.LoadError)viewAction).errorMessage;
            final List<ListItem> listOfChats2 = ((SharingViewState)this.getState()).listOfChats;
            sharingViewState = new SharingViewState(errorMessage2, listOfChats2);
        }
        else {
            // Any other action leaves the state unchanged.
            sharingViewState = (SharingViewState)this.getState();
        }
        return sharingViewState;
    }

    public ChatSharingViewModel(final AccountType accountType, final SharedData receivedSharedData, final DelegatingRouter flowRouter, final AccountSearchUseCase searchSharingChatUseCase, final ErrorMessageSource errorResourceProvider) {
        // Starts with neither a list nor an error; both stay null until the first action.
        super(new SharingViewState(null, null));
        Intrinsics.checkNotNullParameter(accountType, "accountType");
        Intrinsics.checkNotNullParameter(receivedSharedData, "receivedSharedData");
        Intrinsics.checkNotNullParameter(flowRouter, "flowRouter");
        Intrinsics.checkNotNullParameter(searchSharingChatUseCase, "searchSharingChatUseCase");
        Intrinsics.checkNotNullParameter(errorResourceProvider, "errorResourceProvider");
        this.accountType = accountType;
        this.receivedSharedData = receivedSharedData;
        this.flowRouter = flowRouter;
        this.searchSharingChatUseCase = searchSharingChatUseCase;
        this.errorResourceProvider = errorResourceProvider;
        // Because of distinctUntilChanged, two LoadError actions with the same text emit on
        // errorMessage once, and chats does not re-emit when only the error changes.
        this.chats = Transformations.distinctUntilChanged(Transformations.map(this.viewStates, new ChatListMapper<>()));
        this.errorMessage = Transformations.distinctUntilChanged(Transformations.map(this.viewStates, new ErrorMessageMapper<>()));
        // Starts the initial chat search with an empty query.
        CoroutineHelpers.launch(ViewModelKt.getViewModelScope(this), null, 0, new SearchChatsCoroutine(this, "", null), 3);
    }

    /**
     * Immutable state in which either field may be null; the constructor takes the message first
     * and the list second.
     */
    public static final class SharingViewState implements ViewState {
        public final List<ListItem> listOfChats;
        public final String errorMessage;

        public SharingViewState() {
            this(null, null);
        }

        public SharingViewState(final String s, final List listOfChats) {
            this.listOfChats = listOfChats;
            this.errorMessage = s;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SharingViewState)) {
                return false;
            }
            final SharingViewState sharingViewState = (SharingViewState)o;
            return Intrinsics.areEqual(this.listOfChats, sharingViewState.listOfChats) && Intrinsics.areEqual(this.errorMessage, sharingViewState.errorMessage);
        }

        @Override
        public int hashCode() {
            // Null fields hash as 0, so the result is 31 * h(list) + h(message); the initial
            // all-null state hashes to 0.
            final List<ListItem> listOfChats = this.listOfChats;
            int hashCode = 0;
            int hashCode2;
            if (listOfChats == null) {
                hashCode2 = 0;
            }
            else {
                hashCode2 = listOfChats.hashCode();
            }
            final String errorMessage = this.errorMessage;
            if (errorMessage != null) {
                hashCode = errorMessage.hashCode();
            }
            return hashCode2 * 31 + hashCode;
        }

        @Override
        public final String toString() {
            return "ViewState(listOfChats=" + this.listOfChats + ", errorMessage=" + this.errorMessage + ")";
        }
    }

    /**
     * These are the actions reduce accepts. The class is named ViewAction and implements
     * app.ui3.ViewAction, so it shadows that name inside ChatSharingViewModel, and reduce spells
     * out the package for its parameter.
     */
    public abstract static class ViewAction implements app.ui3.ViewAction {
        public static final class LoadError extends ViewAction {
            public final String errorMessage;

            public LoadError(final String errorMessage) {
                super();
                // A null message fails here, so every LoadError carries text.
                Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
                this.errorMessage = errorMessage;
            }

            @Override public boolean equals(final Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof LoadError)) {
                    return false;
                }
                final LoadError loadError = (LoadError) o;
                return Intrinsics.areEqual(this.errorMessage, loadError.errorMessage);
            }

            @Override public int hashCode() {
                return this.errorMessage.hashCode();
            }

            @Override public String toString() {
                return StringUtils.format("LoadError(errorMessage=", this.errorMessage, ")");
            }
        }

        public static final class SharingChatsLoaded extends ViewAction {
            public final List<ListItem> listOfChats;

            /**
             * Stores the list as given. Passing an ArrayList picks this overload over the List
             * one, so no copy is made.
             */
            public SharingChatsLoaded(final ArrayList<ListItem> listOfChats) {
                this.listOfChats = listOfChats;
            }

            /** The search's mapped rows (a Kotlin List), kept in an ArrayList of their own. */
            public SharingChatsLoaded(final List<? extends ListItem> listOfChats) {
                // Copies into a new ArrayList, so later changes to the source list don't reach the
                // action; a null list fails inside the ArrayList constructor.
                this(new ArrayList<ListItem>(listOfChats));
            }

            @Override public boolean equals(final Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof SharingChatsLoaded)) {
                    return false;
                }
                final SharingChatsLoaded sharingChatsLoaded = (SharingChatsLoaded) o;
                return Intrinsics.areEqual(this.listOfChats, sharingChatsLoaded.listOfChats);
            }

            @Override public int hashCode() {
                return this.listOfChats.hashCode();
            }

            @Override public String toString() {
                return StringUtils.concat("SharingChatsLoaded(listOfChats=", this.listOfChats, ")");
            }
        }
    }
}

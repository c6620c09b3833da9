/*
 * Holds the state of a chat-picking screen for shared content as an immutable ViewState: the chat
 * list, an error message and a progress flag. The state changes only by passing ViewAction values
 * through reduce, which always builds the next state from the current one. Three LiveData fields
 * expose each ViewState field on its own; each is mapped from the base class's viewStates and
 * filtered with distinctUntilChanged. The constructor first sends StartLoading and then launches a
 * coroutine in the viewModelScope. The account type, router and received shared data are also read
 * by CheckAndOpenChatFunction when a chat is chosen.
 */
package app.sharing2;

import util.j_2;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.LiveData;

import accounts.AccountNetworkUseCase;

import sharing.SharedData;

import app.error.ErrorMessageSource;

import app.resources.ResourceSource;

import app.screen.DelegatingRouter;

import app.sharing.ListItem;

import app.sharing3.SharingChatsPreviewUseCase;
import app.sharing3.SharingContactsUseCase;

import app.ui3.BaseViewModel;

import text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import text.StringUtils;

import text.StringUtils;

import o.chappme.chapp.android.data.entity.accounts.AccountType;

import coroutines.CoroutineHelpers;

import androidx.lifecycle.ViewModelKt;
import androidx.arch.core.util.Function;

public final class SharingChatsViewModel extends BaseViewModel {
    public static final int INITIAL_VALUE = 0;
    public final AccountType accountType;
    public final AccountNetworkUseCase accountByTypeUseCase;
    public final LiveData<List<ListItem>> chats;
    public final LiveData<String> errorMessage;
    public final ErrorMessageSource errorResourceManager;
    public final DelegatingRouter flowRouter;
    public final LiveData<Boolean> inProgress;
    public final ResourceSource resourceProvider;
    /**
     * Passed unchanged into whichever navigation event CheckAndOpenChatFunction builds.
     */
    public final SharedData receivedSharedData;
    public final SharingContactsUseCase searchContactsUseCase;
    public final SharingChatsPreviewUseCase sharingChatsUseCase;

    /**
     * Snapshot of the screen state. reduce never mutates one; it returns a new instance each time.
     * The list and the error message may both be null.
     */
    public static final class ViewState implements app.ui3.ViewState {
        public final String errorMessage;
        public final boolean inProgress;
        public final List<ListItem> listOfChats;

        public ViewState() {
            this(0);
        }

        /**
         * The int argument is ignored. Both ViewState() and ViewState(0) produce a null list, a
         * null error and no progress.
         */
        public ViewState(int i) {
            this(null, null, false);
        }

        /**
         * Parameters come in the order error message, list, flag, which differs from the field
         * order. Callers must pass the error first.
         */
        public ViewState(String errorMessage, List listOfChats, boolean inProgress) {
            this.listOfChats = listOfChats;
            this.errorMessage = errorMessage;
            this.inProgress = inProgress;
        }

        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ViewState)) {
                return false;
            }
            ViewState viewState = (ViewState) o;
            return Intrinsics.areEqual(this.listOfChats, viewState.listOfChats) && Intrinsics.areEqual(this.errorMessage, viewState.errorMessage) && this.inProgress == viewState.inProgress;
        }

        /**
         * Null fields count as 0. For example, a null list, a null error and inProgress true give
         * (0 * 31 + 0) * 31 + 1 = 1.
         */
        public final int hashCode() {
            List<ListItem> list = this.listOfChats;
            int hashCode = (list == null ? 0 : list.hashCode()) * 31;
            String str = this.errorMessage;
            int result = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
            boolean z = this.inProgress;
            int i = z ? 1 : 0;
            return result + i;
        }

        public final String toString() {
            List<ListItem> list = this.listOfChats;
            String str = this.errorMessage;
            boolean z = this.inProgress;
            StringBuilder sb = new StringBuilder("ViewState(listOfChats=");
            sb.append(list);
            sb.append(", errorMessage=");
            sb.append(str);
            sb.append(", inProgress=");
            return StringUtils.finish(sb, z, ")");
        }
    }

    /**
     * Inputs that reduce understands. ClearSharingChats and StartLoading carry no data and are
     * used through their single INSTANCE.
     */
    public abstract static class ViewAction implements app.ui3.ViewAction {

        public static final class ClearSharingChats extends ViewAction {
            public static final ClearSharingChats INSTANCE = new ClearSharingChats();
        }

        public static final class LoadError extends ViewAction {
            public final String errorMessage;

            public LoadError(String errorMessage) {
                j_2.f(errorMessage, "errorMessage");
                this.errorMessage = errorMessage;
            }

            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof LoadError)) {
                    return false;
                }
                LoadError loadError = (LoadError) o;
                return j_2.a(this.errorMessage, loadError.errorMessage);
            }

            public final int hashCode() {
                return this.errorMessage.hashCode();
            }

            public final String toString() {
                return StringUtils.concat("LoadError(errorMessage=", this.errorMessage, ")");
            }
        }

        public static final class LoadSharingChats extends ViewAction {
            public final List<ListItem> listOfChats;

            /**
             * Stores the given ArrayList itself as the chat list. The list is not copied, so later
             * changes to it show in this action.
             */
            public LoadSharingChats(ArrayList arrayList) {
                this.listOfChats = arrayList;
            }

            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof LoadSharingChats)) {
                    return false;
                }
                LoadSharingChats loadSharingChats = (LoadSharingChats) o;
                return j_2.a(this.listOfChats, loadSharingChats.listOfChats);
            }

            public final int hashCode() {
                return this.listOfChats.hashCode();
            }

            public final String toString() {
                return StringUtils.concat("LoadSharingChats(listOfChats=", this.listOfChats, ")");
            }
        }

        public static final class StartLoading extends ViewAction {
            public static final StartLoading INSTANCE = new StartLoading();
        }
    }

    /**
     * Used with Transformations.map to pull the chat list out of each ViewState.
     * ErrorMessageMapper and InProgressMapper below do the same for their fields.
     */
    public static final class ChatsMapper<I, O> implements Function {
        @Override // o.a_2
        public final Object apply(Object obj) {
            return ((ViewState) obj).listOfChats;
        }
    }

    public static final class ErrorMessageMapper<I, O> implements Function {
        @Override // o.a_2
        public final Object apply(Object obj) {
            return ((ViewState) obj).errorMessage;
        }
    }

    public static final class InProgressMapper<I, O> implements Function {
        @Override // o.a_2
        public final Object apply(Object obj) {
            // The primitive flag is boxed to Boolean for the LiveData.
            return ((ViewState) obj).inProgress;
        }
    }

    public SharingChatsViewModel(AccountType accountType, SharedData receivedSharedData, DelegatingRouter flowRouter, SharingChatsPreviewUseCase getSharingChatsUseCase, AccountNetworkUseCase getAccountByTypeUseCase, SharingContactsUseCase searchContactsUseCase, ErrorMessageSource errorResourceManager, ResourceSource resourceProvider) {
        // Starting from ViewState(0) means chats and errorMessage first map to null and inProgress
        // to false.
        super(new ViewState(0));
        j_2.f(accountType, "accountType");
        j_2.f(receivedSharedData, "receivedSharedData");
        j_2.f(flowRouter, "flowRouter");
        j_2.f(getSharingChatsUseCase, "getSharingChatsUseCase");
        j_2.f(getAccountByTypeUseCase, "getAccountByTypeUseCase");
        j_2.f(searchContactsUseCase, "searchContactsUseCase");
        j_2.f(errorResourceManager, "errorResourceManager");
        j_2.f(resourceProvider, "resourceProvider");
        this.accountType = accountType;
        this.receivedSharedData = receivedSharedData;
        this.flowRouter = flowRouter;
        this.sharingChatsUseCase = getSharingChatsUseCase;
        this.accountByTypeUseCase = getAccountByTypeUseCase;
        this.searchContactsUseCase = searchContactsUseCase;
        this.errorResourceManager = errorResourceManager;
        this.resourceProvider = resourceProvider;
        ChatsMapper chatsMapper = new ChatsMapper();
        // distinctUntilChanged compares with equals. A new list equal in content to the previous
        // one is therefore not re-emitted to chats observers.
        this.chats = Transformations.distinctUntilChanged(Transformations.map(this.viewStates, chatsMapper));
        this.errorMessage = Transformations.distinctUntilChanged(Transformations.map(this.viewStates, new ErrorMessageMapper()));
        this.inProgress = Transformations.distinctUntilChanged(Transformations.map(this.viewStates, new InProgressMapper()));
        // StartLoading is sent before the coroutine is launched, so the progress flag is set ahead
        // of anything that coroutine sends.
        sendAction(ViewAction.StartLoading.INSTANCE);
        CoroutineHelpers.launch(ViewModelKt.getViewModelScope(this), null, 0, new GroupConversationFragment(this, null), 3);
    }

    @Override // app.ui3.BaseViewModel
    public final app.ui3.ViewState reduce(app.ui3.ViewAction viewAction) {
        j_2.f(viewAction, "viewAction");
        if (viewAction instanceof ViewAction.LoadSharingChats) {
            ViewState viewState = (ViewState) getState();
            List<ListItem> listOfChats = ((ViewAction.LoadSharingChats) viewAction).listOfChats;
            viewState.getClass();
            // A successful load drops any earlier error and ends progress.
            return new ViewState(null, listOfChats, false);
        }
        if (viewAction instanceof ViewAction.ClearSharingChats) {
            ViewState viewState = (ViewState) getState();
            // Clearing stores an empty list rather than null, so chats observers see an empty
            // list.
            List<ListItem> listOfChats = EmptyList.INSTANCE;
            viewState.getClass();
            return new ViewState(null, listOfChats, false);
        }
        if (viewAction instanceof ViewAction.StartLoading) {
            ViewState viewState = (ViewState) getState();
            List<ListItem> listOfChats = viewState.listOfChats;
            String errorMessage = viewState.errorMessage;
            viewState.getClass();
            // Only the progress flag changes; the current list and error are kept.
            return new ViewState(errorMessage, listOfChats, true);
        }
        if (!(viewAction instanceof ViewAction.LoadError)) {
            // Any action not handled above returns the same state object, unchanged.
            return (ViewState) getState();
        }
        ViewState viewState = (ViewState) getState();
        String errorMessage = ((ViewAction.LoadError) viewAction).errorMessage;
        List<ListItem> listOfChats = viewState.listOfChats;
        viewState.getClass();
        // A load error keeps the last list in state and ends progress.
        return new ViewState(errorMessage, listOfChats, false);
    }
}

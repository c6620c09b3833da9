/*
 * Drives the host screen by turning auth callbacks, socket disconnects, in-app notifications and
 * incoming messages into UI events or coroutines. All wiring happens in the constructor, so
 * creating the view model starts the work. The constructor registers SessionExpiredRef and
 * ForceUpdateRef with the two listeners, sets the socket's disconnectListener, launches
 * SocketMessagesCollector, and starts two flow collections. Every coroutine runs in viewModelScope
 * and ends when that scope is cancelled. loadAccounts starts the account load when asked, and
 * onCleared hands null to both listeners.
 */
package app.host;

import accounts.GetAccountsUseCase;

import ri.AnalyticsTracker;

import app.auth.usecase.ClearLocalDataUseCase;

import app.auth.usecase.SignOutUseCase;

import app.conversation.domain.ObserveAllChatsUseCase;

import app.flow.ResultFlow;

import app.network.AuthListener;

import app.network.ErrorListener;

import app.notifications.support.NotificationTextFormatter;

import app.notifications.support.PendingIdQueues;

import app.pipeline.CommandQueue;

import app.socket.HandleReplyMessageUseCase;

import app.socket.HandleUpdateMessageUseCase;

import app.socket.UpdateMuteSettingsUseCase;

import app.socket2.SocketClient;

import app.ui3.BaseViewModel;

import app.ui3.ViewState;

import app.usecase.ClearDatabaseUseCase;

import app.usecase3.RecentItemsLoader;

import coroutines.CoroutineHelpers;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.flow.Flow;

import o.chappme.chapp.android.data.entity.accounts.AccountsHolder;
import androidx.lifecycle.ViewModelKt;

public final class HostViewModel extends BaseViewModel<HostViewModel.HostViewState, app.ui3.ViewAction> {
    public static final int stable;
    public AccountsHolder accountsHolder;
    public final CommandQueue globalRouter;
    /**
     * Its disconnectListener is set to log out. SessionExpiredRef disconnects it before either
     * session coroutine runs.
     */
    public final SocketClient socketClient;
    /**
     * Turns a message's text and attachment details into the preview string that PairReceiver
     * posts.
     */
    public final NotificationTextFormatter messagePreviewGenerator;
    /**
     * PairReceiver reads firstChatId and firstGroupId from it to suppress notifications for the
     * chat or group already open.
     */
    public final PendingIdQueues activeChatObserver;
    /** The open chat and group, as the host's navigator reads them (activeChatObserver). */
    public final PendingIdQueues currentChat;
    public final HandleUpdateMessageUseCase handleUpdateMessageUseCase;
    public final UpdateMuteSettingsUseCase handleCommandMessageUseCase;
    public final HandleReplyMessageUseCase handleReplyMessageUseCase;
    public final ClearDatabaseUseCase clearDbUseCase;
    public final SignOutUseCase refreshAuthTokenUseCase;
    /**
     * sessionExpireCallback and forceUpdateCallback hold this instance's callbacks only from the
     * constructor until onCleared, which sets both back to null.
     */
    public final ErrorListener sessionExpireCallback;
    public final AuthListener forceUpdateCallback;
    public final GetAccountsUseCase getAccountsUseCase;
    public final ClearLocalDataUseCase clearLocalDataUseCase;
    public final AnalyticsTracker analyticsLogger;

    static {
        stable = 0;
    }

    public HostViewModel(CommandQueue globalRouter, SocketClient socketClient,
            NotificationTextFormatter messagePreviewGenerator, PendingIdQueues activeChatObserver,
            ObserveAllChatsUseCase observeMessageCameNotificationUseCase,
            HandleUpdateMessageUseCase handleUpdateMessageUseCase,
            UpdateMuteSettingsUseCase handleCommandMessageUseCase,
            HandleReplyMessageUseCase handleReplyMessageUseCase,
            RecentItemsLoader observeNotificationInsertedUseCase, ClearDatabaseUseCase clearDbUseCase,
            SignOutUseCase refreshAuthTokenUseCase, ErrorListener sessionExpireCallback,
            AuthListener forceUpdateCallback, GetAccountsUseCase getAccountsUseCase,
            ClearLocalDataUseCase clearLocalDataUseCase, AnalyticsTracker analyticsLogger) {
        // HostViewState has no fields, so the screen gets nothing through state. The events posted
        // or sent by this class carry all the data.
        super(new HostViewState());
        this.globalRouter = globalRouter;
        this.socketClient = socketClient;
        this.messagePreviewGenerator = messagePreviewGenerator;
        this.activeChatObserver = activeChatObserver;
        // Both fields hold the same PendingIdQueues object, so reads through either one always
        // agree.
        this.currentChat = activeChatObserver;
        this.handleUpdateMessageUseCase = handleUpdateMessageUseCase;
        this.handleCommandMessageUseCase = handleCommandMessageUseCase;
        this.handleReplyMessageUseCase = handleReplyMessageUseCase;
        this.clearDbUseCase = clearDbUseCase;
        this.refreshAuthTokenUseCase = refreshAuthTokenUseCase;
        this.sessionExpireCallback = sessionExpireCallback;
        this.forceUpdateCallback = forceUpdateCallback;
        this.getAccountsUseCase = getAccountsUseCase;
        this.clearLocalDataUseCase = clearLocalDataUseCase;
        this.analyticsLogger = analyticsLogger;
        // The callbacks are registered before any collection starts. Each keeps this instance as
        // its receiver until onCleared resets it.
        sessionExpireCallback.setCallback(new SessionExpiredRef(this));
        forceUpdateCallback.setCallback(new ForceUpdateRef(this));
        // Runs when the socket client calls disconnectListener. It launches LogoutCoroutine in
        // viewModelScope and returns at once, and the logout work happens inside that coroutine.
        final class SocketCallback extends Lambda<Unit> implements Function0<Unit> {
            @Override
            public final Unit invoke() {
                HostViewModel viewModel = HostViewModel.this;
                CoroutineHelpers.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new LogoutCoroutine(viewModel, null), 3);
                return Unit.INSTANCE;
            }

            SocketCallback() {
                super(0);
            }
        }
        // Assigning the field replaces whatever listener the socket client held before.
        socketClient.disconnectListener = new SocketCallback();
        // Launched before the two flows below. All three are bound to viewModelScope and stop when
        // it is cancelled.
        CoroutineHelpers.launch(ViewModelKt.getViewModelScope(this), null, 0, new SocketMessagesCollector(this, null), 3);
        Unit unit = Unit.INSTANCE;
        // In-app notifications: log failures, show the rest
        Flow notificationFlow = FlowKt.distinctUntilChanged(observeNotificationInsertedUseCase.execute(unit));
        InAppNotificationsCollector notificationsCollector = new InAppNotificationsCollector(this, null);
        // onEach runs InAppNotificationsCollector for every emission: Left values are logged and
        // Right values go to NotificationReceiver.
        Flow notificationsOnEach = FlowKt.onEach(notificationFlow, notificationsCollector);
        NotificationErrorHandler notificationErrorHandler = new NotificationErrorHandler(null);
        // NotificationErrorHandler is handed to ig.s_2 together with the flow and logs any
        // Throwable it receives. launchIn collects the result in viewModelScope, so collection
        // stops when the view model is cleared.
        FlowKt.launchIn(new ig.s_2(notificationsOnEach, notificationErrorHandler), ViewModelKt.getViewModelScope(this));
        // Incoming chat and group messages
        ResultFlow messageFlow = observeMessageCameNotificationUseCase.execute(unit);
        PairCollector pairCollector = new PairCollector(this, null);
        // Every message emission reaches PairCollector, duplicates included. PairCollector logs
        // Left values and passes Right pairs to PairReceiver.
        Flow messagesOnEach = FlowKt.onEach(messageFlow, pairCollector);
        PairErrorHandler pairErrorHandler = new PairErrorHandler(null);
        // This follows the same shape as the notification chain: PairErrorHandler logs any
        // Throwable it receives, and collection lives in viewModelScope.
        FlowKt.launchIn(new ig.s_2(messagesOnEach, pairErrorHandler), ViewModelKt.getViewModelScope(this));
    }

    /**
     * The constructor the host's ViewModelFactory looks up: it names the clear-local-data use case
     * by its other name, ChapFilesUseCase; the DI hands in a ClearLocalDataUseCase.
     */
    public HostViewModel(CommandQueue globalRouter, SocketClient socketClient,
            NotificationTextFormatter messagePreviewGenerator, PendingIdQueues activeChatObserver,
            ObserveAllChatsUseCase observeMessageCameNotificationUseCase,
            HandleUpdateMessageUseCase handleUpdateMessageUseCase,
            UpdateMuteSettingsUseCase handleCommandMessageUseCase,
            HandleReplyMessageUseCase handleReplyMessageUseCase,
            RecentItemsLoader observeNotificationInsertedUseCase, ClearDatabaseUseCase clearDbUseCase,
            SignOutUseCase refreshAuthTokenUseCase, ErrorListener sessionExpireCallback,
            AuthListener forceUpdateCallback, GetAccountsUseCase getAccountsUseCase,
            app.auth.usecase.ChapFilesUseCase clearLocalDataUseCase, AnalyticsTracker analyticsLogger) {
        // All arguments pass through unchanged except the last one. The cast to
        // ClearLocalDataUseCase throws ClassCastException during construction if the object is not
        // one.
        this(globalRouter, socketClient, messagePreviewGenerator, activeChatObserver,
                observeMessageCameNotificationUseCase, handleUpdateMessageUseCase, handleCommandMessageUseCase,
                handleReplyMessageUseCase, observeNotificationInsertedUseCase, clearDbUseCase,
                refreshAuthTokenUseCase, sessionExpireCallback, forceUpdateCallback, getAccountsUseCase,
                (ClearLocalDataUseCase) clearLocalDataUseCase, analyticsLogger);
    }

    /** The global router, as the host's event handler reads it. */
    public final CommandQueue getGlobalRouter() {
        return globalRouter;
    }

    /**
     * Reads the stored accounts and opens the first screen for them (HostActivity calls this
     * from onCreate).
     */
    public final void loadAccounts() {
        // Each call launches a separate GetAccountsDataCoroutine, so calling twice runs the load
        // twice.
        CoroutineHelpers.launch(ViewModelKt.getViewModelScope(this), null, 0, new GetAccountsDataCoroutine(this, null), 3);
    }

    @Override
    public final void onCleared() {
        // super.onCleared runs first. Then both listeners are handed null in place of the
        // callbacks that point at this instance.
        super.onCleared();
        forceUpdateCallback.setCallback(null);
        sessionExpireCallback.setCallback(null);
    }

    /**
     * Carries no data and serves only as the ViewState type argument that BaseViewModel requires.
     */
    public static final class HostViewState implements ViewState {}
}

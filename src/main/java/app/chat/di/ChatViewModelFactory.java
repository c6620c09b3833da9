/*
 * Builds a ViewModelFactory from sixteen injected providers. The constructor stores one provider
 * per dependency. Each call to get() asks every provider for its value, checks all sixteen values
 * for null, and passes them in the same order to a new ViewModelFactory. Nothing is cached, so
 * every get() call resolves the providers again and yields a distinct factory object.
 */
package app.chat.di;

import accounts.ServiceFactory;
import accounts.GetAccountsUseCase;

import ri.AnalyticsTracker;
import app.auth.usecase.ClearLocalDataUseCase;
import app.auth.usecase.SignOutUseCase;
import app.conversation.domain.ObserveAllChatsUseCase;
import app.error.ErrorReporter;
import app.host.ViewModelFactory;
import app.network.UnauthorizedInterceptor;
import app.notifications.support.NotificationTextFormatter;
import app.notifications.support.PendingIdQueues;
import app.pipeline.CommandQueue;
import app.repository.SingleDependencyProvider;
import app.repository.TwoDependencyProvider;
import app.socket.HandleReplyMessageUseCase;
import app.socket.HandleUpdateMessageUseCase;
import app.socket.SocketHandlerProvider;
import app.socket.UpdateMuteSettingsUseCase;
import app.socket2.SocketClient;
import app.usecase.ClearDatabaseUseCase;
import app.usecase3.RecentItemsLoader;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implements the raw javax.inject.Provider, so get() is declared to return Object and callers
 * receive the ViewModelFactory without a static type.
 */
public class ChatViewModelFactory implements javax.inject.Provider {
    /**
     * Each provider field is final and set once by the constructor. The field order matches both
     * the constructor's parameter order and the argument order passed to ViewModelFactory, so
     * adding or moving a dependency means changing all three places together.
     */
    public final javax.inject.Provider<CommandQueue> router;
    public final javax.inject.Provider<SocketClient> socketClient;
    public final javax.inject.Provider<NotificationTextFormatter> messagePreviewGenerator;
    public final javax.inject.Provider<PendingIdQueues> activeChatObserver;
    public final javax.inject.Provider<ObserveAllChatsUseCase> observeMessageCameNotificationUseCase;
    public final javax.inject.Provider<HandleUpdateMessageUseCase> handleUpdateMessageUseCase;
    public final javax.inject.Provider<UpdateMuteSettingsUseCase> handleCommandMessageUseCase;
    public final javax.inject.Provider<HandleReplyMessageUseCase> handleReplyMessageUseCase;
    public final javax.inject.Provider<RecentItemsLoader> observeNotificationInsertedUseCase;
    public final javax.inject.Provider<ClearDatabaseUseCase> clearDbUseCase;
    public final javax.inject.Provider<SignOutUseCase> refreshAuthTokenUseCase;
    public final javax.inject.Provider<UnauthorizedInterceptor> sessionStateHolder;
    public final javax.inject.Provider<ErrorReporter> errorHandler;
    public final javax.inject.Provider<GetAccountsUseCase> getAccountsUseCase;
    public final javax.inject.Provider<ClearLocalDataUseCase> clearLocalDataUseCase;
    public final javax.inject.Provider<AnalyticsTracker> analyticsLogger;

    /**
     * Returns a new ViewModelFactory on every call and keeps no instance between calls, so any
     * sharing of dependencies depends only on what the individual providers return.
     */
    @Override
    public final Object get() {
        // All sixteen providers are resolved before any null check runs, so every provider's get()
        // executes even when an earlier one returned null. The null reported is the first one in
        // field order.
        CommandQueue commandQueue = router.get();
        SocketClient client = socketClient.get();
        NotificationTextFormatter previewGenerator = messagePreviewGenerator.get();
        PendingIdQueues chatObserver = activeChatObserver.get();
        ObserveAllChatsUseCase observeMessageCame = observeMessageCameNotificationUseCase.get();
        HandleUpdateMessageUseCase handleUpdateMessage = handleUpdateMessageUseCase.get();
        UpdateMuteSettingsUseCase handleCommandMessage = handleCommandMessageUseCase.get();
        HandleReplyMessageUseCase handleReplyMessage = handleReplyMessageUseCase.get();
        RecentItemsLoader observeNotificationInserted = observeNotificationInsertedUseCase.get();
        ClearDatabaseUseCase clearDb = clearDbUseCase.get();
        SignOutUseCase refreshAuthToken = refreshAuthTokenUseCase.get();
        UnauthorizedInterceptor sessionState = sessionStateHolder.get();
        ErrorReporter errorReporter = errorHandler.get();
        GetAccountsUseCase getAccounts = getAccountsUseCase.get();
        ClearLocalDataUseCase clearLocalData = clearLocalDataUseCase.get();
        AnalyticsTracker analytics = analyticsLogger.get();
        // Intrinsics.checkNotNullParameter throws a NullPointerException carrying the given name
        // when the value is null. The names passed are the field names, so a null from
        // socketClient, for example, is reported as "socketClient".
        Intrinsics.checkNotNullParameter(commandQueue, "router");
        Intrinsics.checkNotNullParameter(client, "socketClient");
        Intrinsics.checkNotNullParameter(previewGenerator, "messagePreviewGenerator");
        Intrinsics.checkNotNullParameter(chatObserver, "activeChatObserver");
        Intrinsics.checkNotNullParameter(observeMessageCame, "observeMessageCameNotificationUseCase");
        Intrinsics.checkNotNullParameter(handleUpdateMessage, "handleUpdateMessageUseCase");
        Intrinsics.checkNotNullParameter(handleCommandMessage, "handleCommandMessageUseCase");
        Intrinsics.checkNotNullParameter(handleReplyMessage, "handleReplyMessageUseCase");
        Intrinsics.checkNotNullParameter(observeNotificationInserted, "observeNotificationInsertedUseCase");
        Intrinsics.checkNotNullParameter(clearDb, "clearDbUseCase");
        Intrinsics.checkNotNullParameter(refreshAuthToken, "refreshAuthTokenUseCase");
        Intrinsics.checkNotNullParameter(sessionState, "sessionStateHolder");
        Intrinsics.checkNotNullParameter(errorReporter, "errorHandler");
        Intrinsics.checkNotNullParameter(getAccounts, "getAccountsUseCase");
        Intrinsics.checkNotNullParameter(clearLocalData, "clearLocalDataUseCase");
        Intrinsics.checkNotNullParameter(analytics, "analyticsLogger");
        // Arguments are passed positionally in field order, which must line up with
        // ViewModelFactory's parameter order.
        return new ViewModelFactory(commandQueue, client, previewGenerator, chatObserver, observeMessageCame,
                handleUpdateMessage, handleCommandMessage, handleReplyMessage, observeNotificationInserted, clearDb,
                refreshAuthToken, sessionState, errorReporter, getAccounts, clearLocalData, analytics);
    }

    /**
     * Nine dependencies arrive as raw providers and seven as the concrete SocketHandlerProvider,
     * SingleDependencyProvider or TwoDependencyProvider. Because each is assigned to a
     * javax.inject.Provider field, those classes must implement that interface. Raw providers go
     * into generic fields unchecked, so a provider yielding the wrong type fails with
     * ClassCastException only when get() assigns its result.
     */
    public ChatViewModelFactory(javax.inject.Provider router, javax.inject.Provider socketClient, javax.inject.Provider messagePreviewGenerator,
            javax.inject.Provider activeChatObserver, javax.inject.Provider observeMessageCameNotificationUseCase,
            SocketHandlerProvider handleUpdateMessageUseCase, SingleDependencyProvider handleCommandMessageUseCase,
            TwoDependencyProvider handleReplyMessageUseCase, SingleDependencyProvider observeNotificationInsertedUseCase,
            SingleDependencyProvider clearDbUseCase, javax.inject.Provider refreshAuthTokenUseCase,
            javax.inject.Provider sessionStateHolder, javax.inject.Provider errorHandler, SingleDependencyProvider getAccountsUseCase,
            TwoDependencyProvider clearLocalDataUseCase, javax.inject.Provider analyticsLogger) {
        // Providers are stored without being called or null-checked, so a null provider surfaces
        // only as a NullPointerException on the first get().
        this.router = router;
        this.socketClient = socketClient;
        this.messagePreviewGenerator = messagePreviewGenerator;
        this.activeChatObserver = activeChatObserver;
        this.observeMessageCameNotificationUseCase = observeMessageCameNotificationUseCase;
        this.handleUpdateMessageUseCase = handleUpdateMessageUseCase;
        this.handleCommandMessageUseCase = handleCommandMessageUseCase;
        this.handleReplyMessageUseCase = handleReplyMessageUseCase;
        this.observeNotificationInsertedUseCase = observeNotificationInsertedUseCase;
        this.clearDbUseCase = clearDbUseCase;
        this.refreshAuthTokenUseCase = refreshAuthTokenUseCase;
        this.sessionStateHolder = sessionStateHolder;
        this.errorHandler = errorHandler;
        this.getAccountsUseCase = getAccountsUseCase;
        this.clearLocalDataUseCase = clearLocalDataUseCase;
        this.analyticsLogger = analyticsLogger;
    }
}

package app.hostvm;

import app.chat.di.ChatViewModelFactory;
import app.repository.SingleDependencyProvider;
import app.repository.TwoDependencyProvider;
import app.socket.SocketHandlerProvider;

/** The provider of HostViewModel's factory, under the name HostActivityComponent creates it by. */
public final class HostViewModelFactoryProvider extends ChatViewModelFactory {
    public HostViewModelFactoryProvider(javax.inject.Provider router, javax.inject.Provider socketClient,
            javax.inject.Provider messagePreviewGenerator, javax.inject.Provider activeChatObserver,
            javax.inject.Provider observeMessageCameNotificationUseCase,
            SocketHandlerProvider handleUpdateMessageUseCase, SingleDependencyProvider handleCommandMessageUseCase,
            TwoDependencyProvider handleReplyMessageUseCase, SingleDependencyProvider observeNotificationInsertedUseCase,
            SingleDependencyProvider clearDbUseCase, javax.inject.Provider refreshAuthTokenUseCase,
            javax.inject.Provider sessionStateHolder, javax.inject.Provider errorHandler,
            SingleDependencyProvider getAccountsUseCase, TwoDependencyProvider clearLocalDataUseCase,
            javax.inject.Provider analyticsLogger) {
        super(router, socketClient, messagePreviewGenerator, activeChatObserver, observeMessageCameNotificationUseCase,
                handleUpdateMessageUseCase, handleCommandMessageUseCase, handleReplyMessageUseCase,
                observeNotificationInsertedUseCase, clearDbUseCase, refreshAuthTokenUseCase, sessionStateHolder,
                errorHandler, getAccountsUseCase, clearLocalDataUseCase, analyticsLogger);
    }
}

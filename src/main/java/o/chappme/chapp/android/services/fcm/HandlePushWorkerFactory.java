package o.chappme.chapp.android.services.fcm;

import app.conversation.domain.EnqueueDownloadUseCase;

import app.secure.crypto.MessageCipher;

import app.chats.usecase.GetGroupByIdUseCase;

import hf.a_2;

import app.keys.GetPublicKeyUseCase;

import app.notifications.support.NotificationTextFormatter;

import app.chat.source.GetProfileByIdUseCase;

import app.data.repository.ChatRepository;
import app.data.repository.ConversationRepository;
import app.data.repository.GroupRepository;
import app.data.repository.MessageRepository;

/**
 * Provider-backed factory for HandlePushWorker.WorkerFactory, the worker that FirebaseService
 * enqueues. The field names do not match what they provide; for example, clockProvider yields
 * EnqueueDownloadUseCase and helperProvider yields NotificationTextFormatter. Go by the type
 * parameter.
 */
public final class HandlePushWorkerFactory implements a_2 {
    public final a_2<sg.a_2> sessionProvider;
    public final a_2<ChatRepository> configProvider;
    public final a_2<ConversationRepository> repoProvider;
    public final a_2<EnqueueDownloadUseCase> clockProvider;
    public final a_2<MessageRepository> workerProvider;
    public final a_2<NotificationTextFormatter> helperProvider;
    public final a_2<GetPublicKeyUseCase> apiProvider;
    public final a_2<GetProfileByIdUseCase> authProvider;
    public final a_2<GetGroupByIdUseCase> prefsProvider;
    public final a_2<GroupRepository> mapperProvider;

    public final a_2<MessageCipher> dataStoreProvider;

    @Override
    public Object get() {
        // Each call builds a new WorkerFactory and reads every provider once. The argument order
        // follows this class's constructor parameters, not the field declarations. Adding a
        // dependency means updating the fields, the constructor and this call together.
        return new HandlePushWorker.WorkerFactory(sessionProvider.get(), dataStoreProvider.get(),
                authProvider.get(), prefsProvider.get(),
                apiProvider.get(), repoProvider.get(), mapperProvider.get(),
                workerProvider.get(), clockProvider.get(), configProvider.get(),
                helperProvider.get());
    }

    public HandlePushWorkerFactory(a_2<sg.a_2> sessionProvider,
                                   a_2<MessageCipher> dataStoreProvider,
                                   a_2<GetProfileByIdUseCase> authProvider,
                                   a_2<GetGroupByIdUseCase> prefsProvider,
                                   a_2<GetPublicKeyUseCase> apiProvider,
                                   a_2<ConversationRepository> repoProvider,
                                   a_2<GroupRepository> mapperProvider,
                                   a_2<MessageRepository> workerProvider,
                                   a_2<EnqueueDownloadUseCase> clockProvider,
                                   a_2<ChatRepository> configProvider,
                                   a_2<NotificationTextFormatter> helperProvider) {
        this.sessionProvider = sessionProvider;
        this.dataStoreProvider = dataStoreProvider;
        this.authProvider = authProvider;
        this.prefsProvider = prefsProvider;
        this.apiProvider = apiProvider;
        this.repoProvider = repoProvider;
        this.mapperProvider = mapperProvider;
        this.workerProvider = workerProvider;
        this.clockProvider = clockProvider;
        this.configProvider = configProvider;
        this.helperProvider = helperProvider;
    }
}

/*
 * Supplies HandlePushWorker.WorkerFactory instances from eleven injected providers. Dependencies
 * are resolved only when get is called, and each provider is queried once per call. Whether
 * separate factories share instances depends on what those providers return.
 */
package o.chappme.chapp.android.services.fcm;

import app.conversation.domain.EnqueueDownloadUseCase;

import app.secure.crypto.MessageCipher;

import app.chats.usecase.GetGroupByIdUseCase;

import javax.inject.Provider;

import app.keys.GetPublicKeyUseCase;

import app.notifications.support.NotificationTextFormatter;

import app.chat.source.GetProfileByIdUseCase;

import app.data.repository.ChatRepository;
import app.data.repository.ConversationRepository;
import app.data.repository.GroupRepository;
import app.data.repository.MessageRepository;

public final class HandlePushWorkerFactory implements Provider {
    /**
     * Field names do not match the types they carry: sessionProvider holds the Json instance and
     * dataStoreProvider the MessageCipher. Match by generic type when editing.
     */
    public final Provider<kotlinx.serialization.json.Json> sessionProvider;
    public final Provider<ChatRepository> configProvider;
    public final Provider<ConversationRepository> repoProvider;
    public final Provider<EnqueueDownloadUseCase> clockProvider;
    public final Provider<MessageRepository> workerProvider;
    public final Provider<NotificationTextFormatter> helperProvider;
    public final Provider<GetPublicKeyUseCase> apiProvider;
    public final Provider<GetProfileByIdUseCase> authProvider;
    public final Provider<GetGroupByIdUseCase> prefsProvider;
    public final Provider<GroupRepository> mapperProvider;

    public final Provider<MessageCipher> dataStoreProvider;

    @Override
    public Object get() {
        // The eleven values go in this order: Json, MessageCipher, profile lookup, group lookup,
        // public key lookup, ConversationRepository, GroupRepository, MessageRepository,
        // EnqueueDownloadUseCase, ChatRepository, NotificationTextFormatter. Keep this list
        // aligned with the WorkerFactory constructor.
        return new HandlePushWorker.WorkerFactory(sessionProvider.get(), dataStoreProvider.get(),
                authProvider.get(), prefsProvider.get(),
                apiProvider.get(), repoProvider.get(), mapperProvider.get(),
                workerProvider.get(), clockProvider.get(), configProvider.get(),
                helperProvider.get());
    }

    /**
     * Parameter order follows the order get passes values on, not the order the fields are
     * declared in.
     */
    public HandlePushWorkerFactory(Provider<kotlinx.serialization.json.Json> sessionProvider,
                                   Provider<MessageCipher> dataStoreProvider,
                                   Provider<GetProfileByIdUseCase> authProvider,
                                   Provider<GetGroupByIdUseCase> prefsProvider,
                                   Provider<GetPublicKeyUseCase> apiProvider,
                                   Provider<ConversationRepository> repoProvider,
                                   Provider<GroupRepository> mapperProvider,
                                   Provider<MessageRepository> workerProvider,
                                   Provider<EnqueueDownloadUseCase> clockProvider,
                                   Provider<ChatRepository> configProvider,
                                   Provider<NotificationTextFormatter> helperProvider) {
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

package app.socket;

import app.chat.source.GetProfileByIdUseCase;
import app.conversation.domain.EnqueueDownloadUseCase;
import app.data.repository.ChatRepository;
import app.data.repository.ConversationRepository;
import app.data.repository.GroupRepository;
import app.data.repository.MessageRepository;
import app.data.repository.NotificationRepository;
import app.data.repository.ProfileRepository;
import app.keys.GetPublicKeyUseCase;
import app.secure.crypto.MessageCipher;

/**
 * Builds a new HandleUpdateMessageUseCase on each get() from its ten bindings, in the order its
 * constructor takes them.
 */
public class SocketHandlerProvider implements javax.inject.Provider {
    public final javax.inject.Provider notifications;
    public final javax.inject.Provider chats;
    public final javax.inject.Provider groups;
    public final javax.inject.Provider messages;
    public final javax.inject.Provider profiles;
    public final javax.inject.Provider events;
    public final javax.inject.Provider getProfileById;
    public final javax.inject.Provider getPublicKey;
    public final javax.inject.Provider cipher;
    public final javax.inject.Provider enqueueDownload;

    public SocketHandlerProvider(javax.inject.Provider notifications, javax.inject.Provider chats,
            javax.inject.Provider groups, javax.inject.Provider messages, javax.inject.Provider profiles,
            javax.inject.Provider events, javax.inject.Provider getProfileById, javax.inject.Provider getPublicKey,
            javax.inject.Provider cipher, javax.inject.Provider enqueueDownload) {
        this.notifications = notifications;
        this.chats = chats;
        this.groups = groups;
        this.messages = messages;
        this.profiles = profiles;
        this.events = events;
        this.getProfileById = getProfileById;
        this.getPublicKey = getPublicKey;
        this.cipher = cipher;
        this.enqueueDownload = enqueueDownload;
    }

    @Override
    public Object get() {
        return new HandleUpdateMessageUseCase((NotificationRepository) notifications.get(),
                (ConversationRepository) chats.get(), (GroupRepository) groups.get(),
                (MessageRepository) messages.get(), (ProfileRepository) profiles.get(),
                (ChatRepository) events.get(), (GetProfileByIdUseCase) getProfileById.get(),
                (GetPublicKeyUseCase) getPublicKey.get(), (MessageCipher) cipher.get(),
                (EnqueueDownloadUseCase) enqueueDownload.get());
    }
}

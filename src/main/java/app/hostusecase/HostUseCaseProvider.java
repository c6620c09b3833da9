package app.hostusecase;

import app.socket.SocketHandlerProvider;

/** The host's provider of the socket update handler, under the name HostActivityComponent creates it by. */
public final class HostUseCaseProvider extends SocketHandlerProvider {
    public HostUseCaseProvider(javax.inject.Provider notifications, javax.inject.Provider chats,
            javax.inject.Provider groups, javax.inject.Provider messages, javax.inject.Provider profiles,
            javax.inject.Provider events, javax.inject.Provider getProfileById, javax.inject.Provider getPublicKey,
            javax.inject.Provider cipher, javax.inject.Provider enqueueDownload) {
        super(notifications, chats, groups, messages, profiles, events, getProfileById, getPublicKey, cipher,
                enqueueDownload);
    }
}

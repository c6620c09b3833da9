package app.conversation.domain;

import ri.AnalyticsTracker;

import app.secure.crypto.MessageCipher;

import providers.MessageSourceFactory;

import app.data.repository.MessageRepository;
import app.data.repository.ProfileRepository;

import app.resources.ResourceSource;

public final class ChatUseCaseFactory implements hf.a_2 {

    public final hf.a_2<MessageSource> messageSourceProvider;

    public final hf.a_2<MessageRepository> messageRepositoryProvider;

    public final hf.a_2<MessageCipher> notifierProvider;

    public final hf.a_2<ResourceSource> resourceProvider;

    public final hf.a_2<ProfileRepository> profileRepositoryProvider;

    public final hf.a_2<AnalyticsTracker> sessionProvider;

    /**
     * Only the first provider is typed. The others are raw, so a provider of the wrong type is
     * accepted here and fails only when get() hands its value on.
     */
    public ChatUseCaseFactory(MessageSourceFactory messageSourceProvider, hf.a_2 messageRepositoryProvider,
                              hf.a_2 notifierProvider,
                              hf.a_2 resourceProvider,
                              hf.a_2 profileRepositoryProvider,
                              hf.a_2 sessionProvider) {
        this.messageSourceProvider = messageSourceProvider;
        this.messageRepositoryProvider = messageRepositoryProvider;
        this.notifierProvider = notifierProvider;
        this.resourceProvider = resourceProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        // Each call resolves all six providers and returns a new ChatStateUseCase.
        return new ChatStateUseCase(
                messageSourceProvider.get(),
                messageRepositoryProvider.get(),
                notifierProvider.get(), resourceProvider.get(), profileRepositoryProvider.get(),
                sessionProvider.get());
    }
}

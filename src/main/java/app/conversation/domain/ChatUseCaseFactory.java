/*
 * Injection provider that builds a SendMessageUseCase from six stored providers: an upload use
 * case source, a MessageRepository, a MessageCipher, a ResourceSource, a ProfileRepository and an
 * AnalyticsTracker. The constructor only stores them, so no dependency is created until get()
 * runs.
 */
package app.conversation.domain;

import ri.AnalyticsTracker;

import app.secure.crypto.MessageCipher;

import app.repository.UseCaseFactory;

import app.data.repository.MessageRepository;
import app.data.repository.ProfileRepository;

import app.resources.ResourceSource;

public final class ChatUseCaseFactory implements javax.inject.Provider {

    public final javax.inject.Provider<UploadAttachmentUseCase> messageSourceProvider;

    public final javax.inject.Provider<MessageRepository> messageRepositoryProvider;

    /**
     * Supplies the MessageCipher that is passed third to SendMessageUseCase.
     */
    public final javax.inject.Provider<MessageCipher> notifierProvider;

    public final javax.inject.Provider<ResourceSource> resourceProvider;

    public final javax.inject.Provider<ProfileRepository> profileRepositoryProvider;

    public final javax.inject.Provider<AnalyticsTracker> sessionProvider;

    /**
     * The first argument is typed UseCaseFactory and stored as a Provider of
     * UploadAttachmentUseCase. The other five are raw Providers assigned to typed fields, so a
     * provider bound to the wrong type is only caught as a ClassCastException when get() passes
     * its result on.
     */
    public ChatUseCaseFactory(UseCaseFactory messageSourceProvider, javax.inject.Provider messageRepositoryProvider,
                              javax.inject.Provider notifierProvider,
                              javax.inject.Provider resourceProvider,
                              javax.inject.Provider profileRepositoryProvider,
                              javax.inject.Provider sessionProvider) {
        this.messageSourceProvider = messageSourceProvider;
        this.messageRepositoryProvider = messageRepositoryProvider;
        this.notifierProvider = notifierProvider;
        this.resourceProvider = resourceProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        // Each call resolves all six providers and returns a new SendMessageUseCase.
        return new SendMessageUseCase(
                messageSourceProvider.get(),
                messageRepositoryProvider.get(),
                notifierProvider.get(), resourceProvider.get(), profileRepositoryProvider.get(),
                sessionProvider.get());
    }
}

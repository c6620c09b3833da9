/*
 * Holds eight typed providers, for a ContentResolver, a ConversationRepository, a
 * MessageRepository, an AccountSession, a ResourceSource, a UtiResolver, a ChatSyncStore and a
 * FileStore, and combines their results into a CreateChatMessageUseCase. The constructor only
 * stores them, so no dependency is created until get() runs. If any provider throws, that get()
 * call fails and nothing is built.
 */
package app.conversation.domain;

import android.content.ContentResolver;

import app.chat.dao.ChatSyncStore;

import app.files.FileStore;
import app.files.UtiResolver;

import app.data.repository.AccountSession;
import app.data.repository.ConversationRepository;
import app.data.repository.MessageRepository;

import app.resources.ResourceSource;

/**
 * Builds a CreateChatMessageUseCase from eight providers.
 */
public final class MessageUseCaseFactory implements javax.inject.Provider {

    public final javax.inject.Provider<ContentResolver> resolverProvider;

    public final javax.inject.Provider<ConversationRepository> chatsRepositoryProvider;

    public final javax.inject.Provider<MessageRepository> messageRepositoryProvider;

    /**
     * Supplies the AccountSession, which is passed fourth.
     */
    public final javax.inject.Provider<AccountSession> userRepositoryProvider;

    public final javax.inject.Provider<ResourceSource> resourceProvider;

    /**
     * Supplies the UtiResolver, which is passed sixth.
     */
    public final javax.inject.Provider<UtiResolver> preferencesProvider;

    public final javax.inject.Provider<ChatSyncStore> messageDaoProvider;

    /**
     * Supplies the FileStore, which is passed last.
     */
    public final javax.inject.Provider<FileStore> settingsProvider;

    /**
     * All eight parameters are typed, unlike the raw providers taken by SwitchingUseCaseFactory,
     * so a mismatched binding is rejected at compile time here.
     */
    public MessageUseCaseFactory(javax.inject.Provider<ContentResolver> resolverProvider, javax.inject.Provider<ConversationRepository> chatsRepositoryProvider,
                                 javax.inject.Provider<MessageRepository> messageRepositoryProvider,
                                 javax.inject.Provider<AccountSession> userRepositoryProvider,
                                 javax.inject.Provider<ResourceSource> resourceProvider, javax.inject.Provider<UtiResolver> preferencesProvider,
                                 javax.inject.Provider<ChatSyncStore> messageDaoProvider, javax.inject.Provider<FileStore> settingsProvider) {
        this.resolverProvider = resolverProvider;
        this.chatsRepositoryProvider = chatsRepositoryProvider;
        this.messageRepositoryProvider = messageRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.resourceProvider = resourceProvider;
        this.preferencesProvider = preferencesProvider;
        this.messageDaoProvider = messageDaoProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        // Every call resolves each provider again and returns a new CreateChatMessageUseCase.
        // Arguments follow the order of that constructor.
        return new CreateChatMessageUseCase(resolverProvider.get(),
                chatsRepositoryProvider.get(),
                messageRepositoryProvider.get(),
                userRepositoryProvider.get(), resourceProvider.get(),
                preferencesProvider.get(), messageDaoProvider.get(),
                settingsProvider.get()
        );
    }
}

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
 * Builds a GroupConversationFragment from eight providers.
 */
public final class MessageUseCaseFactory implements hf.a_2 {

    public final hf.a_2<ContentResolver> resolverProvider;

    public final hf.a_2<ConversationRepository> chatsRepositoryProvider;

    public final hf.a_2<MessageRepository> messageRepositoryProvider;

    public final hf.a_2<AccountSession> userRepositoryProvider;

    public final hf.a_2<ResourceSource> resourceProvider;

    public final hf.a_2<UtiResolver> preferencesProvider;

    public final hf.a_2<ChatSyncStore> messageDaoProvider;

    public final hf.a_2<FileStore> settingsProvider;

    public MessageUseCaseFactory(hf.a_2<ContentResolver> resolverProvider, hf.a_2<ConversationRepository> chatsRepositoryProvider,
                                 hf.a_2<MessageRepository> messageRepositoryProvider,
                                 hf.a_2<AccountSession> userRepositoryProvider,
                                 hf.a_2<ResourceSource> resourceProvider, hf.a_2<UtiResolver> preferencesProvider,
                                 hf.a_2<ChatSyncStore> messageDaoProvider, hf.a_2<FileStore> settingsProvider) {
        // Providers are stored without checks, so a null provider fails only when get() runs.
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
        // Every call resolves each provider again and returns a new GroupConversationFragment.
        // Arguments follow the order of that constructor.
        return new GroupConversationFragment(resolverProvider.get(),
                chatsRepositoryProvider.get(),
                messageRepositoryProvider.get(),
                userRepositoryProvider.get(), resourceProvider.get(),
                preferencesProvider.get(), messageDaoProvider.get(),
                settingsProvider.get()
        );
    }
}

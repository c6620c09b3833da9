/*
 * Stores three untyped providers and an int kind. On get() it casts the providers' results to the
 * types that one of two use case constructors needs and calls that constructor. The same three
 * slots carry different dependencies depending on kind, so each kind must be paired with providers
 * in the matching order.
 */
package app.conversation.domain;

import app.secure.crypto.MessageCipher;

import okhttp3.OkHttpClient;

import app.data.repository.AccountRemoteRepository;

public final class SwitchingUseCaseFactory implements javax.inject.Provider {

    /**
     * Fixed at construction, so every get() on one instance takes the same branch.
     */
    public final int kind;
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;
    public final javax.inject.Provider thirdProvider;

    /**
     * The parameter names do not decide what the providers hold; only kind does, and kind is the
     * last argument even though it is stored first.
     */
    public SwitchingUseCaseFactory(javax.inject.Provider uiEventBusProvider,
                                   javax.inject.Provider uiEventNotifierProvider,
                                   javax.inject.Provider profileRepositoryProvider,
                                   int kind) {
        this.kind = kind;
        this.firstProvider = uiEventBusProvider;
        this.secondProvider = uiEventNotifierProvider;
        this.thirdProvider = profileRepositoryProvider;
    }

    @Override
    public final Object get() {
        // Kind 0 builds DownloadFileFlowUseCase, and any other value builds
        // SendMessageUserStory. The casts fail at get() if the providers do not match the kind.
        switch (kind) {
            case 0 -> {
                // Each get() resolves all three providers again, so every call builds a new use
                // case.
                OkHttpClient uiEventBus = (OkHttpClient) firstProvider.get();
                MessageCipher uiEventNotifier = (MessageCipher) secondProvider.get();
                AccountRemoteRepository profileRepository = (AccountRemoteRepository) thirdProvider.get();

                return new DownloadFileFlowUseCase(uiEventBus, uiEventNotifier, profileRepository);
            }
            default -> {
                CreateChatMessageUseCase groupConversation = (CreateChatMessageUseCase) firstProvider.get();
                SendMessageUseCase getChatMessagesUseCase = (SendMessageUseCase) secondProvider.get();
                UpdateChatMessageUseCase messageMapper = (UpdateChatMessageUseCase) thirdProvider.get();
                return new SendMessageUserStory(groupConversation,
                        getChatMessagesUseCase, messageMapper);
            }
        }
    }
}

/*
 * Supplies PickGroupContactsViewModelFactory instances from injection providers. It keeps one
 * provider per factory dependency, and each get asks every provider once and passes the results to
 * the factory constructor in that constructor's parameter order, producing a new factory per call.
 * The bitmap-saving dependency is not a constructor argument: it is fixed to
 * SaveBitmapUseCaseFactory.InstanceHolder.instance. The audio playback dependency arrives as an
 * AudioPlaybackProvider rather than a generic Provider.
 */
package app.chat.request;

import javax.inject.Provider;

import ri.AnalyticsTracker;
import app.audio.AudioPlayback;
import app.chat.source.ChatMediaSource;
import app.conversation.domain.AcceptChatUseCase;
import app.conversation.domain.SaveBitmapUseCase;
import app.conversation.domain.SaveBitmapUseCaseFactory;
import app.conversation.domain.SendMessageUserStory;
import app.conversation.domain.DownloadFileFlowUseCase;
import app.error.ErrorMessageSource;
import app.playback.AudioPlaybackProvider;
import app.resources.ResourceSource;
import app.screen.DelegatingRouter;
import app.usecase3.DeleteNotificationByIdUseCase;
import app.usecase3.ObtainNotificationRequestChatMessageUseCase;

/**
 * Implements the raw Provider type, so get returns Object and callers must cast to the factory
 * type.
 */
public final class PickGroupContactsViewModelFactoryProvider implements Provider {

    public final Provider<AcceptChatUseCase> acceptChatUseCaseProvider;

    public final Provider<AnalyticsTracker> analyticsLoggerProvider;

    public final Provider<ObtainNotificationRequestChatMessageUseCase> obtainNotificationRequestChatMessageUseCaseProvider;

    public final Provider<AudioPlayback> commonAudioPlaybackProvider;

    public final Provider<DownloadFileFlowUseCase> downloadFileFlowUseCaseProvider;

    public final Provider<DeleteNotificationByIdUseCase> deleteNotificationByIdUseCaseProvider;

    public final Provider<ResourceSource> resourceProviderProvider;

    public final Provider<ChatMediaSource> observePublicProfilesUseCaseProvider;

    public final Provider<DelegatingRouter> routerProvider;

    public final Provider<SaveBitmapUseCase> saveLocationImageUseCaseProvider;

    public final Provider<SendMessageUserStory> sendMessageUseCaseProvider;

    public final Provider<ErrorMessageSource> errorResourceManagerProvider;

    /**
     * Takes eleven providers; the twelfth factory dependency is filled in the body.
     */
    public PickGroupContactsViewModelFactoryProvider(
            final Provider<DelegatingRouter> routerProvider,
            final Provider<ChatMediaSource> observePublicProfilesUseCaseProvider,
            final Provider<SendMessageUserStory> sendMessageUseCaseProvider,
            final Provider<AcceptChatUseCase> acceptChatUseCaseProvider,
            final Provider<ObtainNotificationRequestChatMessageUseCase> obtainNotificationRequestChatMessageUseCaseProvider,
            final Provider<DeleteNotificationByIdUseCase> deleteNotificationByIdUseCaseProvider,
            final Provider<ErrorMessageSource> errorResourceManager,
            final Provider<DownloadFileFlowUseCase> downloadFileFlowUseCaseProvider,
            final Provider<AnalyticsTracker> analyticsLoggerProvider,
            final Provider<ResourceSource> resourceProviderProvider,
            final AudioPlaybackProvider commonAudioPlaybackProvider) {
        super();
        // Assigned from a shared holder instead of a parameter, so every factory built here gets
        // its bitmap-saving use case from the same provider.
        this.saveLocationImageUseCaseProvider = SaveBitmapUseCaseFactory.InstanceHolder.instance;
        this.routerProvider = routerProvider;
        this.observePublicProfilesUseCaseProvider = observePublicProfilesUseCaseProvider;
        this.sendMessageUseCaseProvider = sendMessageUseCaseProvider;
        this.acceptChatUseCaseProvider = acceptChatUseCaseProvider;
        this.obtainNotificationRequestChatMessageUseCaseProvider = obtainNotificationRequestChatMessageUseCaseProvider;
        this.deleteNotificationByIdUseCaseProvider = deleteNotificationByIdUseCaseProvider;
        // The errorResourceManager parameter is a provider despite its name, and is stored as
        // errorResourceManagerProvider.
        this.errorResourceManagerProvider = errorResourceManager;
        this.downloadFileFlowUseCaseProvider = downloadFileFlowUseCaseProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        // Stored under the generic Provider<AudioPlayback> field type, so AudioPlaybackProvider
        // must implement that interface for this to compile.
        this.commonAudioPlaybackProvider = commonAudioPlaybackProvider;
    }

    @Override
    public final Object get() {
        // If any provider returns null, the factory constructor's null checks throw, and no
        // factory is returned.
        return new PickGroupContactsViewModelFactory(
                routerProvider.get(),
                observePublicProfilesUseCaseProvider.get(),
                sendMessageUseCaseProvider.get(),
                acceptChatUseCaseProvider.get(),
                obtainNotificationRequestChatMessageUseCaseProvider.get(),
                deleteNotificationByIdUseCaseProvider.get(),
                saveLocationImageUseCaseProvider.get(),
                errorResourceManagerProvider.get(),
                downloadFileFlowUseCaseProvider.get(),
                analyticsLoggerProvider.get(),
                resourceProviderProvider.get(),
                commonAudioPlaybackProvider.get());
    }
}

/*
 * Builds one of nine kinds of object on demand, chosen by a fixed index given at construction,
 * from a single upstream Provider that supplies that object's sole dependency. Each get() call
 * pulls from the upstream provider and constructs a new instance with no caching. The upstream
 * value is cast to the type the chosen branch needs.
 */
package accounts;

import app.audio.recording.AudioRecorder;

import app.auth.usecase.SignOutUseCase;

import app.chat.di.ChatModule;

import app.chat.source.ChatMediaSource;

import app.conversation.domain.LoadMessagesUseCase;
import app.conversation.domain.ObserveAllChatsUseCase;
import app.conversation.domain.RecordAudioUseCase;

import app.data.repository.AccountSession;
import app.data.repository.MessageRepository;
import app.data.repository.NotificationRepository;
import app.data.repository.ProfileRepository;

import app.files.FileStore;

import app.screen.SlideTransition;

import app.usecase3.DeleteNotificationByIdUseCase;

import javax.inject.Provider;

import o.chappme.chapp.android.ui.host.HostActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceFactory implements Provider {

    /**
     * Selects the branch in get(): 0 through 7 map to the explicit cases, and every other value,
     * including negatives, falls to the default that builds SlideTransition.
     */
    public final int providerIndex;
    /**
     * Must produce the type expected by the branch that providerIndex selects; a mismatch shows up
     * only at get() time, as a ClassCastException.
     */
    public final Provider provider;

    public ServiceFactory(Provider provider, int providerIndex) {
        this.providerIndex = providerIndex;
        this.provider = provider;
    }

    @Override
    public Object get() {
        switch(this.providerIndex) {
            case 0: {
                AccountSession authRepository = (AccountSession)this.provider.get();
                return new AccountNetworkUseCase(authRepository);
            }
            case 1: {
                AccountSession authRepository = (AccountSession)this.provider.get();
                return new SignOutUseCase(authRepository);
            }
            case 2: {
                NotificationRepository notificationRepository = (NotificationRepository)this.provider.get();
                return new DeleteNotificationByIdUseCase(notificationRepository);
            }
            case 3: {
                ProfileRepository profileRepository = (ProfileRepository)this.provider.get();
                return new ChatMediaSource(profileRepository);
            }
            case 4: {
                FileStore fileRepository = (FileStore)this.provider.get();
                return new AudioRecorder(fileRepository);
            }
            case 5: {
                // Index 4 produces an AudioRecorder and index 5 consumes one, so a factory with
                // index 4 can serve as the upstream provider of a factory with index 5.
                AudioRecorder audioRecorder = (AudioRecorder)this.provider.get();
                return new RecordAudioUseCase(audioRecorder);
            }
            case 6: {
                MessageRepository messageRepository = (MessageRepository)this.provider.get();
                return new LoadMessagesUseCase(messageRepository);
            }
            case 7: {
                MessageRepository repository = (MessageRepository)this.provider.get();
                return new ObserveAllChatsUseCase(repository);
            }
            default: {
                HostActivity hostActivity = (HostActivity)this.provider.get();
                ChatModule.Companion.getClass();
                Intrinsics.checkNotNullParameter(hostActivity, "hostActivity");
                return new SlideTransition(hostActivity);
            }
        }
    }
}

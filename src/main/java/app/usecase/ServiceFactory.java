/*
 * javax.inject.Provider that builds one of six use cases, chosen by index. Each one receives the
 * value of a single upstream Provider, cast to the type its constructor takes. Every get call
 * makes a new instance and calls the upstream get again.
 */
package app.usecase;

import android.content.Context;

import app.audio.recording.AudioRecorder;

import app.chat.source.GetProfileByIdUseCase;

import app.conversation.domain.AcceptChatUseCase;
import app.conversation.domain.AudioRecordingUseCase;
import app.conversation.domain.ClearMessageContentUseCase;
import app.conversation.domain.UpdateChatMessageUseCase;

import app.data.repository.ConversationRepository;
import app.data.repository.MessageRepository;
import app.data.repository.ProfileRepository;

public class ServiceFactory implements javax.inject.Provider {

    public final int index;

    public final javax.inject.Provider provider;

    @Override
    public final Object get() {
        // Indexes 0 to 4 pick fixed cases, and any other value, including a negative one, falls to
        // the default case. If the upstream Provider supplies the wrong type for the chosen index,
        // the cast fails with ClassCastException.
        switch (this.index) {
            case 0: {
                return new CopyToClipboardUseCase((Context) this.provider.get());
            }
            case 1: {
                return new GetProfileByIdUseCase((ProfileRepository) this.provider.get());
            }
            case 2: {
                return new AcceptChatUseCase((ConversationRepository) this.provider.get());
            }
            case 3: {
                return new ClearMessageContentUseCase((MessageRepository) this.provider.get());
            }
            case 4: {
                return new AudioRecordingUseCase((AudioRecorder) this.provider.get());
            }
            default: {
                return new UpdateChatMessageUseCase((MessageRepository) this.provider.get());
            }
        }
    }

    /**
     * Takes provider before index, which is the reverse of the field order.
     */
    public ServiceFactory(javax.inject.Provider provider, int index) {
        super();
        this.index = index;
        this.provider = provider;
    }
}

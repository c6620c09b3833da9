/*
 * A one-argument callable bound to a ChatConversationViewModel that turns recorder events into
 * view-model actions. An error ends the recording and reports a fatal error. Reaching the maximum
 * file size or duration stops the pending job and starts playback. Other events are ignored.
 */
package app.chat.conversation;

import app.audio.recording.RecorderEvent;
import app.chat.mapping.AudioState;
import app.resources.ResourceSource;
import o.chappme.chapp.android.R;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class RecordAudioStateChangeFunction extends FunctionReferenceImpl implements Function1 {
    public RecordAudioStateChangeFunction(ChatConversationViewModel chatConversationViewModel) {
        super(1, chatConversationViewModel, ChatConversationViewModel.class, "recordAudioStateChange", "recordAudioStateChange(Lo/chappme/chapp/android/ui/conversation/common/data/record/RecorderState;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        RecorderEvent recorderState = (RecorderEvent) obj;
        vf.j_2.f(recorderState, "");
        ChatConversationViewModel chatConversationViewModel = (ChatConversationViewModel) this.receiver;
        int i = ChatConversationViewModel.$stable;
        chatConversationViewModel.getClass();
        // On error the recording is stopped first. Then the audio state becomes CANCELLED, the
        // keep-screen-on flag is cleared, and the fatal_error text is shown as an error message.
        if (recorderState instanceof RecorderEvent.ErrorEvent) {
            chatConversationViewModel.stopAudioRecording();
            chatConversationViewModel.sendAction(new ChangeAudioState(AudioState.CANCELLED));
            chatConversationViewModel.sendAction(new KeepScreenOnAction(false));
            chatConversationViewModel.setUiEvent(new ShowErrorMessageEvent(ResourceSource.Helper.getString(chatConversationViewModel.resourceProvider, R.string.fatal_error)));
        } else if (Intrinsics.areEqual(recorderState, RecorderEvent.MaxFileSizeReached.INSTANCE) || Intrinsics.areEqual(recorderState, RecorderEvent.MaxDurationReached.INSTANCE)) {
            chatConversationViewModel.cancelPendingJob();
            chatConversationViewModel.sendAction(new KeepScreenOnAction(false));
            chatConversationViewModel.startAudioPlayback();
        }
        return Unit.INSTANCE;
    }
}

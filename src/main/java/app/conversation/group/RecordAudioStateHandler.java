/*
 * Bound reference to the view model's recordAudioStateChange, taking a RecorderEvent. On an error
 * event it stops recording, sets the audio state to CANCELLED, turns keep-screen-on off and shows
 * an error text from resources. When the file size limit or the duration limit is reached, it
 * cancels the recording timer, turns keep-screen-on off and calls startPlayback. Every other event
 * is ignored.
 */
package app.conversation.group;

import app.audio.recording.RecorderEvent;
import app.chat.mapping.AudioState;
import app.resources.ResourceSource;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class RecordAudioStateHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object value) {
        RecorderEvent recorderEvent = (RecorderEvent) value;
        vf.j_2.f(recorderEvent, "");
        GroupConversationViewModel groupConversationViewModel = (GroupConversationViewModel) this.receiver;
        // The error case is matched by type, so any ErrorEvent instance takes this path.
        if (recorderEvent instanceof RecorderEvent.ErrorEvent) {
            groupConversationViewModel.stopAudioRecording();
            groupConversationViewModel.sendAction(new ChangeAudioStateUiEvent(AudioState.CANCELLED));
            groupConversationViewModel.sendAction(new KeepScreenOnAction(false));
            groupConversationViewModel.setUiEvent(new ShowErrorMessageUiEvent(ResourceSource.Helper.getString(groupConversationViewModel.resourceProvider, 2131886261)));
        } else if (Intrinsics.areEqual(recorderEvent, RecorderEvent.MaxFileSizeReached.INSTANCE) ? true : Intrinsics.areEqual(recorderEvent, RecorderEvent.MaxDurationReached.INSTANCE)) {
            // Unlike the error path, this branch neither calls stopAudioRecording nor sends an
            // audio state change.
            groupConversationViewModel.cancelRecordingTimer();
            groupConversationViewModel.sendAction(new KeepScreenOnAction(false));
            groupConversationViewModel.startPlayback();
        }
        return Unit.INSTANCE;
    }

    public RecordAudioStateHandler(GroupConversationViewModel groupConversationViewModel) {
        super(1, groupConversationViewModel, GroupConversationViewModel.class, "recordAudioStateChange", "recordAudioStateChange(Lo/chappme/chapp/android/ui/conversation/common/data/record/RecorderState;)V", 0);
    }
}

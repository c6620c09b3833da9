package app.conversation.group;

import app.audio.recording.RecorderEvent;
import app.chat.mapping.AudioState;
import app.resources.ResourceSource;

public final class RecordAudioStateHandler extends vf.h_2 implements uf.l_2 {
    @Override
    public final Object c(Object value) {
        RecorderEvent recorderEvent = (RecorderEvent) value;
        vf.j_2.f(recorderEvent, "");
        GroupConversationViewModel groupConversationViewModel = (GroupConversationViewModel) this.u;
        if (recorderEvent instanceof RecorderEvent.ErrorEvent) {
            groupConversationViewModel.stopAudioRecording();
            groupConversationViewModel.sendAction(new ChangeAudioStateUiEvent(AudioState.CANCELLED));
            groupConversationViewModel.sendAction(new KeepScreenOnAction(false));
            groupConversationViewModel.setUiEvent(new ShowErrorMessageUiEvent(ResourceSource.Helper.getString(groupConversationViewModel.resourceProvider, 2131886261)));
        } else if (vf.j_2.a(recorderEvent, RecorderEvent.MaxFileSizeReached.INSTANCE) ? true : vf.j_2.a(recorderEvent, RecorderEvent.MaxDurationReached.INSTANCE)) {
            groupConversationViewModel.cancelRecordingTimer();
            groupConversationViewModel.sendAction(new KeepScreenOnAction(false));
            groupConversationViewModel.startPlayback();
        }
        return jf.r_2.a;
    }

    public RecordAudioStateHandler(GroupConversationViewModel groupConversationViewModel) {
        super(1, groupConversationViewModel, GroupConversationViewModel.class, "recordAudioStateChange", "recordAudioStateChange(Lo/chappme/chapp/android/ui/conversation/common/data/record/RecorderState;)V", 0);
    }
}

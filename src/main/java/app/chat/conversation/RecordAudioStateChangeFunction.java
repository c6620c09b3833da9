package app.chat.conversation;

import app.audio.recording.RecorderState;
import app.chat.mapping.AudioState;
import app.resources.ResourceSource;
import o.chappme.chapp.android.R;

public final class RecordAudioStateChangeFunction extends vf.h_2 implements uf.l_2 {
    public RecordAudioStateChangeFunction(ChatConversationViewModel chatConversationViewModel) {
        super(1, chatConversationViewModel, ChatConversationViewModel.class, "recordAudioStateChange", "recordAudioStateChange(Lo/chappme/chapp/android/ui/conversation/common/data/record/RecorderState;)V", 0);
    }

    @Override
    public final Object c(Object obj) {
        RecorderState recorderState = (RecorderState) obj;
        vf.j_2.f(recorderState, "");
        ChatConversationViewModel chatConversationViewModel = (ChatConversationViewModel) this.u;
        int i = ChatConversationViewModel.$stable;
        chatConversationViewModel.getClass();
        if (recorderState instanceof RecorderState.ErrorEvent) {
            chatConversationViewModel.stopAudioRecording();
            chatConversationViewModel.sendAction(new ChangeAudioState(AudioState.CANCELLED));
            chatConversationViewModel.sendAction(new KeepScreenOnAction(false));
            chatConversationViewModel.setUiEvent(new ShowErrorMessageEvent(ResourceSource.Helper.getString(chatConversationViewModel.resourceProvider, R.string.fatal_error)));
        } else if (vf.j_2.a(recorderState, RecorderState.MaxFileSizeReached.INSTANCE) || vf.j_2.a(recorderState, RecorderState.MaxDurationReached.INSTANCE)) {
            chatConversationViewModel.cancelPendingJob();
            chatConversationViewModel.sendAction(new KeepScreenOnAction(false));
            chatConversationViewModel.startAudioPlayback();
        }
        return jf.r_2.a;
    }
}

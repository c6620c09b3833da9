package app.chat.conversation;

import playback.PlaybackState;

public final class PlaybackStateChangeFunction extends vf.a_2 implements uf.p_2 {
    public PlaybackStateChangeFunction(Object obj) {
        super(2, obj, ChatConversationViewModel.class, "playbackStateChange", "playbackStateChange(Lo/chappme/chapp/android/ui/conversation/common/data/playback/PlaybackState;)V", 4);
    }

    @Override
    public final Object A(Object obj, Object obj2) {
        PlaybackState playbackState = (PlaybackState) obj;
        mf.d_2 continuation = (mf.d_2) obj2;
        ChatConversationViewModel chatConversationViewModel = (ChatConversationViewModel) this.t;
        chatConversationViewModel.getClass();
        if (playbackState instanceof PlaybackState.Error) {
            Throwable th = ((PlaybackState.Error) playbackState).error;
            chatConversationViewModel.handleError(th);
        } else if (playbackState instanceof PlaybackState.Started) {
            chatConversationViewModel.startAudioPlayback();
        }
        return jf.r_2.a;
    }
}

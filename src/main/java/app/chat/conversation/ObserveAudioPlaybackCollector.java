package app.chat.conversation;

import app.ui3.BaseViewModel;
import playback.Timeline;

/* compiled from: ChatConversationViewModel.kt */
@of.e_2(c = "o.chappme.chapp.android.ui.conversation.chat.details.ChatConversationViewModel$observeAudioPlayback$2", f = "ChatConversationViewModel.kt", l = {}, m = "invokeSuspend")
public final class ObserveAudioPlaybackCollector extends of.i_2 implements uf.p_2 {
    public Object timeline;
    public final ChatConversationViewModel viewModel;

    public ObserveAudioPlaybackCollector(ChatConversationViewModel chatConversationViewModel, mf.d_2<? super ObserveAudioPlaybackCollector> continuation) {
        super(2, (mf.d_2) continuation);
        this.viewModel = chatConversationViewModel;
    }

    @Override
    public final Object A(Object obj, Object obj2) {
        return ((ObserveAudioPlaybackCollector) (Object) p((Timeline) obj, (mf.d_2) obj2)).t(jf.r_2.a);
    }

    @Override
    public final mf.d_2<jf.r_2> p(Object obj, mf.d_2<?> continuation) {
        ObserveAudioPlaybackCollector observeAudioPlaybackCollector = new ObserveAudioPlaybackCollector(this.viewModel, (mf.d_2) continuation);
        observeAudioPlaybackCollector.timeline = obj;
        return (mf.d_2<jf.r_2>) (mf.d_2) observeAudioPlaybackCollector;
    }

    @Override
    public final Object t(Object obj) {
        d6.b_2.o(obj);
        Timeline timeline = (Timeline) this.timeline;
        BaseViewModel baseViewModel = this.viewModel;
        UpdatePlayingTimeAction updatePlayingTimeAction = new UpdatePlayingTimeAction(timeline);
        int i = ChatConversationViewModel.$stable;
        baseViewModel.sendAction(updatePlayingTimeAction);
        return jf.r_2.a;
    }
}

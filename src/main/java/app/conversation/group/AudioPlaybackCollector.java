package app.conversation.group;

import playback.Timeline;

@of.e_2(c = "o.chappme.chapp.android.ui.conversation.group.details.GroupConversationViewModel$observeAudioPlayback$2", f = "GroupConversationViewModel.kt", l = {}, m = "invokeSuspend")
public final class AudioPlaybackCollector extends of.i_2 implements uf.p_2 {
    public Object item;
    public final GroupConversationViewModel viewModel;

    @Override
    public final Object t(Object result) {
        d6.b_2.o(result);
        this.viewModel.sendAction(new UpdatePlayingTime((Timeline) this.item));
        return jf.r_2.a;
    }

    public AudioPlaybackCollector(GroupConversationViewModel groupConversationViewModel, mf.d_2<? super AudioPlaybackCollector> continuation) {
        super(2, (mf.d_2) continuation);
        this.viewModel = groupConversationViewModel;
    }

    @Override
    public final Object A(Object timeline, Object continuation) {
        return ((AudioPlaybackCollector) p((Timeline) timeline, (mf.d_2) continuation)).t(jf.r_2.a);
    }

    @Override
    public final mf.d_2<jf.r_2> p(Object value, mf.d_2<?> continuation) {
        AudioPlaybackCollector audioPlaybackCollector = new AudioPlaybackCollector(this.viewModel, (mf.d_2) continuation);
        audioPlaybackCollector.item = value;
        return (mf.d_2<jf.r_2>) (mf.d_2) audioPlaybackCollector;
    }
}

package app.chat.request;

import playback.Timeline;

/**
 * Copies each audio timeline value into the view state. The timelineStateLiveData slice drops
 * repeated values.
 */
@of.e_2(c = "o.chappme.chapp.android.ui.conversation.chat.request.ChatRequestViewModel$observeAudioPlayback$2", f = "ChatRequestViewModel.kt", l = {}, m = "invokeSuspend")
public final class AudioPlaybackCollector extends of.i_2 implements uf.p_2 {
    public Object timeline;
    public final ChatRequestViewModel viewModel;

    public AudioPlaybackCollector(ChatRequestViewModel chatRequestViewModel, mf.d_2<? super AudioPlaybackCollector> continuation) {
        super(2, (mf.d_2) continuation);
        this.viewModel = chatRequestViewModel;
    }

    @Override
    public final Object A(Object timeline, Object continuation) {
        return ((AudioPlaybackCollector) (Object) p((Timeline) timeline, (mf.d_2) continuation)).t(jf.r_2.a);
    }

    @Override
    public final mf.d_2<jf.r_2> p(Object obj, mf.d_2<?> continuation) {
        // A fresh instance is made per value and carries that value in timeline. This instance
        // keeps no value between emissions.
        AudioPlaybackCollector audioPlaybackCollector = new AudioPlaybackCollector(this.viewModel, (mf.d_2) continuation);
        audioPlaybackCollector.timeline = obj;
        return (mf.d_2<jf.r_2>) (mf.d_2) audioPlaybackCollector;
    }

    @Override
    public final Object t(Object obj) {
        d6.b_2.o(obj);
        // The value is cast to Timeline. UpdatePlayingTimeAction rejects null.
        this.viewModel.sendAction(new ChatRequestViewModel.ViewAction.UpdatePlayingTimeAction((Timeline) this.timeline));
        return jf.r_2.a;
    }
}

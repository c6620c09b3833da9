package app.conversation.group;

import app.either.Either;

@of.e_2(c = "o.chappme.chapp.android.ui.conversation.group.details.GroupConversationViewModel$observeAudioPlayback$3", f = "GroupConversationViewModel.kt", l = {}, m = "invokeSuspend")
public final class RecordAudioCollector extends of.i_2 implements uf.p_2 {
    public Object item;
    public final GroupConversationViewModel viewModel;

    public RecordAudioCollector(GroupConversationViewModel groupConversationViewModel, mf.d_2<? super RecordAudioCollector> continuation) {
        super(2, (mf.d_2) continuation);
        this.viewModel = groupConversationViewModel;
    }

    @Override
    public final Object A(Object either, Object continuation) {
        return ((RecordAudioCollector) p((Either) either, (mf.d_2) continuation)).t(jf.r_2.a);
    }

    @Override
    public final mf.d_2<jf.r_2> p(Object value, mf.d_2<?> continuation) {
        RecordAudioCollector recordAudioCollector = new RecordAudioCollector(this.viewModel, (mf.d_2) continuation);
        recordAudioCollector.item = value;
        return (mf.d_2<jf.r_2>) (mf.d_2) recordAudioCollector;
    }

    @Override
    public final Object t(Object result) {
        d6.b_2.o(result);
        ((Either) this.item).ifRight(new RecordAudioStateHandler(this.viewModel));
        return jf.r_2.a;
    }
}

package app.chat.conversation;

import app.either.Either;

/* compiled from: ChatConversationViewModel.kt */
@of.e_2(c = "o.chappme.chapp.android.ui.conversation.chat.details.ChatConversationViewModel$observeAudioPlayback$3", f = "ChatConversationViewModel.kt", l = {}, m = "invokeSuspend")
public final class ObserveRecordingStateCollector extends of.i_2 implements uf.p_2 {
    public Object either;
    public final ChatConversationViewModel viewModel;

    public ObserveRecordingStateCollector(ChatConversationViewModel chatConversationViewModel, mf.d_2<? super ObserveRecordingStateCollector> continuation) {
        super(2, (mf.d_2) continuation);
        this.viewModel = chatConversationViewModel;
    }

    @Override
    public final Object A(Object obj, Object obj2) {
        return ((ObserveRecordingStateCollector) (Object) p((Either) obj, (mf.d_2) obj2)).t(jf.r_2.a);
    }

    @Override
    public final mf.d_2<jf.r_2> p(Object obj, mf.d_2<?> continuation) {
        ObserveRecordingStateCollector observeRecordingStateCollector = new ObserveRecordingStateCollector(this.viewModel, (mf.d_2) continuation);
        observeRecordingStateCollector.either = obj;
        return (mf.d_2<jf.r_2>) (mf.d_2) observeRecordingStateCollector;
    }

    @Override
    public final Object t(Object obj) {
        d6.b_2.o(obj);
        ((Either) this.either).ifRight(new RecordAudioStateChangeFunction(this.viewModel));
        return jf.r_2.a;
    }
}

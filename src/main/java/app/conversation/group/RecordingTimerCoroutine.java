package app.conversation.group;

import app.ui3.BaseViewModel;

@of.e_2(c = "o.chappme.chapp.android.ui.conversation.group.details.GroupConversationViewModel$startRecordingTimer$1", f = "GroupConversationViewModel.kt", l = {}, m = "invokeSuspend")
public final class RecordingTimerCoroutine extends of.i_2 implements uf.p_2
{
    public final GroupConversationViewModel viewModel;

    public RecordingTimerCoroutine(final GroupConversationViewModel viewModel, final mf.d_2<? super RecordingTimerCoroutine> continuation) {
        super(2, (mf.d_2)continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final mf.d_2<jf.r_2> p(final Object o, final mf.d_2<?> continuation) {
        // Each call builds a new instance, so separate runs share only the view model.
        return (mf.d_2<jf.r_2>)(mf.d_2)new RecordingTimerCoroutine(this.viewModel, (mf.d_2)continuation);
    }

    @Override
    public final Object A(final Object o, final Object continuation) {
        return ((RecordingTimerCoroutine)(Object)this.p((jf.r_2)o, (mf.d_2)continuation)).t(jf.r_2.a);
    }

    // This body sends EmptyAction once and returns. It neither waits nor loops.
    @Override
    public final Object t(final Object o) {
        d6.b_2.o(o);
        final BaseViewModel viewModel = this.viewModel;
        viewModel.sendAction(EmptyAction.instance);
        return jf.r_2.a;
    }
}

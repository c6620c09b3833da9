package app.conversation.group;

@of.e_2(c = "o.chappme.chapp.android.ui.conversation.group.details.GroupConversationFragment$observeGroupMessages$3", f = "GroupConversationFragment.kt", l = {}, m = "invokeSuspend")
public final class ScrollToTopWhenLoadedCollector extends of.i_2 implements uf.p_2 {
    public final GroupDetailsFragment fragment;

    public ScrollToTopWhenLoadedCollector(GroupDetailsFragment groupDetailsFragment, mf.d_2<? super ScrollToTopWhenLoadedCollector> continuation) {
        super(2, (mf.d_2) continuation);
        this.fragment = groupDetailsFragment;
    }

    @Override
    public final Object A(Object loadStates, Object continuation) {
        return ((ScrollToTopWhenLoadedCollector) p((d1.w_2) loadStates, (mf.d_2) continuation)).t(jf.r_2.a);
    }

    @Override
    public final mf.d_2<jf.r_2> p(Object value, mf.d_2<?> continuation) {
        return (mf.d_2<jf.r_2>) (mf.d_2) new ScrollToTopWhenLoadedCollector(this.fragment, (mf.d_2) continuation);
    }

    @Override
    public final Object t(Object result) {
        d6.b_2.o(result);
        GroupDetailsFragment fragment = this.fragment;
        GroupDetailsFragment.Companion companion = GroupDetailsFragment.Companion;
        if (fragment.getAdapter().getItemCount() != 0) {
            GroupDetailsFragment groupDetailsFragment = this.fragment;
            // Scroll to the first item once, after the first non-empty load
            if (groupDetailsFragment.viewCreated) {
                groupDetailsFragment.getBinding().recyclerView.e0(0);
                this.fragment.viewCreated = false;
            }
        }
        return jf.r_2.a;
    }
}

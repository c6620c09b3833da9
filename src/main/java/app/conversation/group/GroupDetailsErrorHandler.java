package app.conversation.group;

@of.e_2(c = "o.chappme.chapp.android.ui.conversation.group.details.GroupConversationViewModel$observeGroupDetails$2", f = "GroupConversationViewModel.kt", l = {}, m = "invokeSuspend")
public final class GroupDetailsErrorHandler extends of.i_2 implements uf.q {
    public Throwable error;

    public GroupDetailsErrorHandler(mf.d_2<? super GroupDetailsErrorHandler> continuation) {
        super(3, (mf.d_2) continuation);
    }

    @Override
    public final Object k(Object flowCollector, Object throwable, Object continuationValue) {
        Throwable error = (Throwable) throwable;
        mf.d_2 continuation = (mf.d_2) continuationValue;
        GroupDetailsErrorHandler groupDetailsErrorHandler = new GroupDetailsErrorHandler(continuation);
        groupDetailsErrorHandler.error = error;
        return groupDetailsErrorHandler.t(jf.r_2.a);
    }

    @Override
    public final Object t(Object result) {
        d6.b_2.o(result);
        Throwable error = this.error;
        gp.a_2.a.c(error);
        return jf.r_2.a;
    }
}

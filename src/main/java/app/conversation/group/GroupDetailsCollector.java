package app.conversation.group;

import app.conversation.preview.GroupConversationPreview;
import app.either.Either;

@of.e_2(c = "o.chappme.chapp.android.ui.conversation.group.details.GroupConversationViewModel$observeGroupDetails$1", f = "GroupConversationViewModel.kt", l = {}, m = "invokeSuspend")
public final class GroupDetailsCollector extends of.i_2 implements uf.p_2 {
    public Object state;
    public final GroupConversationViewModel viewModel;

    public GroupDetailsCollector(GroupConversationViewModel groupConversationViewModel, mf.d_2<? super GroupDetailsCollector> continuation) {
        super(2, (mf.d_2) continuation);
        this.viewModel = groupConversationViewModel;
    }

    @Override
    public final Object A(Object either, Object continuation) {
        return ((GroupDetailsCollector) p((Either) either, (mf.d_2) continuation)).t(jf.r_2.a);
    }

    @Override
    public final mf.d_2<jf.r_2> p(Object value, mf.d_2<?> continuation) {
        GroupDetailsCollector groupDetailsCollector = new GroupDetailsCollector(this.viewModel, (mf.d_2) continuation);
        groupDetailsCollector.state = value;
        return (mf.d_2<jf.r_2>) (mf.d_2) groupDetailsCollector;
    }

    @Override
    public final Object t(Object result) {
        d6.b_2.o(result);
        Either either = (Either) this.state;
        GroupConversationViewModel groupConversationViewModel = this.viewModel;
        if (!(either instanceof Either.Left) && either instanceof Either.Right) {
            GroupConversationPreview preview = (GroupConversationPreview) ((Either.Right) either).value;
            if (preview != null) {
                // A deleted group closes the screen, otherwise the details are shown
                if (preview.isDeleted) {
                    groupConversationViewModel.flowRouter.backTo(null);
                } else {
                    groupConversationViewModel.sendAction(new UpdateGroupDetails(preview));
                }
            }
        }
        return jf.r_2.a;
    }
}

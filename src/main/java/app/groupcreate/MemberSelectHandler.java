/*
 * Forwards a tapped member from the members adapter to the given CreateGroupViewModel: if the
 * member has a public profile, a screen event built from that profile is pushed to the view
 * model's flowRouter.
 */
package app.groupcreate;

import app.contact.PublicProfile;

import app.ui.dispatch.Dispatcher;

import app.chat.group.MemberGroupEntity;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class MemberSelectHandler extends FunctionReferenceImpl implements Function1 {
    public MemberSelectHandler(CreateGroupViewModel createGroupViewModel) {
        // The reference names onMemberSelect, but invoke below does the work itself, using the
        // view model held as the receiver.
        super(1, createGroupViewModel, CreateGroupViewModel.class, "onMemberSelect", "onMemberSelect(Lo/chappme/chapp/android/ui/conversation/group/entity/MemberGroupUIEntity;)V", 0);
    }

    @Override
    public final Object invoke(Object p1) {
        MemberGroupEntity p0 = (MemberGroupEntity) p1;
        vf.j_2.f(p0, "p0");
        CreateGroupViewModel createGroupViewModel = (CreateGroupViewModel) this.receiver;
        createGroupViewModel.getClass();
        PublicProfile profile = p0.profile;
        // Members without a profile are ignored, so tapping them does nothing.
        if (profile != null) {
            createGroupViewModel.flowRouter.d(screens.EventFactory.Companion.create(new Dispatcher(12, profile)));
        }
        return Unit.INSTANCE;
    }
}

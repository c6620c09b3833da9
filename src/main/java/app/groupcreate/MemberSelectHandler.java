package app.groupcreate;

import app.contact.PublicProfile;

import app.ui.dispatch.Dispatcher;

import entity.MemberGroupUIEntity;

/**
 * Bound reference to onMemberSelect on the given view model. A member without a profile is
 * ignored. Otherwise the router is sent a screen built from that profile.
 */
public final class MemberSelectHandler extends vf.h_2 implements uf.l_2 {
    public MemberSelectHandler(CreateGroupViewModel createGroupViewModel) {
        super(1, createGroupViewModel, CreateGroupViewModel.class, "onMemberSelect", "onMemberSelect(Lo/chappme/chapp/android/ui/conversation/group/entity/MemberGroupUIEntity;)V", 0);
    }

    @Override
    public final Object c(Object p1) {
        MemberGroupUIEntity p0 = (MemberGroupUIEntity) p1;
        vf.j_2.f(p0, "p0");
        CreateGroupViewModel createGroupViewModel = (CreateGroupViewModel) this.u;
        createGroupViewModel.getClass();
        PublicProfile profile = p0.profile;
        if (profile != null) {
            createGroupViewModel.flowRouter.d(r6.f_2.a_2.a(new Dispatcher(12, profile)));
        }
        return jf.r_2.a;
    }
}

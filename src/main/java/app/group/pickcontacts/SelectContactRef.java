/*
 * Wraps a PickGroupContactsViewModel as a function on MemberGroupEntity. The reference registered
 * with the base class names selectContact, but invoke calls toggleMemberSelection on the receiver.
 */
package app.group.pickcontacts;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.chat.group.MemberGroupEntity;

public final class SelectContactRef extends vf.h_2 implements Function1<MemberGroupEntity, Unit> {

    public SelectContactRef(PickGroupContactsViewModel pickGroupContactsViewModel) {
        super(1, pickGroupContactsViewModel, PickGroupContactsViewModel.class, "selectContact", "selectContact(Lo/chappme/chapp/android/ui/conversation/group/entity/MemberGroupUIEntity;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(MemberGroupEntity memberGroupEntity) {
        MemberGroupEntity memberGroupEntity2 = memberGroupEntity;
        // Rejects a null member under the name "p0" before the view model is touched.
        Intrinsics.checkNotNullParameter(memberGroupEntity2, "p0");
        ((PickGroupContactsViewModel) receiver).toggleMemberSelection(memberGroupEntity2);
        return Unit.INSTANCE;
    }
}

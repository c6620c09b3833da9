/*
 * Wraps a PickGroupContactsViewModel as a function on MemberGroupEntity. invoke calls
 * selectContact on the receiver, the same method named in the reference registered with the base
 * class.
 */
package app.group.pickcontacts;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.chat.group.MemberGroupEntity;

public final class SelectContactRefAlt extends vf.h_2 implements Function1<MemberGroupEntity, Unit> {

    public SelectContactRefAlt(PickGroupContactsViewModel pickGroupContactsViewModel) {
        super(1, pickGroupContactsViewModel, PickGroupContactsViewModel.class, "selectContact", "selectContact(Lo/chappme/chapp/android/ui/conversation/group/entity/MemberGroupUIEntity;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(MemberGroupEntity memberGroupEntity) {
        MemberGroupEntity memberGroupEntity2 = memberGroupEntity;
        // Rejects a null member under the name "p0" before the view model is touched.
        Intrinsics.checkNotNullParameter(memberGroupEntity2, "p0");
        ((PickGroupContactsViewModel) this.receiver).selectContact(memberGroupEntity2);
        return Unit.INSTANCE;
    }
}

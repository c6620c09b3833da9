/*
 * Function1 that tells whether a given member has the same profile remote id as the member it was
 * built with; a missing profile counts as a null id. Two profile-less members therefore match, and
 * a profile-less member never matches one with a profile. toggleMemberSelection uses it to drop
 * deselected entries from the selected list.
 */
package app.group.pickcontacts;

import app.chat.group.MemberGroupEntity;
import app.contact.PublicProfile;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SameMemberPredicate extends Lambda implements Function1 {
    public final MemberGroupEntity member;

    public SameMemberPredicate(MemberGroupEntity memberGroupEntity) {
        super(1);
        this.member = memberGroupEntity;
    }

    @Override
    public final Object invoke(Object obj) {
        MemberGroupEntity it = (MemberGroupEntity) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        PublicProfile profile = it.profile;
        Long l = null;
        Long l2 = profile != null ? Long.valueOf(profile.remoteId) : null;
        PublicProfile profile2 = this.member.profile;
        if (profile2 != null) {
            l = Long.valueOf(profile2.remoteId);
        }
        // areEqual compares the boxed ids by value, so equal ids match even when they are
        // different Long objects.
        return Boolean.valueOf(Intrinsics.areEqual(l2, l));
    }
}

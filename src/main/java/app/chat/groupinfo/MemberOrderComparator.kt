package app.chat.groupinfo

import app.chat.group.MemberGroupUIEntity

class MemberOrderComparator : Comparator<MemberGroupUIEntity> {
    // Mitglieder mit Rolle 3 stehen vorne
    override fun compare(a: MemberGroupUIEntity, b: MemberGroupUIEntity): Int {
        // The comparator orders members only by role. compareValues puts false before true, so
        // role 3 comes first.
        val aProfile = a.role != 3
        val bProfile = b.role != 3
        return compareValues(aProfile, bProfile)
    }


}

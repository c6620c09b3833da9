/*
 * Orders group members so role 3 comes first, because false sorts before true in compareValues.
 */
package app.chat.groupinfo

import app.chat.group.MemberGroupEntity

class MemberOrderComparator : Comparator<MemberGroupEntity> {
    // Mitglieder mit Rolle 3 stehen vorne
    override fun compare(a: MemberGroupEntity, b: MemberGroupEntity): Int {
        val aProfile = a.role != 3
        val bProfile = b.role != 3
        return compareValues(aProfile, bProfile)
    }


}

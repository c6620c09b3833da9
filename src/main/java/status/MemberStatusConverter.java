package status;

import app.contact.MemberOfGroup;

/**
 * Room type converter of group_member.status: a member status is stored as its ordinal, so the
 * order of MemberOfGroup.MemberStatus constants is part of the stored format. GroupDao inlines
 * these conversions and keeps an instance only as its converter holder.
 */
public final class MemberStatusConverter {
    public int fromStatus(MemberOfGroup.MemberStatus status) {
        return status.ordinal();
    }

    public MemberOfGroup.MemberStatus toStatus(int value) {
        return MemberOfGroup.MemberStatus.values()[value];
    }
}

package app.data.group;

import app.data.entity.MemberGroupDbEntity;
import dbentity.ProfileDbEntity;
import groupdb.MemberGroupWithProfileDbEntity;

/**
 * A group's member row with its profile (MemberGroupWithProfileDbEntity) as the entity mappers
 * (EntityMappers.toChatEntity) read it.
 */
public final class MemberWithProfile {
    public final MemberGroupDbEntity member;
    public final ProfileDbEntity profile;

    public MemberWithProfile(MemberGroupWithProfileDbEntity row) {
        this.member = row.member;
        this.profile = row.profile;
    }

    public static java.util.List<MemberWithProfile> listOf(java.util.List<MemberGroupWithProfileDbEntity> rows) {
        java.util.ArrayList<MemberWithProfile> list = new java.util.ArrayList<>(rows.size());
        for (MemberGroupWithProfileDbEntity row : rows) {
            list.add(new MemberWithProfile(row));
        }
        return list;
    }
}

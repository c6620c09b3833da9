/*
 * Holds one group membership as stored locally: member id, account id, group id, an optional join
 * time, a membership status and an int-coded role. The constructor rejects a zero role and sets
 * userId as a copy of id. equals and hashCode cover the six constructor fields but not userId.
 * toString prints the role by name through MemberRoles.toName.
 */
package app.data.entity;

import text.StringUtils;
import app.contact.MemberOfGroup;
import app.contact.MemberRoles;
import enums.ActionType;
import app.format.FormatUtil;
import java.util.concurrent.TimeUnit;
import util.j_2;

public final class MemberGroupDbEntity {
    public static final Companion Companion = new Companion();
    public final long accountId;
    public final long id;
    public final Long joinedAt;
    public final long groupId;
    public final MemberOfGroup.MemberStatus status;
    /**
     * An int role code. 0 marks a missing role, and the constructor refuses it.
     */
    public final int role;

    static {
        new MemberGroupDbEntity(0L, 0L, 0L, TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()), MemberOfGroup.MemberStatus.JOINED, 3);
    }

    public static final class Companion {
    }

    @Override
    public final String toString() {
        StringBuilder builder = FormatUtil.concatWithLong3("MemberGroupDbEntity(id=", this.id, ", accountId=");
        builder.append(this.accountId);
        StringUtils.append(builder, ", groupId=", this.groupId, ", joinedAt=");
        builder.append(this.joinedAt);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", role=");
        builder.append(MemberRoles.toName(this.role));
        builder.append(")");
        return builder.toString();
    }

    /** userId under the names the entity mappers (EntityMappers) read them by. */
    public final long userId;

    public MemberGroupDbEntity(long id, long accountId, long groupId, Long joinedAt, MemberOfGroup.MemberStatus status, int role) {
        j_2.f(status, "status");
        // Throws before any field is stored when role is 0.
        EntityHelper.requireNonZero(role, "role");
        this.id = id;
        this.accountId = accountId;
        this.groupId = groupId;
        this.joinedAt = joinedAt;
        this.status = status;
        this.role = role;
        // userId takes id, not accountId, and is assigned after id has been stored.
        this.userId = this.id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MemberGroupDbEntity)) {
            return false;
        }
        MemberGroupDbEntity memberGroupDbEntity = (MemberGroupDbEntity) other;
        // joinedAt is the only nullable field compared here. status is compared by reference with
        // !=.
        if (this.id != memberGroupDbEntity.id || this.accountId != memberGroupDbEntity.accountId || this.groupId != memberGroupDbEntity.groupId || !j_2.a(this.joinedAt, memberGroupDbEntity.joinedAt) || this.status != memberGroupDbEntity.status) {
            return false;
        }
        return this.role == memberGroupDbEntity.role;
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        long accountId = this.accountId;
        long groupId = this.groupId;
        Long joinedAt = this.joinedAt;
        // Folds id, accountId and groupId as (int)(x ^ x >>> 32), multiplying by 31 between steps,
        // then adds joinedAt (0 when null). For id 1 with the other two longs 0, the running value
        // after groupId is 961. status is dereferenced next, so it must be non-null, and role
        // comes last through ActionType.hashOf.
        return ActionType.hashOf(this.role) + ((this.status.hashCode() + (((((((((int) (id ^ (id >>> 32))) * 31) + ((int) (accountId ^ (accountId >>> 32)))) * 31) + ((int) (groupId ^ (groupId >>> 32)))) * 31) + (joinedAt == null ? 0 : joinedAt.hashCode())) * 31)) * 31);
    }
}

/*
 * A UI event naming a group by its id and an AccountType. ValueHolder receives only Unit, so both
 * values live in the fields, and those fields drive equality, hashing and toString.
 */
package app.host;

import app.livedata.ValueHolder;

import o.chappme.chapp.android.data.entity.accounts.AccountType;

import kotlin.Unit;

public final class OpenGroupUiEvent extends ValueHolder<Unit> {
    public final long groupId;
    public final AccountType accountType;
    
    public OpenGroupUiEvent(long groupId, AccountType accountType) {
        super(Unit.INSTANCE);
        this.groupId = groupId;
        this.accountType = accountType;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenGroupUiEvent)) {
            return false;
        }
        OpenGroupUiEvent event = (OpenGroupUiEvent) other;
        if (groupId != event.groupId) {
            return false;
        }
        // accountType is compared by reference with ==.
        return accountType == event.accountType;
    }
    
    @Override
    public final int hashCode() {
        long groupId = this.groupId;
        // Because >>> binds tighter than ^, the long folds as groupId ^ (groupId >>> 32) before
        // the cast. For example, groupId 5 gives 5 * 31 = 155, plus accountType's hash. A null
        // accountType throws NullPointerException.
        return accountType.hashCode() + (int) (groupId ^ groupId >>> 32) * 31;
    }
    
    @Override
    public final String toString() {
        return "OpenGroup(groupId=" + groupId + ", accountType=" + accountType + ")";
    }

    // The Kotlin property getters callers read these fields by.
    public final long getGroupId() {
        return groupId;
    }

    public final AccountType getAccountType() {
        return accountType;
    }
}

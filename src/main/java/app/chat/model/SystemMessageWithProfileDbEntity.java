/*
 * Wraps a system message row with two optional PersonName values, initializer and member. All
 * three fields make up its equality, hash and text form.
 */
package app.chat.model;

import java.util.Objects;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dbentity.PersonName;
import chat.db.entity.SystemMessageDbEntity;
import util.j_2;

public final class SystemMessageWithProfileDbEntity {
    @NonNull
    public final SystemMessageDbEntity systemMessageDbEntity;

    @Nullable
    public final PersonName initializer;

    @Nullable
    public final PersonName member;

    /**
     * Only the system message row is passed to j_2.f. Either name may be null.
     */
    public SystemMessageWithProfileDbEntity(@NonNull final SystemMessageDbEntity systemMessageDbEntity,
                                            @Nullable final PersonName initializer,
                                            @Nullable final PersonName member) {
        j_2.f(systemMessageDbEntity, "systemMessageDbEntity");
        this.systemMessageDbEntity = systemMessageDbEntity;
        this.initializer = initializer;
        this.member = member;
    }

    /**
     * Compares the row first, then initializer, then member, stopping at the first mismatch.
     */
    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        } else if(!(obj instanceof SystemMessageWithProfileDbEntity)) {
            return false;
        } else {
            SystemMessageWithProfileDbEntity that = (SystemMessageWithProfileDbEntity)obj;
            if(!j_2.a(this.systemMessageDbEntity, that.systemMessageDbEntity)) {
                return false;
            } else if(!j_2.a(this.initializer, that.initializer)) {
                return false;
            } else if(!j_2.a(this.member, that.member)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * The row is dereferenced directly, and a null name adds 0. A row hash of 2, an initializer
     * hash of 5 and no member give (2*31+5)*31+0 = 2077.
     */
    @Override
    public int hashCode() {
        int result = systemMessageDbEntity.hashCode();
        result = result * 31 + Objects.hashCode(this.initializer);
        result = result * 31 + Objects.hashCode(this.member);
        return result;
    }

    @Override
    public String toString() {
        return "SystemMessageWithProfileDbEntity(systemMessageDbEntity=" + this.systemMessageDbEntity + ", initializer=" + this.initializer + ", member=" + this.member + ")";
    }
}

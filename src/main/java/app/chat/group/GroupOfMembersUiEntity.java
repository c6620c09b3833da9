/*
 * Parcelable holder for a group's member list. The parcel layout is a member count followed by
 * each member's own parcel record, and Creator reads it back in that same order. Equality and
 * hashing go by the list alone.
 */
package app.chat.group;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

import text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class GroupOfMembersUiEntity implements Parcelable {
    public static final Parcelable.Creator<GroupOfMembersUiEntity> CREATOR = new Creator();
    public final List<MemberGroupEntity> listOfMemberGroupUIEntity;
    /** The member list under the name the view models and the screen read it by. */
    public final List<MemberGroupEntity> members;

    /**
     * Both the no-argument and the int constructor end in an empty list; the int is ignored.
     */
    public GroupOfMembersUiEntity() {
        this(0);
    }

    public GroupOfMembersUiEntity(int unused) {
        this(EmptyList.INSTANCE);
    }

    public GroupOfMembersUiEntity(List<MemberGroupEntity> list) {
        // A null list is rejected here. The same list object is then stored under both field
        // names, so the two fields always refer to one list.
        Intrinsics.checkNotNullParameter(list, "listOfMemberGroupUIEntity");
        this.listOfMemberGroupUIEntity = list;
        this.members = list;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupOfMembersUiEntity)) {
            return false;
        }
        return Intrinsics.areEqual(this.listOfMemberGroupUIEntity, ((GroupOfMembersUiEntity) obj).listOfMemberGroupUIEntity);
    }

    public int hashCode() {
        return this.listOfMemberGroupUIEntity.hashCode();
    }

    public String toString() {
        return StringUtils.format("GroupOfMembersUiEntity(listOfMemberGroupUIEntity=", this.listOfMemberGroupUIEntity, ")");
    }

    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "out");
        List<MemberGroupEntity> list = this.listOfMemberGroupUIEntity;
        // Example: two members write the int 2 and then two member records; an empty list writes
        // just 0.
        dest.writeInt(list.size());
        Iterator<MemberGroupEntity> it = list.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(dest, flags);
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int size = parcel.readInt();
            ArrayList list = new ArrayList<>(size);
            // Reads exactly the count written first. Each record must be read whole before the
            // next one starts, since the parcel is a single sequential stream.
            for (int index = 0; index != size; index++) {
                list.add(MemberGroupEntity.CREATOR.createFromParcel(parcel));
            }
            return new GroupOfMembersUiEntity(list);
        }

        @Override
        public final Object[] newArray(int size) {
            return new GroupOfMembersUiEntity[size];
        }
    }
}

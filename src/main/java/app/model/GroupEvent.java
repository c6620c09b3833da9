/*
 * Parcelable messages about a group action, in two variants. CreateEvent carries an event type, a
 * group id and a group name; EditEvent carries only an event id. Each variant defines value
 * equality, a hash and a text form over its fields. Each also has a Creator that rebuilds it from
 * a Parcel by reading the fields in the order writeToParcel wrote them.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.dialog.EventType;

import kotlin.jvm.internal.Intrinsics;

public abstract class GroupEvent implements Parcelable {

	public static final class CreateEvent extends GroupEvent {
		public static final Parcelable.Creator<CreateEvent> CREATOR = new CreateEventCreator();
		public final EventType eventType;
		public final long groupId;
		public final String groupName;

		public CreateEvent(EventType eventType, long groupId, String groupName) {
			super();
			Intrinsics.checkNotNullParameter(eventType, "eventType");
			Intrinsics.checkNotNullParameter(groupName, "groupName");
			this.eventType = eventType;
			this.groupId = groupId;
			this.groupName = groupName;
		}

		@Override
		public final String toString() {
			StringBuilder sb = new StringBuilder();
			sb.append("Create(eventType=");
			sb.append(this.eventType);
			sb.append(", groupId=");
			sb.append(this.groupId);
			sb.append(", groupName=");
			sb.append(this.groupName);
			sb.append(")");
			return sb.toString();
		}

		/**
		 * Zero, since no file descriptors are written into the parcel.
		 */
		@Override
		public final int describeContents() { return 0; }

		@Override
		public final boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof CreateEvent)) return false;
			CreateEvent that = (CreateEvent)other;
			// eventType is compared by identity, not with equals.
			if (this.eventType != that.eventType) return false;
			if (this.groupId != that.groupId) return false;
			if (!Intrinsics.areEqual(this.groupName, that.groupName)) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int result = this.eventType.hashCode();
			// The long id is folded into an int by xoring its high and low halves: groupId
			// 0x100000002 gives 0x100000003, which casts to 3.
			result = result * 31 + ((int)(this.groupId ^ (this.groupId >>> 32)));
			result = result * 31 + this.groupName.hashCode();
			return result;
		}

		@Override
		public final void writeToParcel(Parcel out, int flags) {
			Intrinsics.checkNotNullParameter(out, "out");
			// The type is written as its constant name, then the long, then the group name;
			// createFromParcel must read them in this same order.
			out.writeString(this.eventType.name());
			out.writeLong(this.groupId);
			out.writeString(this.groupName);
		}

		public static final class CreateEventCreator implements Parcelable.Creator<CreateEvent> {
			@Override
			public final CreateEvent createFromParcel(Parcel parcel) {
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				// Arguments are evaluated left to right, matching the write order, and the stored
				// name must match an existing EventType constant.
				return new CreateEvent(EventType.valueOf(parcel.readString()), parcel.readLong(), parcel.readString());
			}

			@Override
			public final CreateEvent[] newArray(int size) {
				return new CreateEvent[size];
			}
		}
	}


	// EditEvent

	public static final class EditEvent extends GroupEvent {
		public static final Parcelable.Creator<EditEvent> CREATOR = new EditEventCreator();
		public final long eventId;

		public EditEvent(long eventId) {
			this.eventId = eventId;
		}

		@Override
		public final int describeContents() { return 0; }

		@Override
		public final boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof EditEvent)) return false;
			EditEvent that = (EditEvent)other;
			if (this.eventId != that.eventId) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			// Uses the same high-xor-low folding that CreateEvent applies to groupId.
			return (int)(this.eventId ^ (this.eventId >>> 32));
		}

		@Override
		public final String toString() { return "Edit(eventId=" + this.eventId + ")"; }

		@Override
		public final void writeToParcel(Parcel out, int flags) {
			Intrinsics.checkNotNullParameter(out, "out");
			// Only the id is written, so createFromParcel reads back a single long.
			out.writeLong(this.eventId);
		}

		public static final class EditEventCreator implements Parcelable.Creator<EditEvent> {
			@Override
			public final EditEvent createFromParcel(Parcel parcel) {
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				return new EditEvent(parcel.readLong());
			}

			@Override
			public final EditEvent[] newArray(int size) {
				return new EditEvent[size];
			}
		}
	}
}

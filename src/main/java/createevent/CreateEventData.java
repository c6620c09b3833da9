/*
 * Holds the inputs for creating an event and carries them between Android components as a
 * Parcelable. The constructor requires pathImage and title, stores nine values and copies three of
 * them into alias fields. equals, hashCode, toString and the parcel format cover only the nine
 * constructor values. The constructor rebuilds the aliases, so an object read back through CREATOR
 * has them again. writeToParcel and Creator.createFromParcel must keep the same field order, and
 * each nullable Parcelable field is preceded by an int flag: 0 for null, 1 for present.
 */
package createevent;

import util.j_2;
import android.os.Parcel;
import android.os.Parcelable;

import app.event.Link;

import app.location.Location2;

import kotlin.jvm.internal.Intrinsics;

public final class CreateEventData implements Parcelable {
    /**
     * Parcel looks up this static CREATOR field when it rebuilds instances.
     */
    public static final Parcelable.Creator<CreateEventData> CREATOR = new Creator();
    public final String pathImage;
    public final long groupId;
    public final String title;
    public final String description;
    public final Link link;
    public final Link linkForStreaming;
    public final long startTime;
    public final long endTime;
    public final Location2 location;
    // pathImage, link and linkForStreaming under the names EventDetailViewModel reads them by.
    public final String coverUrl;
    public final Link primaryLink;
    public final Link secondaryLink;

    public CreateEventData(String pathImage, long groupId, String title, String description, Link link, Link linkForStreaming, long startTime, long endTime, Location2 location) {
        j_2.f(pathImage, "pathImage");
        j_2.f(title, "title");
        this.pathImage = pathImage;
        this.groupId = groupId;
        this.title = title;
        this.description = description;
        this.link = link;
        this.linkForStreaming = linkForStreaming;
        this.startTime = startTime;
        this.endTime = endTime;
        this.location = location;
        // The aliases hold the same references as their sources, and since all of them are final
        // they cannot drift apart.
        this.coverUrl = pathImage;
        this.primaryLink = link;
        this.secondaryLink = linkForStreaming;
    }

    // The fields in declaration order, as CreateEventUseCase takes them apart.
    public final String component1() {
        return pathImage;
    }

    public final long component2() {
        return groupId;
    }

    public final String component3() {
        return title;
    }

    public final String component4() {
        return description;
    }

    public final Link component5() {
        return link;
    }

    public final Link component6() {
        return linkForStreaming;
    }

    public final long component7() {
        return startTime;
    }

    public final long component8() {
        return endTime;
    }

    public final Location2 component9() {
        return location;
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateEventData)) {
            return false;
        }
        CreateEventData that = (CreateEventData) obj;
        // Compares the nine constructor values with the null-tolerant Intrinsics.areEqual. The
        // alias fields are skipped because the constructor always sets them from these same
        // values.
        return Intrinsics.areEqual(this.pathImage, that.pathImage) && this.groupId == that.groupId && Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.description, that.description) && Intrinsics.areEqual(this.link, that.link) && Intrinsics.areEqual(this.linkForStreaming, that.linkForStreaming) && this.startTime == that.startTime && this.endTime == that.endTime && Intrinsics.areEqual(this.location, that.location);
    }

    @Override
    public final int hashCode() {
        // Uses the usual fold with multiplier 31 over the same nine values as equals. pathImage
        // and title are hashed without a null guard, while each nullable field adds 0 when null.
        int result = ((this.pathImage.hashCode() * 31 + Long.hashCode(this.groupId)) * 31 + this.title.hashCode()) * 31 + (this.description == null ? 0 : this.description.hashCode());
        result = result * 31 + (this.link == null ? 0 : this.link.hashCode());
        result = result * 31 + (this.linkForStreaming == null ? 0 : this.linkForStreaming.hashCode());
        result = result * 31 + Long.hashCode(this.startTime);
        result = result * 31 + Long.hashCode(this.endTime);
        return result * 31 + (this.location == null ? 0 : this.location.hashCode());
    }

    @Override
    public final String toString() {
        return "CreateEventData(pathImage=" + this.pathImage + ", groupId=" + this.groupId + ", title=" + this.title + ", description=" + this.description + ", link=" + this.link + ", linkForStreaming=" + this.linkForStreaming + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", location=" + this.location + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        j_2.f(out, "out");
        out.writeString(this.pathImage);
        out.writeLong(this.groupId);
        out.writeString(this.title);
        // writeString accepts null, so description needs no presence flag.
        out.writeString(this.description);
        Link link = this.link;
        // A flag of 0 alone marks a missing link, and a flag of 1 is followed by the link's own
        // parcel data. For example, a null link with a present streaming link writes 0, then 1 and
        // the streaming link's fields.
        if (link == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            link.writeToParcel(out, flags);
        }
        Link linkForStreaming = this.linkForStreaming;
        if (linkForStreaming == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            linkForStreaming.writeToParcel(out, flags);
        }
        out.writeLong(this.startTime);
        out.writeLong(this.endTime);
        Location2 location = this.location;
        if (location == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            location.writeToParcel(out, flags);
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            j_2.f(parcel, "parcel");
            // Java evaluates arguments left to right, so these reads consume the parcel in exactly
            // the order writeToParcel wrote it. Reordering the arguments would misread every later
            // field.
            return new CreateEventData(parcel.readString(), parcel.readLong(), parcel.readString(), parcel.readString(),
                    (Link) (parcel.readInt() == 0 ? null : Link.CREATOR.createFromParcel(parcel)),
                    (Link) (parcel.readInt() == 0 ? null : Link.CREATOR.createFromParcel(parcel)), parcel.readLong(), parcel.readLong(),
                    (Location2) (parcel.readInt() == 0 ? null : Location2.CREATOR.createFromParcel(parcel)));
        }

        @Override
        public final Object[] newArray(int size) {
            // Lets Parcel build a typed array when a whole array of these objects is unparcelled.
            return new CreateEventData[size];
        }
    }
}

/*
 * Carries a label and two float offsets through a Parcel. The Parcel constructor must read in the
 * same order writeToParcel writes: string, then x, then y.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

public final class TextOffset implements Parcelable {
    public static final Parcelable.Creator<TextOffset> CREATOR = new Parcelable.Creator<TextOffset>() {
        @Override
        public TextOffset createFromParcel(Parcel source) {
            return new TextOffset(source);
        }

        @Override
        public TextOffset[] newArray(int size) {
            return new TextOffset[size];
        }
    };
    public final String label;
    public final float offsetX;
    public final float offsetY;

    /**
     * Reading out of that order would shift every later value, so the label would be read from
     * float data.
     */
    public TextOffset(Parcel in) {
        this.label = in.readString();
        this.offsetX = in.readFloat();
        this.offsetY = in.readFloat();
    }

    /**
     * Reports no special contents such as file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.label);
        parcel.writeFloat(this.offsetX);
        parcel.writeFloat(this.offsetY);
    }
}

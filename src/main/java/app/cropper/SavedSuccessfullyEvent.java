/*
 * A one-off event raised after the crop is written. It carries the file's URI in uriImage, while
 * its ValueHolder value is only Unit. ViewEventHandler reads uriImage, and equality and hashing go
 * by that URI alone; a null URI is rejected.
 */
package app.cropper;

import android.net.Uri;

import app.livedata.ValueHolder;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class SavedSuccessfullyEvent extends ValueHolder<Unit> {
    public final Uri uriImage;

    public SavedSuccessfullyEvent(Uri uriImage) {
        super(Unit.INSTANCE);
        Intrinsics.checkNotNullParameter(uriImage, "uriImage");
        this.uriImage = uriImage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedSuccessfullyEvent)) {
            return false;
        }
        return Intrinsics.areEqual(this.uriImage, ((SavedSuccessfullyEvent) obj).uriImage);
    }

    @Override
    public final int hashCode() {
        return this.uriImage.hashCode();
    }

    @Override
    public final String toString() {
        return "SavedSuccessfully(uriImage=" + this.uriImage + ")";
    }
}

/*
 * One-off UI event signalling that photo permissions were granted. It carries a photo path that
 * must be non-null, and its wrapped value is Unit. Two events are equal, and hash alike, exactly
 * when their paths are equal.
 */
package workprofile;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.livedata.ValueHolder;

public final class PermissionGrantedEvent extends ValueHolder<Unit> {
    public final String photoPath;

    public PermissionGrantedEvent(String photoPath) {
        super(Unit.INSTANCE);
        Intrinsics.checkNotNullParameter(photoPath, "photoPath");
        this.photoPath = photoPath;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PermissionGrantedEvent)) {
            return false;
        }
        return Intrinsics.areEqual(this.photoPath, ((PermissionGrantedEvent) obj).photoPath);
    }

    @Override
    public int hashCode() {
        return this.photoPath.hashCode();
    }

    @Override
    public String toString() {
        return "PermissionGranted(photoPath=" + this.photoPath + ")";
    }
}

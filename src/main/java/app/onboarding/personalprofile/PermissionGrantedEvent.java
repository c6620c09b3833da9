/*
 * Event signalling that photo access was granted, carrying a photo path. Equality, hash and text
 * form depend only on that path, so two events with the same path compare equal.
 */
package app.onboarding.personalprofile;

import kotlin.Unit;

import app.livedata.ValueHolder;
import text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionGrantedEvent extends ValueHolder<Unit> {
    public final String photoPath;

    public PermissionGrantedEvent(String photoPath) {
        super(Unit.INSTANCE);
        vf.j_2.f(photoPath, "photoPath");
        this.photoPath = photoPath;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PermissionGrantedEvent)) {
            return false;
        }
        if (!vf.j_2.a(this.photoPath, ((PermissionGrantedEvent) obj).photoPath)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hashes only the path, which keeps it consistent with equals.
        return this.photoPath.hashCode();
    }

    public final String toString() {
        return StringUtils.concat("PermissionGranted(photoPath=", this.photoPath, ")");
    }
}

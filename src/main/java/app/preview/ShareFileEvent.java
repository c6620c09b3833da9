/*
 * An event that carries a file path to share. Its stored value is always Unit, so equality, hash
 * and text depend only on the path.
 */
package app.preview;

import kotlin.Unit;

import app.livedata.ValueHolder;

import util.j_2;

public final class ShareFileEvent extends ValueHolder<Unit> {
    public final String filePath;

    public ShareFileEvent(String filePath) {
        super(Unit.INSTANCE);
        j_2.f(filePath, "filePath");
        this.filePath = filePath;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareFileEvent)) {
            return false;
        }
        if (!j_2.a(this.filePath, ((ShareFileEvent) obj).filePath)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the path alone, which matches equals comparing the path alone.
        return this.filePath.hashCode();
    }

    @Override
    public final String toString() {
        return "ShareFile(filePath=" + this.filePath + ")";
    }
}

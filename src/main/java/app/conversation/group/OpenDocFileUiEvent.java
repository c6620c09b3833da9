/*
 * Event carrying the path and MIME type of a document to open, compared and hashed over both
 * fields.
 */
package app.conversation.group;

import app.livedata.ValueHolder;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public class OpenDocFileUiEvent extends ValueHolder<Unit> {
    public final String filePath;
    public final String mimeType;

    public final String toString() {
        return StringUtils.concat("OpenDocFile(filePath=", this.filePath, ", mimeType=", this.mimeType, ")");
    }

    public OpenDocFileUiEvent(String filePath, String mimeType) {
        super(Unit.INSTANCE);
        // Both strings go through the vf.j_2 call before they are stored.
        vf.j_2.f(filePath, "filePath");
        vf.j_2.f(mimeType, "mimeType");
        this.filePath = filePath;
        this.mimeType = mimeType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenDocFileUiEvent)) {
            return false;
        }
        OpenDocFileUiEvent openDocFileUiEvent = (OpenDocFileUiEvent) obj;
        // Both fields must match; because the class is not final, an instance of a subclass can
        // also compare equal.
        return Intrinsics.areEqual(this.filePath, openDocFileUiEvent.filePath) && Intrinsics.areEqual(this.mimeType, openDocFileUiEvent.mimeType);
    }

    public final int hashCode() {
        // Result is filePath.hashCode()*31 + mimeType.hashCode(); e.g. hashes 3 and 4 give 3*31+4
        // = 97.
        return this.mimeType.hashCode() + (this.filePath.hashCode() * 31);
    }
}

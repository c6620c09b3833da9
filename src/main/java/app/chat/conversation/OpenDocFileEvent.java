/*
 * An event asking for a document to be opened from a file path with a given MIME type; both fields
 * take part in equality and hashing.
 */
package app.chat.conversation;

import app.livedata.ValueHolder;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class OpenDocFileEvent extends ValueHolder<Unit> {
    public final String filePath;
    public final String mimeType;

    public final String toString() {
        return StringUtils.concat("OpenDocFile(filePath=", this.filePath, ", mimeType=", this.mimeType, ")");
    }

    public OpenDocFileEvent(String str, String str2) {
        super(Unit.INSTANCE);
        vf.j_2.f(str, "filePath");
        vf.j_2.f(str2, "mimeType");
        this.filePath = str;
        this.mimeType = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenDocFileEvent)) {
            return false;
        }
        OpenDocFileEvent openDocFileEvent = (OpenDocFileEvent) obj;
        if (!vf.j_2.a(this.filePath, openDocFileEvent.filePath)) {
            return false;
        }
        return vf.j_2.a(this.mimeType, openDocFileEvent.mimeType);
    }

    public final int hashCode() {
        // Computed as filePath.hashCode() * 31 + mimeType.hashCode(). For example, path "a" (97)
        // and type "b" (98) give 3105, and events with equal fields always hash alike.
        return this.mimeType.hashCode() + (this.filePath.hashCode() * 31);
    }
}

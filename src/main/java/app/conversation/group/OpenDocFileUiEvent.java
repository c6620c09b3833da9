package app.conversation.group;

import app.livedata.ValueHolder;

public final class OpenDocFileUiEvent extends ValueHolder<jf.r_2> {
    public final String filePath;
    public final String mimeType;

    public final String toString() {
        return com.facebook.imagepipeline.nativecode.b_2.a("OpenDocFile(filePath=", this.filePath, ", mimeType=", this.mimeType, ")");
    }

    public OpenDocFileUiEvent(String filePath, String mimeType) {
        super(jf.r_2.a);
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
        return vf.j_2.a(this.filePath, openDocFileUiEvent.filePath) && vf.j_2.a(this.mimeType, openDocFileUiEvent.mimeType);
    }

    public final int hashCode() {
        return this.mimeType.hashCode() + (this.filePath.hashCode() * 31);
    }
}

/*
 * One-off event carrying the URI of the saved cropped image and the uploaded attachment, which may
 * be null. Its held value is Unit. It compares by its two fields and hashes as uriHash * 31 plus
 * the attachment's hash, or 0 when there is none.
 */
package app.obrilio;

import android.net.Uri;

import app.livedata.ValueHolder;
import app.upload.UploadedAttachment;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ImageSavedEvent extends ValueHolder<Unit> {
    public final Uri imageUri;
    public final UploadedAttachment uploadedAttachment;

    public ImageSavedEvent(Uri uri, UploadedAttachment uploadedAttachment) {
        super(Unit.INSTANCE);
        vf.j_2.f(uri, "uriImage");
        this.imageUri = uri;
        this.uploadedAttachment = uploadedAttachment;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageSavedEvent)) {
            return false;
        }
        ImageSavedEvent imageSavedEvent = (ImageSavedEvent) other;
        if (!vf.j_2.a(this.imageUri, imageSavedEvent.imageUri)) {
            return false;
        }
        if (!vf.j_2.a(this.uploadedAttachment, imageSavedEvent.uploadedAttachment)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hashCode = this.imageUri.hashCode() * 31;
        UploadedAttachment attachment = this.uploadedAttachment;
        return hashCode + (attachment == null ? 0 : attachment.hashCode());
    }

    public String toString() {
        Uri uri = this.imageUri;
        UploadedAttachment attachment = this.uploadedAttachment;
        // The text form labels the event SavedSuccessfully, not by its class name.
        return "SavedSuccessfully(uriImage=" + uri + ", uploadedAttachment=" + attachment + ")";
    }
}

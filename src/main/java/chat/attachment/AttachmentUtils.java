/*
 * Maps integer media-type codes 1 to 5 to a description string resource and to an upper-case name.
 * It also holds one shared AttachmentHelper, which FileAttachment.isMedia asks for MIME
 * categories.
 */
package chat.attachment;

import mime.AttachmentHelper;

import o.chappme.chapp.android.R;

public final class AttachmentUtils {
    public static final AttachmentHelper helper = new AttachmentHelper();

    /**
     * Code 1 gives image_description, 2 audio_message, 3 video_description, 4 document_description
     * and 5 unknown_description; any other code reaches throw null, which raises a
     * NullPointerException.
     */
    public static int descriptionResource(int i) {
        if (i == 1) {
            return R.string.image_description;
        }
        if (i == 2) {
            return R.string.audio_message;
        }
        if (i == 3) {
            return R.string.video_description;
        }
        if (i == 4) {
            return R.string.document_description;
        }
        if (i != 5) {
            throw null;
        }
        return R.string.unknown_description;
    }

    /** The description's string for a media-type code, under the name the notification text calls. */
    public static int labelRes(int i) {
        return descriptionResource(i);
    }

    /**
     * Unlike descriptionResource, an unknown code does not throw: it returns the text "null", and
     * only code 5 gives "UNKNOWN".
     */
    public static String typeName(int i) {
        if (i == 1) {
            return "IMAGE";
        }
        if (i == 2) {
            return "AUDIO";
        }
        if (i == 3) {
            return "VIDEO";
        }
        if (i == 4) {
            return "DOCUMENT";
        }
        if (i != 5) {
            return "null";
        }
        return "UNKNOWN";
    }
}

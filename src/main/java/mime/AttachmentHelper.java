package mime;

/**
 * Sorts an attachment by its MIME type into the media-type codes AttachmentUtils reads: 1 image,
 * 2 audio, 3 video, 4 document, 5 unknown (no type).
 */
public final class AttachmentHelper {

    // The same codes as typeOf, under the name FileAttachment calls.
    public static int categoryOf(String mimeType) {
        return typeOf(mimeType);
    }

    // The same codes as typeOf, under the name MessageContent calls.
    public static int mediaTypeOf(String mimeType) {
        return typeOf(mimeType);
    }

    // The same codes as typeOf, under the name the file preview calls.
    public static int fromMimeType(String mimeType) {
        return typeOf(mimeType);
    }

    // The same codes as typeOf, under the name the file picker calls.
    public static int getFileType(String mimeType) {
        return typeOf(mimeType);
    }

    // The same codes as typeOf, under the name the chat item mapping calls.
    public static int getType(String mimeType) {
        return typeOf(mimeType);
    }

    public static int typeOf(String mimeType) {
        if (mimeType == null) {
            return 5;
        }
        if (mimeType.startsWith("image/")) {
            return 1;
        }
        if (mimeType.startsWith("audio/")) {
            return 2;
        }
        if (mimeType.startsWith("video/")) {
            return 3;
        }
        return 4;
    }
}

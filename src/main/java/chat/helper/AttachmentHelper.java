package chat.helper;

/**
 * The media-type code of a MIME type (mime.AttachmentHelper.typeOf) under the name the chat list
 * mappers call it by.
 */
public final class AttachmentHelper {
    private AttachmentHelper() {
    }

    public static int resolveType(String mimeType) {
        return mime.AttachmentHelper.typeOf(mimeType);
    }
}

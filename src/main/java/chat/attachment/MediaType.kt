package chat.attachment

import mime.AttachmentHelper

/** What a picked file is, by its MIME type (the codes of [AttachmentHelper.typeOf], in order). */
enum class MediaType {
    IMAGE, AUDIO, VIDEO, DOCUMENT;

    companion object {
        /** A file with no MIME type is a document. */
        @JvmStatic
        fun fromMimeType(mimeType: String?): MediaType =
            entries[minOf(AttachmentHelper.typeOf(mimeType), 4) - 1]
    }
}

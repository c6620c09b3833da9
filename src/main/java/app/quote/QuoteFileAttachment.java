package app.quote;

/**
 * A quoted file as the database mappers build it; the fields are QuoteAttachmentPointer's.
 */
public final class QuoteFileAttachment extends QuoteAttachmentPointer {
    public QuoteFileAttachment(int size, int duration, long id, String albumMessageID, String uti, String mimeType, String key, String name, String blurHash, String filePath, boolean audioRecorded) {
        super(size, duration, id, albumMessageID, uti, mimeType, key, name, blurHash, filePath, audioRecorded);
    }
}

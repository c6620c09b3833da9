package chat.attachment;

/**
 * What a message carries besides its text: a FileAttachment, LocationAttachment or
 * EventAttachment. Readers tell them apart with instanceof.
 */
public interface Attachment {
}

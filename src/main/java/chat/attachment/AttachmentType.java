/*
 * Enumerates five attachment kinds: location, image, video, audio and file.
 */
package chat.attachment;

public enum AttachmentType {
    LOCATION, IMAGE, VIDEO, AUDIO, FILE
}

package app.conversation.group;

/** The open-document event under the name the adapter's reference sends it by. */
public final class OpenDocFileEvent extends OpenDocFileUiEvent {
    public OpenDocFileEvent(String filePath, String mimeType) {
        super(filePath, mimeType);
    }
}

package app.network.api;

/**
 * The name under which the DI creates the attachments API (AttachmentService).
 */
public interface AttachmentsApi extends AttachmentService {
}

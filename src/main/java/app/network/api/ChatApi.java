package app.network.api;

/**
 * The name under which the DI creates the messages and chats API (MessageService).
 */
public interface ChatApi extends MessageService {
}

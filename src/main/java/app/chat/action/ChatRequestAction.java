package app.chat.action;

/**
 * The answer to a chat request. AcceptChatUseCase sends the lowercased name as the action of
 * PUT chats/{id}: accept it, accept it into the other account, or reject it.
 */
public enum ChatRequestAction {
    ACCEPT,
    SWITCH,
    REJECT
}

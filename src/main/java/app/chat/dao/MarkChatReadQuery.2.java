package app.chat.dao;

public final class MarkChatReadQuery extends f1.a0 {
    public MarkChatReadQuery(f1.t roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        return "UPDATE chats SET chat_is_read=? WHERE profile_id==?";
    }
}

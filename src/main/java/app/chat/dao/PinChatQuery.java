package app.chat.dao;

public final class PinChatQuery extends f1.a0 {
    public PinChatQuery(f1.t roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        return "UPDATE chats SET pin=? WHERE profile_id==?";
    }
}

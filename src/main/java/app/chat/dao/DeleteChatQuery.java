package app.chat.dao;

public final class DeleteChatQuery extends f1.a0 {

    public DeleteChatQuery(f1.t roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        return "DELETE FROM chats WHERE _id ==?";
    }
}

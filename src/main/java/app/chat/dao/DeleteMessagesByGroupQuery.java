/*
 * Supplies the SQL that deletes all messages whose message_group_id equals its one parameter.
 */
package app.chat.dao;

public final class DeleteMessagesByGroupQuery extends f1.a0 {
    public DeleteMessagesByGroupQuery(f1.t __db) {
        super(__db);
    }

    @Override
    public final String b() {
        return "DELETE FROM messages WHERE message_group_id=?";
    }
}

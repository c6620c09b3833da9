/*
 * Supplies the SQL that removes all group_member rows of one group.
 */
package app.chat.dao;

public final class DeleteMembersByGroupQuery extends f1.a0 {
    public DeleteMembersByGroupQuery(f1.t __db) {
        super(__db);
    }

    @Override
    public final String b() {
        return "DELETE FROM group_member WHERE groupId=?";
    }
}

/*
 * Supplies the SQL that removes every group_member row of one account, across all groups.
 */
package app.chat.dao;

public final class DeleteMembersByAccountQuery extends f1.a0 {
    public DeleteMembersByAccountQuery(f1.t __db) {
        super(__db);
    }

    @Override
    public final String b() {
        return "DELETE FROM group_member WHERE accountId=?";
    }
}

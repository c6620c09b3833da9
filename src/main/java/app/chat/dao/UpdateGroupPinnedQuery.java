package app.chat.dao;

/**
 * The first parameter is the pinned flag and the second is the group id.
 */
public final class UpdateGroupPinnedQuery extends f1.a0 {
    public UpdateGroupPinnedQuery(f1.t __db) {
        super(__db);
    }

    @Override
    public final String b() {
        return "UPDATE groups SET pinned=? WHERE groups.group_id=?";
    }
}

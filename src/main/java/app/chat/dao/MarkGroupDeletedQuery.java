package app.chat.dao;

/**
 * Soft delete: the groups row stays, and only its deleted flag becomes 1.
 */
public final class MarkGroupDeletedQuery extends f1.a0 {
    public MarkGroupDeletedQuery(f1.t __db) {
        super(__db);
    }

    @Override
    public final String b() {
        return "UPDATE groups SET deleted=1 WHERE groups.group_id=?";
    }
}

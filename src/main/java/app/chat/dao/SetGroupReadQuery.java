package app.chat.dao;

/**
 * The first parameter is the read flag and the second is the group id.
 */
public final class SetGroupReadQuery extends f1.a0 {
    public SetGroupReadQuery(f1.t __db) {
        super(__db);
    }

    @Override
    public final String b() {
        return "UPDATE groups SET group_is_read=? WHERE group_id==?";
    }
}

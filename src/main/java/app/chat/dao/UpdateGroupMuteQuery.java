package app.chat.dao;

/**
 * The parameters are the mute flag, then the mute end time, then the group id.
 */
public final class UpdateGroupMuteQuery extends f1.a0 {
    public UpdateGroupMuteQuery(f1.t __db) {
        super(__db);
    }

    @Override
    public final String b() {
        return "UPDATE groups SET group_muted=?, group_muted_till=? WHERE group_id==?";
    }
}

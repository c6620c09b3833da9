package app.data.entity;

/**
 * One row of the group summary query (GroupDao.observeGroupSummary): the group's id, name, image
 * (thumb), type code (read as role; 2 is the user's own notes group), deleted flag and the count
 * of its active members. GroupPreviewDetailsFlow turns it into a GroupConversationPreview.
 * The same row is built in SingleEventLoader under the name middledb.MiddleDbEntity.
 */
public final class EventParticipantRow {
    public final long id;
    public final String name;
    public final String image;
    public final int role;
    public final boolean deleted;
    public final int countMembers;

    public EventParticipantRow(long id, String name, String image, int role, boolean deleted, int countMembers) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.role = role;
        this.deleted = deleted;
        this.countMembers = countMembers;
    }
}

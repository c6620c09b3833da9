/*
 * Deletes every attachments row whose album_message_id equals the one bound value, leaving other
 * rows untouched.
 */
package app.chat.dao;

import app.db.a0;
import app.db.t;

public final class DeleteAttachmentsQuery extends a0 {
    public DeleteAttachmentsQuery(t roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        return "DELETE FROM attachments WHERE album_message_id==?";
    }
}

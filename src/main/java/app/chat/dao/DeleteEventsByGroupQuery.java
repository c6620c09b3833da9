/*
 * Supplies the SQL that deletes the events tied through message_events_cross_ref to messages of
 * one group, whose id is its only parameter.
 */
package app.chat.dao;

public final class DeleteEventsByGroupQuery extends f1.a0 {
    public DeleteEventsByGroupQuery(f1.t __db) {
        super(__db);
    }

    @Override
    public final String b() {
        return "DELETE FROM events WHERE events.id IN (SELECT eventId FROM message_events_cross_ref INNER JOIN messages ON message_events_cross_ref.event_message_id == messages.client_id WHERE messages.message_group_id=?)";
    }
}

/*
 * Holds the SQL that sets is_read to 1 for the notification whose notification_id matches the
 * bound parameter.
 */
package app.chat.dao;

public final class MarkNotificationReadStatement extends f1.a0 {
	public MarkNotificationReadStatement(f1.t database) {
		super(database);
	}

	@Override
	public final String b() {
		return "UPDATE notifications SET is_read=1 WHERE notification_id==?";
	}
}

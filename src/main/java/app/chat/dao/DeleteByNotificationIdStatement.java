/*
 * Holds the SQL that deletes the notifications whose notification_id equals the single bound
 * parameter.
 */
package app.chat.dao;

public final class DeleteByNotificationIdStatement extends f1.a0 {
	public DeleteByNotificationIdStatement(f1.t database) {
		super(database);
	}

	@Override
	public final String b() {
		return "DELETE FROM notifications WHERE notification_id = ?";
	}
}

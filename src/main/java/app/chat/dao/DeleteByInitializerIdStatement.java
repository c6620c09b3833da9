/*
 * Holds the SQL that deletes every notification whose initializer_id equals the single bound
 * parameter.
 */
package app.chat.dao;

public final class DeleteByInitializerIdStatement extends f1.a0 {
	public DeleteByInitializerIdStatement(f1.t database) {
		super(database);
	}

	@Override
	public final String b() {
		return "DELETE FROM notifications WHERE initializer_id=?";
	}
}

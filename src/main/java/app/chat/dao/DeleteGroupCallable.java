/*
 * Hands one group entity to the DAO's groupInsertAdapter.insert between database.c() and
 * database.l(), and returns Unit.
 */
package app.chat.dao;

import java.util.concurrent.Callable;

import app.data.entity.GroupDbEntity;
import kotlin.Unit;

public final class DeleteGroupCallable implements Callable {
	public final GroupDao dao;
	public final GroupDbEntity group;

	public DeleteGroupCallable(GroupDao dao, GroupDbEntity groupDbEntity) {
		this.dao = dao;
		this.group = groupDbEntity;
	}

	@Override
	public final Object call() {
		this.dao.database.c();
		try {
			this.dao.groupInsertAdapter.insert(this.group);
			// p() runs only if insert returns without throwing; the finally block still calls l()
			// when it throws.
			this.dao.database.p();
			return Unit.INSTANCE;
		} finally {
			this.dao.database.l();
		}
	}
}

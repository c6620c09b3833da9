/*
 * Passes one chat entity to the DAO's chatDeleteAdapter between db.c() and db.l(), and returns
 * Unit.
 */
package app.chat.dao;

import java.util.concurrent.Callable;

import chat.db.entity.ChatEntity;
import kotlin.Unit;

public final class DeleteEntityCallable implements Callable {
	public final MessageDaoImpl dao;
	public final ChatEntity entity;

	public DeleteEntityCallable(MessageDaoImpl dao, ChatEntity entity) {
		this.dao = dao;
		this.entity = entity;
	}

	@Override
	public final Object call() {
		this.dao.db.c();
		try {
			this.dao.chatDeleteAdapter.e(this.entity);
			// p() is reached only when the adapter call returns normally, while l() in the finally
			// block runs on every exit.
			this.dao.db.p();
			return Unit.INSTANCE;
		} finally {
			this.dao.db.l();
		}
	}
}

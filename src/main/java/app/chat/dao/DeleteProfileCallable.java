/*
 * Passes one account entity to the DAO's accountDeleteAdapter between db.c() and db.l(), and
 * returns Unit.
 */
package app.chat.dao;

import java.util.concurrent.Callable;

import chat.db.entity.AccountEntity;
import kotlin.Unit;

public final class DeleteProfileCallable implements Callable {
	public final MessageDaoImpl dao;
	public final AccountEntity profile;

	public DeleteProfileCallable(MessageDaoImpl dao, AccountEntity profile) {
		this.dao = dao;
		this.profile = profile;
	}

	@Override
	public final Object call() {
		this.dao.db.c();
		try {
			this.dao.accountDeleteAdapter.e(this.profile);
			// p() is skipped if the adapter throws, but l() in the finally block runs on every
			// path.
			this.dao.db.p();
			return Unit.INSTANCE;
		} finally {
			this.dao.db.l();
		}
	}
}

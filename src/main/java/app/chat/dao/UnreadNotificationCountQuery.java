/*
 * Runs a count query and returns its first column as an Integer, closing the cursor on every path;
 * the query's k() is called only from finalize.
 */
package app.chat.dao;

import android.database.Cursor;

import java.util.concurrent.Callable;
import androidx.room.util.DBUtil;

public final class UnreadNotificationCountQuery implements Callable {
	public final NotificationDaoImpl dao;
	public final f1.y query;

	public UnreadNotificationCountQuery(NotificationDaoImpl dao, f1.y query) {
		this.dao = dao;
		this.query = query;
	}

	@Override
	public final void finalize() {
		this.query.k();
	}

	@Override
	public final Object call() {
		Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
		try {
			Integer num;
			// With a row holding 3, the result is 3; it is null when there is no row or the value
			// is NULL.
			if (cursor.moveToFirst() && !cursor.isNull(0)) {
				num = Integer.valueOf(cursor.getInt(0));
			} else {
				num = null;
			}
			return num;
		} finally {
			cursor.close();
		}
	}
}

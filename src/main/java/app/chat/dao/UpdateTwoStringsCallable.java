/*
 * Runs MessageDaoImpl's updateTwoStringsStatement with two string arguments, each bound as SQL
 * NULL when null. It executes between the database's c() and l() calls, with p() only on success,
 * and returns Unit.
 */
package app.chat.dao;

import java.util.concurrent.Callable;
import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UpdateTwoStringsCallable implements Callable {
    public final MessageDaoImpl owner;
    public final String first;
    public final String second;

    public UpdateTwoStringsCallable(MessageDaoImpl owner, String first, String second) {
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement statement = owner.updateTwoStringsStatement.a();
        String firstValue = this.first;
        // first goes to parameter 1 and second to parameter 2, so swapping the arguments at
        // construction swaps what the statement receives.
        if (firstValue == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, firstValue);
        }

        String secondValue = this.second;
        // Checked on its own: one null and one non-null string bind as NULL and as text
        // respectively.
        if (secondValue == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, secondValue);
        }

        owner.database.c();
        try {
            statement.executeUpdateDelete();
            owner.database.p();
            return Unit.INSTANCE;
        } finally {
            owner.database.l();
            // Hands the statement back after l(), also when executeUpdateDelete throws.
            owner.updateTwoStringsStatement.c(statement);
        }
    }
}

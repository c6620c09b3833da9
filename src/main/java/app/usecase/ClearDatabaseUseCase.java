/*
 * Use case that ignores its params, calls clearAllTables on the injected ChappDatabase directly
 * inside doWork, and returns Unit.INSTANCE once that call returns.
 */
package app.usecase;

import util.j_2;
import app.usecase2.UseCase;

import kotlin.Unit;

import o.chappme.chapp.android.data.db.ChappDatabase;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class ClearDatabaseUseCase extends UseCase{

    public final ChappDatabase database;

    @Override
    public final Object doWork(Object params, Continuation continuation) {
        this.database.clearAllTables();
        return Unit.INSTANCE;
    }

    public ClearDatabaseUseCase(ChappDatabase database) {
        super();
        // database goes through j_2.f before it is stored.
        j_2.f(database, "database");
        this.database = database;
    }
}

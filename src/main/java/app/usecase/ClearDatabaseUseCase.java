package app.usecase;

import app.usecase2.UseCase;

import jf.r_2;

import o.chappme.chapp.android.data.db.ChappDatabase;

import util.j_2;

public final class ClearDatabaseUseCase extends UseCase{

    public final ChappDatabase database;

    @Override
    public final Object doWork(Object params, mf.d_2 continuation) {
        this.database.d();
        return r_2.a;
    }

    public ClearDatabaseUseCase(ChappDatabase database) {
        super();
        j_2.f(database, "database");
        this.database = database;
    }
}

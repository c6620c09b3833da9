package app.db;

import android.annotation.SuppressLint;
import android.content.Context;

import app.db.t;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class DatabaseConfig {
    public final j1.b_2.c_2 openHelperFactory;
    public final Context context;
    public final String name;
    public final t.c_2 migrationContainer;
    public final List<t.b_2> callbacks;
    public final boolean mainThreadAllowed;
    public final int journalMode;
    public final Executor queryExecutor;
    public final Executor transactionExecutor;
    public final boolean legacyMode;
    public final boolean multiInstanceEnabled;
    public final boolean destructiveDowngradeAllowed;
    public final List<Object> typeConverters;
    public final List<g1.a_2> autoMigrationSpecs;

    @SuppressLint({"LambdaLast"})
    public DatabaseConfig(Context context, String name, j1.b_2.c_2 factory, t.c_2 migrations, ArrayList callbacks,
            boolean mainThreadAllowed, int journalMode, Executor queryExecutor, Executor transactionExecutor,
            boolean multiInstanceEnabled, boolean destructiveDowngradeAllowed) {
        this.openHelperFactory = factory;
        this.context = context;
        this.name = name;
        this.migrationContainer = migrations;
        // Stored by reference, so later changes the caller makes to the list are seen here.
        this.callbacks = callbacks;
        this.mainThreadAllowed = mainThreadAllowed;
        this.journalMode = journalMode;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        // These three are fixed: legacy mode is always off, and both lists are immutable and
        // empty.
        this.legacyMode = false;
        this.multiInstanceEnabled = multiInstanceEnabled;
        this.destructiveDowngradeAllowed = destructiveDowngradeAllowed;
        this.typeConverters = Collections.emptyList();
        this.autoMigrationSpecs = Collections.emptyList();
    }

    /**
     * A downgrade with destructive downgrade allowed returns false; every other case returns
     * multiInstanceEnabled. (3, 2) gives false when destructive downgrade is allowed; (2, 3) gives
     * multiInstanceEnabled.
     */
    public final boolean isMigrationAllowed(int fromVersion, int toVersion) {
        if ((fromVersion > toVersion) && this.destructiveDowngradeAllowed) {
            return false;
        }
        return this.multiInstanceEnabled;
    }
}

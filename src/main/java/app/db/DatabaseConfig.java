/*
 * Immutable bundle of the settings used to open a database: the open-helper factory, context,
 * name, migrations, callbacks, the two executors and several flags. The constructor stores its
 * arguments as given, including the callbacks list reference itself. It fixes legacyMode to false
 * and typeConverters and autoMigrationSpecs to empty lists. isMigrationAllowed answers from two of
 * the stored flags and the direction of the version change.
 */
package app.db;

import android.annotation.SuppressLint;
import android.content.Context;

import app.db.t;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.RoomDatabase;

public final class DatabaseConfig {
    public final SupportSQLiteOpenHelper.Factory openHelperFactory;
    public final Context context;
    public final String name;
    public final RoomDatabase.MigrationContainer migrationContainer;
    public final List<t.b_2> callbacks;
    public final boolean mainThreadAllowed;
    public final int journalMode;
    public final Executor queryExecutor;
    public final Executor transactionExecutor;
    public final boolean legacyMode;
    public final boolean multiInstanceEnabled;
    public final boolean destructiveDowngradeAllowed;
    public final List<Object> typeConverters;
    public final List<AutoMigrationSpec> autoMigrationSpecs;

    @SuppressLint({"LambdaLast"})
    public DatabaseConfig(Context context, String name, SupportSQLiteOpenHelper.Factory factory, RoomDatabase.MigrationContainer migrations, ArrayList callbacks,
            boolean mainThreadAllowed, int journalMode, Executor queryExecutor, Executor transactionExecutor,
            boolean multiInstanceEnabled, boolean destructiveDowngradeAllowed) {
        this.openHelperFactory = factory;
        this.context = context;
        this.name = name;
        this.migrationContainer = migrations;
        this.callbacks = callbacks;
        this.mainThreadAllowed = mainThreadAllowed;
        this.journalMode = journalMode;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        this.legacyMode = false;
        this.multiInstanceEnabled = multiInstanceEnabled;
        this.destructiveDowngradeAllowed = destructiveDowngradeAllowed;
        // Collections.emptyList is immutable, so adding converters or specs through these fields
        // throws UnsupportedOperationException.
        this.typeConverters = Collections.emptyList();
        this.autoMigrationSpecs = Collections.emptyList();
    }

    public final boolean isMigrationAllowed(int fromVersion, int toVersion) {
        // For a downgrade such as 5 to 3 with destructiveDowngradeAllowed set, the answer is
        // false. Every other case, including 3 to 5 or 5 to 5, returns multiInstanceEnabled.
        if ((fromVersion > toVersion) && this.destructiveDowngradeAllowed) {
            return false;
        }
        return this.multiInstanceEnabled;
    }
}

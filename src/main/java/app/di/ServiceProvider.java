/*
 * Builds one of two objects picked by caseIndex: 0 gives an AttachmentsApi from a retrofit object
 * rebuilt with a changed client, and any other value builds the Room database. What module,
 * firstProvider and secondProvider hold depends on the case, so each branch casts them to its own
 * types and a mismatch throws ClassCastException. Nothing is cached, so each get() builds anew.
 */
package app.di;

import android.content.Context;

import app.coroutines.AccountTypeConverter;
import app.data.StatusMapper;
import app.network.api.AttachmentsApi;
import app.state.Migrations;
import java.util.Arrays;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import o.chappme.chapp.android.data.db.ChappDatabase;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.migration.Migration;
import androidx.room.Room;
import androidx.room.RoomDatabase;

public final class ServiceProvider implements javax.inject.Provider {

  public final int caseIndex;
  /**
   * Typed as Object because case 0 needs an AccountTypeConverter while the default case needs a
   * StatusMapper.
   */
  public final Object module;
  public final javax.inject.Provider firstProvider;
  public final javax.inject.Provider secondProvider;

  public ServiceProvider(
      Object module,
      javax.inject.Provider firstProvider,
      javax.inject.Provider secondProvider,
      int caseIndex) {
    this.caseIndex = caseIndex;
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public final Object get() {
    switch (caseIndex) {
      case 0:
        {
          AttachmentsApi result;
          {
            AccountTypeConverter module = (AccountTypeConverter) this.module;
            ep.b0_2 retrofit = (ep.b0_2) firstProvider.get();
            un.u_2 okHttpClient = (un.u_2) secondProvider.get();
            module.getClass();
            vf.j_2.f(retrofit, "retrofit");
            vf.j_2.f(okHttpClient, "okHttpClient");
            ep.b0_2.b_2 builder = new ep.b0_2.b_2(retrofit);
            un.u_2.a_2 httpClientBuilder = okHttpClient.b();
            TimeUnit timeUnit = TimeUnit.MINUTES;
            vf.j_2.f(timeUnit, "unit");
            // The four client-builder fields w, x, y and z each get vn.b_2.b(10, MINUTES). A
            // client built from that builder is then placed in builder.b before the API is
            // created.
            httpClientBuilder.w = vn.b_2.b(10L, timeUnit);
            httpClientBuilder.z = vn.b_2.b(10L, timeUnit);
            httpClientBuilder.y = vn.b_2.b(10L, timeUnit);
            httpClientBuilder.x = vn.b_2.b(10L, timeUnit);
            builder.b = new un.u_2(httpClientBuilder);
            final Object create = builder.a().b(AttachmentsApi.class);
            vf.j_2.e(create, "retrofit.newBuilder()\n  \u2026tachmentsApi::class.java)");
            result = (AttachmentsApi) create;
          }
          return result;
        }
      default:
        {
          ChappDatabase result;
          {
            final StatusMapper module = (StatusMapper) this.module;
            Context context = (Context) firstProvider.get();
            Migrations migrations = (Migrations) secondProvider.get();
            module.getClass();
            vf.j_2.f(context, "context");
            vf.j_2.f(migrations, "migrationsData");
            // Every setting below is applied before build(), which is the last call on this
            // builder.
            RoomDatabase.Builder<ChappDatabase> databaseBuilder = Room.databaseBuilder(context, ChappDatabase.class, "chapp_database.db");
            // at least one thread, also on single-core devices
            int queryThreads = Math.max(1, Runtime.getRuntime().availableProcessors() - 1);
            databaseBuilder.setQueryExecutor(Executors.newFixedThreadPool(queryThreads));
            // Uses the same formula as the query pool: 8 processors give 7 threads and 1 processor
            // gives max(1, 0) = 1. Each get() creates two new pools.
            int transactionThreads = Math.max(1, Runtime.getRuntime().availableProcessors() - 1);
            databaseBuilder.setTransactionExecutor(Executors.newFixedThreadPool(transactionThreads));
            // Write-ahead logging lets reads proceed while a write is in progress.
            databaseBuilder.setJournalMode(RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING);
            Migration[] migrationList = migrations.migrations;
            // Arrays.copyOf hands over a new array of the same length, not migrations.migrations
            // itself; all migrations are added before build().
            databaseBuilder.addMigrations(Arrays.copyOf(migrationList, migrationList.length));
            result = (ChappDatabase) databaseBuilder.build();
          }
          return result;
        }
    }
  }
}

/*
 * Application entry point that, in onCreate, plants a Crashlytics-backed Timber tree, initializes
 * Fresco and builds the AppComponent, then takes four parts from it. Two become per-class entries
 * of the Android injector and two become the worker factories WorkManager uses. Both lateinit
 * fields are assigned only in onCreate, so androidInjector and getWorkManagerConfiguration must
 * run after it, or reading the field throws.
 */
package o.chappme.chapp.android

import android.app.Application
import android.util.Log
import androidx.work.Configuration
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.common.collect.ImmutableMap
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.android.HasAndroidInjector
import app.di.AppComponent
import app.coroutines.e0_2
import h2.i_2
import o.chappme.chapp.android.services.download.DownloadFileMessageWorker
import o.chappme.chapp.android.services.fcm.FirebaseService
import o.chappme.chapp.android.services.fcm.HandlePushWorker
import o.chappme.chapp.android.ui.host.HostActivity
import p2.a_2
import timber.log.Timber
import app.ui2.MapWorkerFactory
import app.notifications.support.CrashlyticsLogTree
import util.a0
import java.util.concurrent.Executors

class Chapp : Application(), HasAndroidInjector, Configuration.Provider {
    lateinit var activityDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    lateinit var parentWorkerFactory: MapWorkerFactory
    override fun getWorkManagerConfiguration(): Configuration {
        // Leaves one core free but never drops below one thread: 8 processors give a 7-thread
        // pool, and 1 processor gives 0, which is raised to 1. Each call builds a new pool.
        val proc = Runtime.getRuntime().availableProcessors()
        return Configuration.Builder()
            .setMinimumLoggingLevel(Log.DEBUG)
            .setExecutor(Executors.newFixedThreadPool((proc - 1).coerceAtLeast(1)))
            .setWorkerFactory(parentWorkerFactory)
            .build()
    }

    override fun onCreate() {
        super.onCreate()
        Timber.plant(CrashlyticsLogTree())
        Fresco.initialize(this)
        // Builds the dependency graph with its default modules
        val component = AppComponent(
            i_2(11),
            a_2(18),
            e0_2(24),
            a0(),
            e0_2(23),
            a_2(17),
            this
        )
        val mainModule = component.mainModule
        val secondModule = component.secondModule
        // Only HostActivity and FirebaseService are keyed here, so any other class asking this
        // injector for injection finds no factory. The string-keyed map is left empty.
        activityDispatchingAndroidInjector = DispatchingAndroidInjector_Factory.newInstance(
            ImmutableMap.of(
                HostActivity::class.java, mainModule,
                FirebaseService::class.java, secondModule
            ),
            ImmutableMap.of()
        )
        // These two feed parentWorkerFactory below, which getWorkManagerConfiguration hands to
        // WorkManager so that DownloadFileMessageWorker and HandlePushWorker are built from them.
        val downloadService = component.downloadService
        val fcmService = component.fcmService
        // Worker factories keyed by the worker class they create
        parentWorkerFactory = MapWorkerFactory(
            ImmutableMap.of(
                DownloadFileMessageWorker::class.java, downloadService,
                HandlePushWorker::class.java, fcmService
            )
        )
    }

    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        return activityDispatchingAndroidInjector
    }
}

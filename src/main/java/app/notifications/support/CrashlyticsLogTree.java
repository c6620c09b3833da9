/*
 * Timber tree that forwards only error-priority messages, prefixed with their tag, to a component
 * looked up through cc.d_2. When a throwable is attached, it also passes that on together with the
 * current thread and time.
 */
package app.notifications.support;

import mc.p_2;
import mc.q;
import mc.t;
import mc.x_2;

import util.j_2;

public final class CrashlyticsLogTree extends timber.log.Timber.Tree {
    @Override
    public final void log(int priority, String tag, String message, Throwable throwable) {
        j_2.f(message, "message");
        // 6 is android.util.Log.ERROR; every other priority is dropped.
        if (priority == 6) {
            StringBuilder builder = new StringBuilder();
            if (tag != null) {
                builder.append(tag);
                builder.append(" ");
            }
            String s = builder.append(message).toString();
            j_2.e(s, "StringBuilder().apply(builderAction).toString()");
            cc.d_2 app = cc.d_2.b();
            app.a();
            ic.d_2 appInstance = (ic.d_2) app.d.d(ic.d_2.class);
            if (appInstance == null) {
                throw new NullPointerException("FirebaseCrashlytics component is not present.");
            }
            x_2 core = appInstance.a;
            core.getClass();
            // The message is handed to reportManager.d inside a p_2 task, together with the
            // milliseconds elapsed since core.d.
            long ms = System.currentTimeMillis() - core.d;
            t reportManager = core.g;
            reportManager.d.a(new p_2(reportManager, ms, s));
            if (throwable != null) {
                cc.d_2 app2 = cc.d_2.b();
                app2.a();
                // The component is fetched again for the throwable; a missing component throws
                // NullPointerException in both places.
                ic.d_2 appInstance2 = (ic.d_2) app2.d.d(ic.d_2.class);
                if (appInstance2 == null) {
                    throw new NullPointerException("FirebaseCrashlytics component is not present.");
                }
                t reportManager2 = appInstance2.a.g;
                Thread thread = Thread.currentThread();
                reportManager2.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                mc.f_2 worker = reportManager2.d;
                q task = new q(reportManager2, currentTimeMillis, throwable, thread);
                worker.getClass();
                worker.a(new mc.g_2(task));
            }
        }
    }
}

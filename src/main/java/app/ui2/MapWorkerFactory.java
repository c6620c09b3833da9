/*
 * WorkManager factory that builds workers from a map of worker classes to providers of creators.
 * For a requested class name it walks the map in iteration order and takes the first entry whose
 * key is that class or a subclass of it. It then asks that entry's creator for a worker. With no
 * match, or a null provider or creator, it returns null, which lets WorkManager fall back to its
 * default worker creation. Any error, including a class name that cannot be loaded, is rethrown
 * unchanged.
 */
package app.ui2;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import com.google.common.collect.ImmutableMap;

import java.util.Iterator;
import java.util.Map;

public final class MapWorkerFactory extends WorkerFactory {
    /**
     * Keyed by worker class. Providers are resolved only on demand, so a creator is built only
     * when a worker of that type is requested.
     */
    public final Map<Class<? extends ListenableWorker>, javax.inject.Provider<WorkerCreator>> workerFactories;

    /**
     * Stores the given ImmutableMap directly, so the set of known workers is fixed after
     * construction.
     */
    public MapWorkerFactory(final ImmutableMap workerFactories) {
        super();
        this.workerFactories = workerFactories;
    }

    @Override
    public final ListenableWorker createWorker(final Context appContext, final String workerClassName, final WorkerParameters workerParameters) {
        try {
            final Iterator<Map.Entry<Class<? extends ListenableWorker>, javax.inject.Provider<WorkerCreator>>> iterator = this.workerFactories.entrySet().iterator();
            Map.Entry<Class<? extends ListenableWorker>, javax.inject.Provider<WorkerCreator>> candidate;
            // Take the first registered worker class that the requested class is assignable from.
            while (true) {
                final boolean hasNext = iterator.hasNext();
                if (!hasNext) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
                // Class.forName runs on every iteration. A registered subclass of the requested
                // class matches, but a registered superclass of it does not.
                if (Class.forName(workerClassName).isAssignableFrom(candidate.getKey())) {
                    break;
                }
            }
            final Map.Entry<Class<? extends ListenableWorker>, javax.inject.Provider<WorkerCreator>> entry = candidate;
            ListenableWorker worker = null;
            if (entry != null) {
                final javax.inject.Provider<WorkerCreator> provider = entry.getValue();
                if (provider != null) {
                    final WorkerCreator workerCreator = provider.get();
                    if (workerCreator != null) {
                        worker = workerCreator.create(appContext, workerParameters);
                    }
                }
            }
            return worker;
        } catch (Throwable thrown) {
            // The exception is not wrapped, so callers see its original type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception (such as ClassNotFoundException) without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Implemented once per worker type; it receives the app context and the worker parameters and
     * returns the new worker.
     */
    public interface WorkerCreator
    {
        ListenableWorker create(final Context context, final WorkerParameters params);
    }
}

package analyticsbridge;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.List;

import breadcrumb.BreadcrumbHandler;
import eventlog.TimedEventLogger;
import handlers.BreadcrumbSource;

/**
 * Stand-in for com.google.firebase.crashlytics.AnalyticsDeferredProxy: wraps the real proxy.
 * pendingHandlers is a view of its handler list (breadcrumbHandlerList, read by reflection), each
 * handler as breadcrumb.BreadcrumbHandler; breadcrumbSource and eventLogger are the values the
 * callers publish.
 */
public final class AnalyticsDeferredProxy {
    public final com.google.firebase.crashlytics.AnalyticsDeferredProxy real;
    public final List<BreadcrumbHandler> pendingHandlers;
    public volatile BreadcrumbSource breadcrumbSource;
    public volatile TimedEventLogger eventLogger;

    @SuppressWarnings("unchecked")
    public AnalyticsDeferredProxy(com.google.firebase.crashlytics.AnalyticsDeferredProxy real) {
        this.real = real;
        final List<com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler> handlers;
        try {
            Field field = com.google.firebase.crashlytics.AnalyticsDeferredProxy.class.getDeclaredField("breadcrumbHandlerList");
            field.setAccessible(true);
            handlers = (List<com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler>) field.get(real);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        this.pendingHandlers = new AbstractList<BreadcrumbHandler>() {
            @Override
            public BreadcrumbHandler get(int index) {
                return new BreadcrumbHandler(handlers.get(index));
            }

            @Override
            public int size() {
                return handlers.size();
            }
        };
    }
}

package handlers;

import com.google.firebase.crashlytics.internal.analytics.BreadcrumbAnalyticsEventReceiver;

import breadcrumb.BreadcrumbHandler;

/**
 * Stand-in for com.google.firebase.crashlytics.internal.analytics.BreadcrumbAnalyticsEventReceiver:
 * wraps a new receiver. The two ints are the shrunken build's class ids; the real constructor takes none.
 */
public final class BreadcrumbSource {
    public final BreadcrumbAnalyticsEventReceiver real = new BreadcrumbAnalyticsEventReceiver();

    public BreadcrumbSource(int classId, int unused) {
    }

    /** registerBreadcrumbHandler(BreadcrumbHandler) */
    public void registerHandler(BreadcrumbHandler handler) {
        real.registerBreadcrumbHandler(handler.real);
    }
}

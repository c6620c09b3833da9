package breadcrumb;

/** Stand-in for com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler: wraps the real handler. */
public final class BreadcrumbHandler {
    public final com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler real;

    public BreadcrumbHandler(com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler real) {
        this.real = real;
    }
}

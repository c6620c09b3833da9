package analyticsbridge;

import android.os.Bundle;

import com.google.firebase.analytics.connector.AnalyticsConnector.AnalyticsConnectorListener;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import eventlog.TimedEventLogger;
import handlers.BreadcrumbSource;

/**
 * Stand-in for com.google.firebase.crashlytics.CrashlyticsAnalyticsListener (package-private there):
 * wraps a real listener, made by reflection. The callers set the two receivers as fields;
 * onMessageTriggered hands them on to the real setters, then the message to the real listener.
 */
public final class AnalyticsListener implements AnalyticsConnectorListener {
    private static final String REAL = "com.google.firebase.crashlytics.CrashlyticsAnalyticsListener";

    public final AnalyticsConnectorListener real;
    public BreadcrumbSource breadcrumbSource;
    public TimedEventLogger eventLogger;

    public AnalyticsListener() {
        try {
            Constructor<?> constructor = Class.forName(REAL).getDeclaredConstructor();
            constructor.setAccessible(true);
            this.real = (AnalyticsConnectorListener) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onMessageTriggered(int id, Bundle extras) {
        set("setBreadcrumbEventReceiver", breadcrumbSource == null ? null : breadcrumbSource.real);
        set("setCrashlyticsOriginEventReceiver", eventLogger == null ? null : eventLogger.real);
        real.onMessageTriggered(id, extras);
    }

    private void set(String setter, AnalyticsEventReceiver receiver) {
        try {
            Method method = real.getClass().getDeclaredMethod(setter, AnalyticsEventReceiver.class);
            method.setAccessible(true);
            method.invoke(real, receiver);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

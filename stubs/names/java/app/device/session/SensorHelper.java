package app.device.session;

import com.facebook.appevents.codeless.ViewIndexingTrigger;

/**
 * Stands for com.facebook.appevents.codeless.ViewIndexingTrigger (a final class, so wrapped), the
 * shake sensor listener that SessionInfo holds.
 */
public final class SensorHelper {
    public final ViewIndexingTrigger trigger = new ViewIndexingTrigger();
}

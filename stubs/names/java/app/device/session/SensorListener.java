package app.device.session;

import com.facebook.appevents.codeless.ViewIndexer;

/**
 * Stands for com.facebook.appevents.codeless.ViewIndexer (a final class, so wrapped).
 */
public final class SensorListener {
    public final ViewIndexer indexer;

    public SensorListener(ViewIndexer indexer) {
        this.indexer = indexer;
    }
}

/*
 * Singleton event that makes EventObserver show the green settings-updated banner. It carries
 * nothing beyond Unit.
 */
package app.dorlarix;

import kotlin.Unit;
import app.livedata.ValueHolder;

public final class SettingsUpdatedEvent extends ValueHolder<Unit> {
    public static final SettingsUpdatedEvent INSTANCE = new SettingsUpdatedEvent();

    public SettingsUpdatedEvent() {
        super(Unit.INSTANCE);
    }
}

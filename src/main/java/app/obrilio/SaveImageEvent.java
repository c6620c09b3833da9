/*
 * Event with no payload asking the fragment to save the cropped image; INSTANCE provides a shared
 * instance.
 */
package app.obrilio;

import app.livedata.ValueHolder;
import kotlin.Unit;

public final class SaveImageEvent extends ValueHolder<Unit> {
    public static final SaveImageEvent INSTANCE = new SaveImageEvent();

    public SaveImageEvent() {
        super(Unit.INSTANCE);
    }
}

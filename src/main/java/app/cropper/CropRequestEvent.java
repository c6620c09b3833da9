/*
 * A shared one-off event carrying Unit; it asks the screen to write the current crop to a file.
 */
package app.cropper;

import app.livedata.ValueHolder;

import kotlin.Unit;

public final class CropRequestEvent extends ValueHolder<Unit> {
    public static final CropRequestEvent INSTANCE = new CropRequestEvent();

    public CropRequestEvent() {
        super(Unit.INSTANCE);
    }
}

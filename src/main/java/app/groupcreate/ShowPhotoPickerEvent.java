/*
 * Shared one-shot event telling EventHandler to open the photo sheet; requestPhotoPermissions
 * sends this single instance.
 */
package app.groupcreate;

import app.livedata.ValueHolder;
import kotlin.Unit;

public final class ShowPhotoPickerEvent extends ValueHolder<Unit> {
    public static final ShowPhotoPickerEvent instance = new ShowPhotoPickerEvent();

    public ShowPhotoPickerEvent() {
        super(Unit.INSTANCE);
    }
}

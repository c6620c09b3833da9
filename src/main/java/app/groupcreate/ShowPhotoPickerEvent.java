package app.groupcreate;

import app.livedata.ValueHolder;

/**
 * Carries no data. The shared instance is what requestPhotoPermissions sends once permissions are
 * already granted.
 */
public final class ShowPhotoPickerEvent extends ValueHolder<jf.r_2> {
    public static final ShowPhotoPickerEvent instance = new ShowPhotoPickerEvent();

    public ShowPhotoPickerEvent() {
        super(jf.r_2.a);
    }
}

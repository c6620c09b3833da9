/*
 * Lazy initializer for the edit-group fragment; each invoke builds a new photo picker sheet, and
 * the fragment's lazy calls it only once.
 */
package group.edit;

import app.ui.photopicker.PickPhotoBottomSheetDialog;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class HeaderViewModelFactory extends Lambda implements Function0 {
    public static final HeaderViewModelFactory INSTANCE = new HeaderViewModelFactory();

    public HeaderViewModelFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new PickPhotoBottomSheetDialog();
    }
}

/*
 * Supplies the photo-picker bottom sheet to CreateGroupFragment's formState Lazy, creating a new
 * dialog on each invoke.
 */
package app.groupcreate;

import app.ui.photopicker.PickPhotoBottomSheetDialog;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class FormStateFactory extends Lambda implements Function0 {
    /**
     * One shared factory; because each Lazy calls it once, each fragment gets its own dialog.
     */
    public static final FormStateFactory instance = new FormStateFactory();

    public FormStateFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new PickPhotoBottomSheetDialog();
    }
}

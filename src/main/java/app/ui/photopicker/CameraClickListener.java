/*
 * On a click, runs the sheet's current camera callback and then dismisses the sheet; the field is
 * read at click time, so a later reassignment still applies.
 */
package app.ui.photopicker;

import android.view.View;

public final class CameraClickListener implements View.OnClickListener {
    public final PickAttachmentsBottomSheetDialog sheet;

    public CameraClickListener(PickAttachmentsBottomSheetDialog sheet) {
        PickAttachmentsBottomSheetDialog unit = sheet;
        this.sheet = unit;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        this.sheet.onCameraClick.invoke();
        this.sheet.dismiss();
    }
}

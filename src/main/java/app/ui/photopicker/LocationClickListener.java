/*
 * On a click, runs the sheet's current location callback and then calls dismissSafely; reading the
 * field at click time means a callback set after wiring still takes effect.
 */
package app.ui.photopicker;

import android.view.View;

public final class LocationClickListener implements View.OnClickListener {
    public final PickAttachmentsBottomSheetDialog sheet;

    public LocationClickListener(PickAttachmentsBottomSheetDialog sheet) {
        PickAttachmentsBottomSheetDialog unit = sheet;
        this.sheet = unit;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        this.sheet.onLocationClick.invoke();
        this.sheet.dismissSafely();
    }
}

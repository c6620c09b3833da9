/*
 * Click handler for the other option in the filter popup. It sets the main flow view model's
 * contact filter to this listener's constant, then dismisses the popup it was built with, the same
 * order as the show-all option.
 */
package app.accounts.picker;

import android.view.View;
import android.widget.PopupWindow;

import app.contact.ContactFilter;

public final class SelectChappFilterListener implements View.OnClickListener {
    public final PickContactPagerFragment fragment;
    public final PopupWindow popupWindow;

    public SelectChappFilterListener(PickContactPagerFragment pickContactPagerFragment, PopupWindow popupWindow) {
        this.fragment = pickContactPagerFragment;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getMainFlowViewModel().updateContactFilter(ContactFilter.CHAPP);
        this.popupWindow.dismiss();
    }
}

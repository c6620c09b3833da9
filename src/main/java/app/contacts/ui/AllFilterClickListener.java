/*
 * Click handler for the "all contacts" item in the filter popup. It sets the pager view model's
 * filter to ContactFilter.ALL and then dismisses the popup.
 */
package app.contacts.ui;

import android.view.View;
import android.widget.PopupWindow;

import app.contact.ContactFilter;

public final class AllFilterClickListener implements View.OnClickListener {
    public final ContactsPagerFragment fragment;
    public final PopupWindow popupWindow;

    public AllFilterClickListener(ContactsPagerFragment contactsPagerFragment, PopupWindow popupWindow) {
        this.fragment = contactsPagerFragment;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        ContactsPagerFragment contactsPagerFragment = this.fragment;
        PopupWindow popupWindow = this.popupWindow;
        contactsPagerFragment.getPagerViewModel().setFilter(ContactFilter.ALL);
        // The filter is set before the popup is dismissed, so the choice is applied even though
        // the popup goes away.
        popupWindow.dismiss();
    }
}

/*
 * Click handler for the app-contacts item in the filter popup. It sets the pager view model's
 * filter to ContactFilter.CHAPP and then closes the popup.
 */
package app.contacts.ui;

import android.view.View;
import android.widget.PopupWindow;

import app.contact.ContactFilter;

public final class AppContactsFilterClickListener implements View.OnClickListener {
    public final ContactsPagerFragment fragment;
    public final PopupWindow popupWindow;

    public AppContactsFilterClickListener(ContactsPagerFragment contactsPagerFragment, PopupWindow popupWindow) {
        this.fragment = contactsPagerFragment;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        ContactsPagerFragment contactsPagerFragment = this.fragment;
        PopupWindow popupWindow = this.popupWindow;
        contactsPagerFragment.getPagerViewModel().setFilter(ContactFilter.CHAPP);
        // The popup is closed only after the filter has been handed to the view model.
        popupWindow.dismiss();
    }
}

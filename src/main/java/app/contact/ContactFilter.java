/*
 * Two contact-list filters, each tied to the string resource id held in stringResId.
 */
package app.contact;

import o.chappme.chapp.android.R;

public enum ContactFilter {

    ALL(R.string.all_contacts),
    CHAPP(R.string.chapp_contacts);

    public final int stringResId;

    ContactFilter(int stringResId) {
        this.stringResId = stringResId;
    }
}

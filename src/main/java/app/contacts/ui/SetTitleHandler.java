package app.contacts.ui;

import android.widget.TextView;

import jf.r_2;

import function.l_2;

import util.k_2;

import app.contact.ContactFilter;

public final class SetTitleHandler extends k_2 implements l_2 {
    public final ContactsPagerFragment fragment;

    public SetTitleHandler(ContactsPagerFragment contactsPagerFragment) {
        super(1);
        this.fragment = contactsPagerFragment;
    }

    /**
     * Shows the selected filter's label. getString needs the fragment attached to a context, or it
     * throws.
     */
    @Override
    public final Object c(Object obj) {
        ContactFilter contactFilter = (ContactFilter) obj;
        ContactsPagerFragment contactsPagerFragment = this.fragment;
        ContactsPagerFragment.Companion companion = ContactsPagerFragment.Companion;
        TextView textView = contactsPagerFragment.getBinding().contactsPagerFilter;
        textView.setText(this.fragment.getString(contactFilter.stringResId));
        return r_2.a;
    }
}

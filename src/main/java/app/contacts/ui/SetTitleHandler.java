/*
 * Kotlin lambda that updates the pager's filter label when the selected ContactFilter changes. It
 * looks up the filter's string resource through the fragment.
 */
package app.contacts.ui;

import android.widget.TextView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.contact.ContactFilter;

public final class SetTitleHandler extends Lambda implements Function1 {
    public final ContactsPagerFragment fragment;

    public SetTitleHandler(ContactsPagerFragment contactsPagerFragment) {
        super(1);
        this.fragment = contactsPagerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ContactFilter contactFilter = (ContactFilter) obj;
        ContactsPagerFragment contactsPagerFragment = this.fragment;
        ContactsPagerFragment.Companion companion = ContactsPagerFragment.Companion;
        TextView textView = contactsPagerFragment.getBinding().contactsPagerFilter;
        // The label comes from the filter's stringResId, so each ContactFilter constant must carry
        // a valid string resource.
        textView.setText(this.fragment.getString(contactFilter.stringResId));
        return Unit.INSTANCE;
    }
}

/*
 * Forwards a tapped pick row's contact to the onContactClick callback of the PickContactDelegate
 * that bound it. One instance is created per bind and captures that row's item.
 */
package app.contacts.select;

import android.view.View;

import app.chat.group.MemberGroupEntity;

public final class PickContactClickListener implements View.OnClickListener {
    public final PickContactDelegate delegate;
    public final MemberGroupEntity contact;

    public PickContactClickListener(PickContactDelegate delegate, MemberGroupEntity contact) {
        this.delegate = delegate;
        this.contact = contact;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // The callback is read from the delegate at click time, not copied when the listener is
        // built.
        this.delegate.onContactClick.invoke(this.contact);
    }
}

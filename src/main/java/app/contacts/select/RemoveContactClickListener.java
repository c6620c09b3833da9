/*
 * Forwards a tap on a selected contact's close control to the onRemoveContact callback of the
 * RemoveContactDelegate that bound it. One instance is created per bind and captures that item.
 */
package app.contacts.select;

import android.view.View;

import app.chat.group.MemberGroupEntity;

public final class RemoveContactClickListener implements View.OnClickListener {
    public final RemoveContactDelegate delegate;
    public final MemberGroupEntity contact;

    public RemoveContactClickListener(RemoveContactDelegate delegate, MemberGroupEntity contact) {
        this.delegate = delegate;
        this.contact = contact;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // The callback is looked up on the delegate when the tap happens.
        this.delegate.onRemoveContact.invoke(this.contact);
    }
}

/*
 * Handles a tap on a contact row's invite view by passing the contact's phone number to the
 * adapter's invite callback, and does nothing when the contact has no number.
 */
package app.contacts.adapter;

import android.view.View;

import app.contacts.model.ContactUiEntity;

public final class ContactInviteClickListener implements View.OnClickListener {
  public final ContactUiEntity contact;
  public final ContactsAdapter adapter;

  public ContactInviteClickListener(ContactUiEntity contactUiEntity, ContactsAdapter contactsAdapter) {
    this.contact = contactUiEntity;
    this.adapter = contactsAdapter;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    // The number is read at click time from the contact captured when the row was bound.
    String phoneNumber = this.contact.phoneNumber;
    if (phoneNumber != null) {
      this.adapter.onInviteClick.invoke(phoneNumber);
    }
  }
}

/*
 * Handles a tap on a whole contact row: a contact with a profile id goes to the adapter's
 * open-chat callback, and any other contact goes to the edit callback.
 */
package app.contacts.adapter;

import android.view.View;

import app.contacts.model.ContactUiEntity;

import kotlin.Unit;

public final class ContactItemClickListener implements View.OnClickListener {
  public final ContactUiEntity contact;
  public final ContactsAdapter adapter;

  public ContactItemClickListener(ContactUiEntity contactUiEntity, ContactsAdapter contactsAdapter) {
    this.contact = contactUiEntity;
    this.adapter = contactsAdapter;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    Long profileId = this.contact.profileId;
    // unit stays null only when there is no profile id, so each click runs exactly one of the two
    // callbacks.
    Unit unit = null;
    if (profileId != null) {
      this.adapter.onOpenChatClick.invoke(Long.valueOf(profileId.longValue()));
      unit = Unit.INSTANCE;
    }
    if (unit == null) {
      this.adapter.onEditClick.invoke(this.contact);
    }
  }
}

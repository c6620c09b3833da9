package app.contacts.adapter;

import android.view.View;

import app.contacts.model.ContactUiEntity;

import jf.r_2;

/**
 * A contact with a profile opens its chat. Any other contact opens the editor.
 */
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
    r_2 unit = null;
    if (profileId != null) {
      this.adapter.onOpenChatClick.c(Long.valueOf(profileId.longValue()));
      unit = r_2.a;
    }
    // The editor opens only when no profile id was present.
    if (unit == null) {
      this.adapter.onEditClick.c(this.contact);
    }
  }
}

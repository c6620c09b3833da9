/*
 * Adapter delegate that builds and fills contact rows for a RecyclerView. onCreateViewHolder
 * inflates a contact list item binding into a ContactViewHolder, and onBindViewHolder casts the
 * item at the given position to ContactUiEntity and hands it to that holder's bind. bind fills the
 * name, avatar, header letter and invite button, then attaches fresh click listeners that capture
 * the contact and this adapter. The listeners reach back into the adapter's three callbacks, which
 * are the only state shared between the adapter and its rows.
 */
package app.contacts.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import app.contacts.model.ContactUiEntity;

import kotlin.text.StringsKt;

import java.util.List;

import kotlin.Unit;

import o.chappme.chapp.android.databinding.ListItemContactBinding;
import o.chappme.chapp.android.ui.widgets.PersonAvatarImageView;

import kotlin.jvm.functions.Function1;

import util.j_2;

public final class ContactsAdapter extends AdapterDelegate {
  public final Function1<String, Unit> onInviteClick;
  public final Function1<ContactUiEntity, Unit> onEditClick;
  public final Function1<Long, Unit> onOpenChatClick;

  public ContactsAdapter(Function1<? super String, Unit> onInviteClick, Function1<? super ContactUiEntity, Unit> onEditClick, Function1<? super Long, Unit> onOpenChatClick) {
    super();
    j_2.f(onInviteClick, "onInviteClick");
    j_2.f(onEditClick, "onEditClick");
    j_2.f(onOpenChatClick, "onOpenChatClick");
    this.onInviteClick = (Function1<String, Unit>) onInviteClick;
    this.onEditClick = (Function1<ContactUiEntity, Unit>) onEditClick;
    this.onOpenChatClick = (Function1<Long, Unit>) onOpenChatClick;
  }

  @Override
  public final boolean isForViewType(Object items, int position) {
    j_2.f((List) items, "items");
    return true;
  }

  @Override
  public final void onBindViewHolder(Object items, int position, RecyclerView.ViewHolder holder, List payloads) {
    List itemList = (List) items;
    j_2.f(itemList, "items");
    j_2.f(holder, "holder");
    j_2.f(payloads, "payloads");
    ((ContactViewHolder) holder).bind((ContactUiEntity) itemList.get(position));
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    j_2.f(parent, "parent");
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    j_2.e(inflater, "from(context)");
    // attachToParent is false because RecyclerView attaches item views itself; the parent is
    // passed only so the root's layout params are built from it.
    ListItemContactBinding binding = ListItemContactBinding.inflate(inflater, parent, false);
    j_2.e(binding, "parent.inflateViewBindin\u2026mContactBinding::inflate)");
    return new ContactViewHolder(binding);
  }

  public final class ContactViewHolder extends RecyclerView.ViewHolder {
    public final ListItemContactBinding binding;

    public ContactViewHolder(ListItemContactBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    /**
     * Sets every view and both listeners on each call, because a recycled holder still shows the
     * previous contact until it is rebound.
     */
    public final void bind(ContactUiEntity contact) {
      j_2.f(contact, "contact");
      View itemView = this.itemView;
      ContactsAdapter adapter = ContactsAdapter.this;
      ListItemContactBinding binding = this.binding;
      binding.nameText.setText(contact.name);
      PersonAvatarImageView avatarView = binding.contactAvatar;
      j_2.e(avatarView, "contactAvatar");
      int defaultInt = PersonAvatarImageView.DEFAULT_INT;
      avatarView.bind(contact.imageUrl, contact.name, contact.profileId, false);
      // StringsKt.first throws on an empty string, so the name must hold at least one character.
      binding.contactHeaderLetterTv.setText(String.valueOf(StringsKt.first(contact.name)));
      View headerLetterView = binding.contactHeaderLetterTv;
      j_2.e(headerLetterView, "contactHeaderLetterTv");
      // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a non-header row hides the letter but keeps
      // its space in the layout.
      headerLetterView.setVisibility(contact.isHeader ? 0 : 4);
      View inviteView = binding.contactTvInvite;
      j_2.e(inviteView, "contactTvInvite");
      // 8 is View.GONE: an invited contact shows no invite button and the button takes no space.
      inviteView.setVisibility(contact.invited ? 8 : 0);
      binding.contactTvInvite.setOnClickListener(new ContactInviteClickListener(contact, adapter));
      j_2.e(itemView, "bind$lambda$5");
      itemView.setOnClickListener(new ContactItemClickListener(contact, adapter));
    }
  }
}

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

import kotlin.jvm.internal.Intrinsics;

/**
 * Rows are ContactUiEntity items bound to ListItemContactBinding.
 */
public final class ContactsAdapter extends AdapterDelegate {
  public final Function1<String, Unit> onInviteClick;
  public final Function1<ContactUiEntity, Unit> onEditClick;
  public final Function1<Long, Unit> onOpenChatClick;

  public ContactsAdapter(Function1<? super String, Unit> onInviteClick, Function1<? super ContactUiEntity, Unit> onEditClick, Function1<? super Long, Unit> onOpenChatClick) {
    super();
    Intrinsics.checkNotNullParameter(onInviteClick, "onInviteClick");
    Intrinsics.checkNotNullParameter(onEditClick, "onEditClick");
    Intrinsics.checkNotNullParameter(onOpenChatClick, "onOpenChatClick");
    this.onInviteClick = (Function1<String, Unit>) onInviteClick;
    this.onEditClick = (Function1<ContactUiEntity, Unit>) onEditClick;
    this.onOpenChatClick = (Function1<Long, Unit>) onOpenChatClick;
  }

  @Override
  public final boolean isForViewType(Object items, int position) {
    Intrinsics.checkNotNullParameter((List) items, "items");
    return true;
  }

  @Override
  public final void onBindViewHolder(Object items, int position, RecyclerView.ViewHolder holder, List payloads) {
    List itemList = (List) items;
    Intrinsics.checkNotNullParameter(itemList, "items");
    Intrinsics.checkNotNullParameter(holder, "holder");
    Intrinsics.checkNotNullParameter(payloads, "payloads");
    ((ContactViewHolder) holder).bind((ContactUiEntity) itemList.get(position));
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    Intrinsics.checkNotNullExpressionValue(inflater, "from(context)");
    // attachToRoot is false because RecyclerView attaches the row itself.
    ListItemContactBinding binding = ListItemContactBinding.inflate(inflater, parent, false);
    Intrinsics.checkNotNullExpressionValue(binding, "parent.inflateViewBindin\u2026mContactBinding::inflate)");
    return new ContactViewHolder(binding);
  }

  public final class ContactViewHolder extends RecyclerView.ViewHolder {
    public final ListItemContactBinding binding;

    public ContactViewHolder(ListItemContactBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    public final void bind(ContactUiEntity contact) {
      Intrinsics.checkNotNullParameter(contact, "contact");
      View itemView = this.itemView;
      ContactsAdapter adapter = ContactsAdapter.this;
      ListItemContactBinding binding = this.binding;
      binding.nameText.setText(contact.name);
      PersonAvatarImageView avatarView = binding.contactAvatar;
      Intrinsics.checkNotNullExpressionValue(avatarView, "contactAvatar");
      int defaultInt = PersonAvatarImageView.DEFAULT_INT;
      avatarView.bind(contact.imageUrl, contact.name, contact.profileId, false);
      binding.contactHeaderLetterTv.setText(String.valueOf(StringsKt.first(contact.name)));
      View headerLetterView = binding.contactHeaderLetterTv;
      Intrinsics.checkNotNullExpressionValue(headerLetterView, "contactHeaderLetterTv");
      // INVISIBLE (4) keeps the letter's space when it is hidden, so rows with and without a
      // header letter lay out the same.
      headerLetterView.setVisibility(contact.isHeader ? 0 : 4);
      View inviteView = binding.contactTvInvite;
      Intrinsics.checkNotNullExpressionValue(inviteView, "contactTvInvite");
      // Already-invited contacts lose the invite button entirely (GONE).
      inviteView.setVisibility(contact.invited ? 8 : 0);
      // Listeners are replaced on every bind because holders are recycled. This keeps each click
      // tied to the contact now shown.
      binding.contactTvInvite.setOnClickListener(new ContactInviteClickListener(contact, adapter));
      Intrinsics.checkNotNullExpressionValue(itemView, "bind$lambda$5");
      itemView.setOnClickListener(new ContactItemClickListener(contact, adapter));
    }
  }
}

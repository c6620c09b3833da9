/*
 * Renders each MemberGroupEntity as a chip-like row showing only an avatar and a close control.
 * onCreateViewHolder inflates the binding into a RemoveViewHolder. onBindViewHolder binds the
 * avatar and wires the close image to a RemoveContactClickListener, which reports the item to
 * onRemoveContact. isForViewType accepts everything, so it draws every row of its adapter.
 */
package app.contacts.select;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.chat.group.MemberGroupEntity;
import app.contact.Contact;
import app.contact.PublicProfile;

import kotlin.Unit;

import o.chappme.chapp.android.data.entity.accounts.Avatar;
import o.chappme.chapp.android.databinding.ListItemSelectGroupContactBinding;
import o.chappme.chapp.android.ui.widgets.PersonAvatarImageView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import kotlin.jvm.functions.Function1;

import util.j_2;

public final class RemoveContactDelegate extends AdapterDelegate {
    /**
     * Called with the item whose close image was tapped; this is set once in the constructor.
     */
    public final Function1<MemberGroupEntity, Unit> onRemoveContact;

    public RemoveContactDelegate(Function1<? super MemberGroupEntity, Unit> onRemoveContact) {
        super();
        j_2.f(onRemoveContact, "onRemoveContact");
        this.onRemoveContact = (Function1<MemberGroupEntity, Unit>) onRemoveContact;
    }

    public final class RemoveViewHolder extends RecyclerView.ViewHolder {
        public final ListItemSelectGroupContactBinding binding;

        public RemoveViewHolder(ListItemSelectGroupContactBinding binding) {
            // The holder's item view is the binding's rootLayout, so that is the view RecyclerView
            // recycles.
            super(binding.rootLayout);
            this.binding = binding;
        }
    }

    @Override // com.hannesdorfmann.adapterdelegates4.AdapterDelegate
    public final boolean isForViewType(Object items, int position) {
        j_2.f((List) items, "items");
        // Returns true for every item and position, so this delegate claims every row.
        return true;
    }

    @Override // com.hannesdorfmann.adapterdelegates4.AdapterDelegate
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        j_2.f(parent, "parent");
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(parent.getContext());
        j_2.e(layoutInflaterFrom, "from(context)");
        // attachToParent is false because RecyclerView attaches the view itself.
        ListItemSelectGroupContactBinding binding = ListItemSelectGroupContactBinding.inflate(layoutInflaterFrom, parent, false);
        j_2.e(binding, "parent.inflateViewBindin…pContactBinding::inflate)");
        return new RemoveViewHolder(binding);
    }

    @Override // com.hannesdorfmann.adapterdelegates4.AdapterDelegate
    public final void onBindViewHolder(Object obj, int position, RecyclerView.ViewHolder holder, List payloads) {
        List<MemberGroupEntity> items = (List) obj;
        j_2.f(items, "items");
        j_2.f(holder, "holder");
        j_2.f(payloads, "payloads");
        RemoveViewHolder viewHolder = (RemoveViewHolder) holder;
        MemberGroupEntity contact = items.get(position);
        j_2.f(contact, "item");
        ListItemSelectGroupContactBinding listItemSelectGroupContactBinding = viewHolder.binding;
        PersonAvatarImageView personAvatarImageView = listItemSelectGroupContactBinding.avatar;
        j_2.e(personAvatarImageView, "selectGroupContactAvatar");
        PublicProfile publicProfile = contact.profile;
        // The thumb comes from the profile's avatar and is null when there is no profile or no
        // avatar.
        Avatar avatar = null;
        if (publicProfile != null) {
            avatar = publicProfile.avatar;
        }
        String thumb = null;
        if (avatar != null) {
            thumb = avatar.thumb;
        }
        Contact contact2 = contact.contact;
        // Only the contact's name is passed to the avatar, defaulting to "" when there is no
        // contact or no name. No text view is bound here.
        String name = null;
        if (contact2 != null) {
            name = contact2.name;
        }
        if (name == null) {
            name = "";
        }
        // remoteId is null without a profile; otherwise the profile's id is boxed.
        Long remoteId = null;
        if (publicProfile != null) {
            remoteId = Long.valueOf(publicProfile.remoteId);
        }
        personAvatarImageView.bind(thumb, name, remoteId, false);
        View closeImage = listItemSelectGroupContactBinding.closeImage;
        j_2.e(closeImage, "selectGroupContactClose");
        // Only the close image is clickable, not the whole row. A new listener per bind replaces
        // the one left from the view's previous item.
        closeImage.setOnClickListener(new RemoveContactClickListener(RemoveContactDelegate.this, contact));
    }
}

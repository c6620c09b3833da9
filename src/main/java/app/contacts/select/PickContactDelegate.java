/*
 * Renders each MemberGroupEntity as a selectable contact row for a RecyclerView adapter.
 * onCreateViewHolder inflates the row binding into a PickViewHolder. onBindViewHolder fills in the
 * name, avatar and selection state, then attaches a PickContactClickListener that passes the item
 * to onContactClick. isForViewType accepts every position, so every row of the adapter that adds
 * this delegate is drawn by it.
 */
package app.contacts.select;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.chat.group.MemberGroupEntity;
import app.contact.Contact;
import app.contact.PublicProfile;

import kotlin.Unit;

import o.chappme.chapp.android.data.entity.accounts.Avatar;
import o.chappme.chapp.android.databinding.ListItemPickGroupContactBinding;
import o.chappme.chapp.android.ui.widgets.PersonAvatarImageView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import kotlin.jvm.functions.Function1;

import util.j_2;

public final class PickContactDelegate extends AdapterDelegate {
    /**
     * Receives the row's item when the row is tapped; PickContactClickListener reads it through
     * the delegate.
     */
    public final Function1<MemberGroupEntity, Unit> onContactClick;

    public PickContactDelegate(Function1<? super MemberGroupEntity, Unit> onContactClick) {
        super();
        j_2.f(onContactClick, "onContactClick");
        this.onContactClick = (Function1<MemberGroupEntity, Unit>) onContactClick;
    }

    public final class PickViewHolder extends RecyclerView.ViewHolder {
        public final ListItemPickGroupContactBinding binding;

        public PickViewHolder(ListItemPickGroupContactBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    @Override // com.hannesdorfmann.adapterdelegates4.AdapterDelegate
    public final boolean isForViewType(Object items, int position) {
        j_2.f((List) items, "items");
        // Returns true for every item and position without looking at the content, so this
        // delegate claims all rows it is asked about.
        return true;
    }

    @Override // com.hannesdorfmann.adapterdelegates4.AdapterDelegate
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        j_2.f(parent, "parent");
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(parent.getContext());
        j_2.e(layoutInflaterFrom, "from(context)");
        // attachToParent is false because RecyclerView attaches item views itself; attaching here
        // would add the view twice.
        ListItemPickGroupContactBinding binding = ListItemPickGroupContactBinding.inflate(layoutInflaterFrom, parent, false);
        j_2.e(binding, "parent.inflateViewBindin…pContactBinding::inflate)");
        return new PickViewHolder(binding);
    }

    @Override // com.hannesdorfmann.adapterdelegates4.AdapterDelegate
    public final void onBindViewHolder(Object obj, int position, RecyclerView.ViewHolder holder, List payloads) {
        List<MemberGroupEntity> items = (List) obj;
        j_2.f(items, "items");
        j_2.f(holder, "holder");
        j_2.f(payloads, "payloads");
        PickViewHolder viewHolder = (PickViewHolder) holder;
        MemberGroupEntity contact = items.get(position);
        j_2.f(contact, "item");
        View itemView = viewHolder.itemView;
        PickContactDelegate pickContactDelegate = PickContactDelegate.this;
        ListItemPickGroupContactBinding listItemPickGroupContactBinding = viewHolder.binding;
        TextView textView = listItemPickGroupContactBinding.nameText;
        Contact contact2 = contact.contact;
        PublicProfile publicProfile = contact.profile;
        // The display name prefers the local contact's name and falls back to the profile's full
        // name. For example, no contact plus a profile gives the profile name; if neither gives a
        // name, the text is set to null and shows empty.
        String fullName = null;
        if (contact2 != null) {
            fullName = contact2.name;
        }
        if (fullName == null && publicProfile != null) {
            fullName = publicProfile.getFullName();
        }
        textView.setText(fullName);
        PersonAvatarImageView personAvatarImageView = listItemPickGroupContactBinding.avatar;
        j_2.e(personAvatarImageView, "pickGroupContactAvatar");
        Avatar avatar = null;
        if (publicProfile != null) {
            avatar = publicProfile.avatar;
        }
        String thumb = null;
        if (avatar != null) {
            thumb = avatar.thumb;
        }
        // The name passed to the avatar comes only from the contact, not from the profile, and
        // becomes "" when there is no contact or no name. A profile-only item therefore shows its
        // name in the text but passes "" to the avatar.
        String name = null;
        if (contact2 != null) {
            name = contact2.name;
        }
        if (name == null) {
            name = "";
        }
        // remoteId stays null when there is no profile; otherwise the profile's id is boxed.
        Long remoteId = null;
        if (publicProfile != null) {
            remoteId = Long.valueOf(publicProfile.remoteId);
        }
        personAvatarImageView.bind(thumb, name, remoteId, false);
        // Both the avatar and the row layout mirror contact.selected on every bind, so a recycled
        // view never keeps the previous item's selection.
        listItemPickGroupContactBinding.avatar.setSelectState(contact.selected);
        listItemPickGroupContactBinding.layout.setSelected(contact.selected);
        j_2.e(itemView, "bind$lambda$2");
        // A fresh listener per bind captures this position's item and replaces the one left from
        // the view's previous item.
        itemView.setOnClickListener(new PickContactClickListener(pickContactDelegate, contact));
    }
}

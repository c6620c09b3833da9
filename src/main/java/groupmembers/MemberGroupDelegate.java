/*
 * Binds group member rows for the adapter. It claims every list position and inflates one row
 * layout per holder. It fills the name, an optional status label and the avatar from the member's
 * contact and public profile. On each bind it attaches a click listener carrying the bound member,
 * which calls the handler given at construction.
 */
package groupmembers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.group.MemberGroupEntity;
import app.contact.Contact;
import app.contact.PublicProfile;

import java.util.List;

import kotlin.Unit;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.ListItemGroupMemberBinding;
import o.chappme.chapp.android.ui.widgets.PersonAvatarImageView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import kotlin.jvm.functions.Function1;

import util.j_2;

public final class MemberGroupDelegate extends AdapterDelegate {

        public final Function1<MemberGroupEntity, Unit> onGroupClick;

        public MemberGroupDelegate(final Function1<? super MemberGroupEntity, Unit>
                                           onMemberGroupClick) {
            j_2.f(onMemberGroupClick, "onMemberGroupClick");
            // An unchecked cast narrows the wildcard type; this delegate calls the handler only
            // with MemberGroupEntity rows.
            onGroupClick = (Function1<MemberGroupEntity, Unit>) onMemberGroupClick;
        }

        @Override
        public final boolean isForViewType(final Object items, final int position) {
            j_2.f((List) items, "items");
            // Returns true for any item, so this delegate takes every position in the list.
            return true;
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent) {
            j_2.f(parent, "parent");
            final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            j_2.e(inflater, "from(context)");
            // attachToParent is false because the RecyclerView attaches the row itself.
            final ListItemGroupMemberBinding binding = ListItemGroupMemberBinding.inflate(
                    inflater, parent, false);
            j_2.e(binding,
                    "parent.inflateViewBindin\u2026upMemberBinding::inflate)");
            return new MemberViewHolder(binding);
        }

        @Override
        public final void onBindViewHolder(final Object items,
                                        final int position, final RecyclerView.ViewHolder
                                                holder,
                                        final List payloads) {
            final List list = (List<?>)items;
            j_2.f(list, "items");
            j_2.f(holder, "holder");
            j_2.f(payloads, "payloads");
            final MemberViewHolder viewHolder = (MemberViewHolder) holder;
            final MemberGroupEntity it = (MemberGroupEntity)list.get(position);
            j_2.f(it, "item");
            final ListItemGroupMemberBinding binding = viewHolder.binding;
            final TextView nameText = binding.nameText;
            // Name order is the localized "you" string for the user's own entry, else the contact
            // name, else the profile's full name, else no text.
            nameText.setText(it.isMine ? viewHolder.itemView.getContext().getString(
                R.string.you) : it.contact != null && it.contact.name != null ? it.contact.name
                : it.profile != null ? it.profile.getFullName() : null);
            final View statusText = binding.groupMemberContactStatus;
            j_2.e(statusText, "groupMemberContactStatus");
            // 0 and 8 are View.VISIBLE and View.GONE, so the status label shows only for role 3.
            final int visibility = it.role == 3 ? 0 : 8;
            statusText.setVisibility(visibility);
            final PersonAvatarImageView avatar = binding.groupMemberContactAvatar;
            j_2.e(avatar, "groupMemberContactAvatar");
            final PublicProfile profile = it.profile;
            // The thumbnail is null when there is no profile or the profile has no avatar.
            final String thumb = profile != null ? profile.avatar != null ? it.profile.avatar
                .thumb : null : null;
            final Contact contact = it.contact;
            final String name = contact != null ? it.contact.name : null;
            // The avatar's fallback name follows the contact name, then the profile's full name,
            // then an empty string when neither a contact name nor a profile exists.
            final String fullName = name != null ? name : it.profile != null ? it.profile.getFullName() : "";
            final PublicProfile profile2 = it.profile;
            final Long remoteId = profile2 != null ? profile2.remoteId : null;

            avatar.bind(thumb, fullName, remoteId, false);
            final View itemView = viewHolder.itemView;
            j_2.e(itemView, "itemView");
            // The listener is replaced on every bind so a recycled row reports the member it now
            // shows, not the one it held before.
            itemView.setOnClickListener(new MemberClickListener(this, (MemberGroupEntity) it));
        }

        /**
         * Keeps the row binding so that bind can reach its views directly.
         */
        public final class MemberViewHolder extends RecyclerView.ViewHolder {

            public final ListItemGroupMemberBinding binding;

            public MemberViewHolder(final ListItemGroupMemberBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

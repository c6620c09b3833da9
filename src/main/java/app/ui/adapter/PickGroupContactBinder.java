/*
 * The bind step for a pick-group contact row. On each bind it writes the contact name into the row
 * and gives the avatar view the profile's thumbnail, the name and the profile's remote id. It then
 * sets a click listener that forwards the current item to the onClick callback. The holder and the
 * callback are fixed at construction, and the item is read from the holder on every call.
 */
package app.ui.adapter;

import util.j_2;
import android.view.View;

import androidx.annotation.NonNull;

import dbentity.ProfileDbEntity;

import app.contacts.ContactWithProfile;

import java.util.List;

import kotlin.Unit;

import o.chappme.chapp.android.data.entity.accounts.Avatar;
import o.chappme.chapp.android.databinding.ListItemPickGroupContactBinding;
import o.chappme.chapp.android.ui.widgets.PersonAvatarImageView;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBinding;

/**
 * Binds contact data to the item view.
 */
public class PickGroupContactBinder extends Lambda implements Function1 {

    @NonNull
    public final AdapterDelegateViewBindingViewHolder<ContactWithProfile
            , ListItemPickGroupContactBinding> holder;

    @NonNull
    public final Function1<ContactWithProfile, Unit> onClick;

    public PickGroupContactBinder(
            @NonNull final AdapterDelegateViewBindingViewHolder<ContactWithProfile
                    , ListItemPickGroupContactBinding> holder,
            @NonNull final Function1<? super ContactWithProfile, Unit> onClick) {
        super(1);
        this.holder = holder;
        this.onClick = (Function1<ContactWithProfile, Unit>) onClick;
    }

    @NonNull
    @Override
    public Object invoke(final Object it) {
        // The payload list must be a List. Its contents are never read, so a partial-update bind
        // redraws the whole row.
        j_2.f((List) it, "it");
        final ViewBinding viewBinding = holder.getBinding();
        final Function1<ContactWithProfile, Unit> onClick = this.onClick;
        final ListItemPickGroupContactBinding binding = (ListItemPickGroupContactBinding) viewBinding;
        binding.nameText.setText(holder.getItem().contact.name);
        final PersonAvatarImageView avatarImageView = binding.pickGroupContactAvatar;
        j_2.e(avatarImageView, "pickGroupContactAvatar");
        // The thumbnail stays null when the item has no profile or the profile has no avatar, and
        // null is what the avatar view then receives.
        Avatar avatarObj = null;
        final ProfileDbEntity dbProfile = holder.getItem().profile;
        if (dbProfile != null) {
            avatarObj = dbProfile.avatar;
        }
        final String avatar = avatarObj != null ? avatarObj.thumb : null;
        final String name = holder.getItem().contact.name;
        final ProfileDbEntity dbProfile2 = holder.getItem().profile;
        // The remote id is boxed so that it can be null for a contact without a profile.
        final Long remoteId = dbProfile2 != null ? Long.valueOf(dbProfile2.remoteId) : null;
        final int defaultInt = PersonAvatarImageView.DEFAULT_INT;
        avatarImageView.bind(avatar, name, remoteId, false);
        final View itemView = holder.itemView;
        j_2.e(itemView, "itemView");
        // Each bind sets a new listener, which replaces the one left from the row's previous item.
        itemView.setOnClickListener(new ItemClickListener(holder, onClick));
        return Unit.INSTANCE;
    }

}

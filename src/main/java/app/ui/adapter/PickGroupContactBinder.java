package app.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import dbentity.ProfileDbEntity;

import app.contacts.ContactWithProfile;

import java.util.List;

import jf.r_2;

import o.chappme.chapp.android.data.entity.accounts.Avatar;
import o.chappme.chapp.android.databinding.ListItemPickGroupContactBinding;
import o.chappme.chapp.android.ui.widgets.PersonAvatarImageView;

import qe.a_2;

import function.l_2;

import util.j_2;
import util.k_2;

/**
 * Binds contact data to the item view.
 */
public class PickGroupContactBinder extends k_2 implements l_2 {

    @NonNull
    public final a_2<ContactWithProfile
            , ListItemPickGroupContactBinding> holder;

    @NonNull
    public final l_2<ContactWithProfile, r_2> onClick;

    public PickGroupContactBinder(
            @NonNull final a_2<ContactWithProfile
                    , ListItemPickGroupContactBinding> holder,
            @NonNull final l_2<? super ContactWithProfile, r_2> onClick) {
        super(1);
        this.holder = holder;
        this.onClick = (l_2<ContactWithProfile, r_2>) onClick;
    }

    @NonNull
    @Override
    public Object c(final Object it) {
        // The list argument goes to j_2.f and is otherwise ignored. Binding does not depend on it.
        j_2.f((List) it, "it");
        final p1.a_2 viewBinding = holder.t;
        final l_2<ContactWithProfile, r_2> onClick = this.onClick;
        final ListItemPickGroupContactBinding binding = (ListItemPickGroupContactBinding) viewBinding;
        binding.nameText.setText(holder.b().contact.name);
        final PersonAvatarImageView avatarImageView = binding.pickGroupContactAvatar;
        j_2.e(avatarImageView, "pickGroupContactAvatar");
        Avatar avatarObj = null;
        final ProfileDbEntity dbProfile = holder.b().profile;
        if (dbProfile != null) {
            avatarObj = dbProfile.avatar;
        }
        // A contact without a profile, or a profile without an avatar, passes a null avatar URL to
        // bind.
        final String avatar = avatarObj != null ? avatarObj.url : null;
        final String name = holder.b().contact.name;
        final ProfileDbEntity dbProfile2 = holder.b().profile;
        // remoteId is null when there is no profile, so bind receives null rather than a default
        // id.
        final Long remoteId = dbProfile2 != null ? Long.valueOf(dbProfile2.remoteId) : null;
        final int defaultInt = PersonAvatarImageView.DEFAULT_INT;
        avatarImageView.bind(avatar, name, remoteId, false);
        final View itemView = holder.itemView;
        j_2.e(itemView, "itemView");
        // A new listener is set on every bind and replaces the previous one on the reused item
        // view.
        itemView.setOnClickListener(new ItemClickListener(holder, onClick));
        return r_2.a;
    }

}

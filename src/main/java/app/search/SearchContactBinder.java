/*
 * Binds one contact row in the search results. Each call fills in the name, avatar and invite
 * label from the holder's current item and attaches new click listeners that carry the three
 * callbacks. SearchContactDelegate creates one binder per holder and registers it with bind, so it
 * runs on every bind of that holder. The listeners read the item again when a click happens.
 */
package app.search;

import android.view.View;

import java.util.List;

import kotlin.Unit;

import app.contacts.model.ContactUiEntity;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import o.chappme.chapp.android.databinding.ListItemSearchContactBinding;
import o.chappme.chapp.android.ui.widgets.PersonAvatarImageView;

import function.UnaryFunction;

import util.j_2;
import kotlin.jvm.internal.Lambda;

public final class SearchContactBinder extends Lambda implements UnaryFunction {

    public final AdapterDelegateViewBindingViewHolder<ContactUiEntity, ListItemSearchContactBinding> holder;
    public final UnaryFunction<String, Unit> onInvite;
    public final UnaryFunction<ContactUiEntity, Unit> onItemClick;
    public final UnaryFunction<Long, Unit> onIdClick;

    public SearchContactBinder(
        final AdapterDelegateViewBindingViewHolder<ContactUiEntity, ListItemSearchContactBinding> holder,
        final UnaryFunction<? super String, Unit> onInvite,
        final UnaryFunction<? super ContactUiEntity, Unit> onItemClick,
        final UnaryFunction<? super Long, Unit> onIdClick
    ) {
        super(1);
        this.holder = holder;
        this.onInvite = (UnaryFunction<String, Unit>) onInvite;
        this.onItemClick = (UnaryFunction<ContactUiEntity, Unit>) onItemClick;
        this.onIdClick = (UnaryFunction<Long, Unit>) onIdClick;
    }

    @Override
    public final Object invoke(final Object it) {
        // The argument is the bind payload list. Whatever it holds, every part of the row is set
        // again below.
        final List<?> it2 = (List<?>) it;
        j_2.f(it2, "it");
        final ListItemSearchContactBinding binding = (ListItemSearchContactBinding) holder.getBinding();
        final UnaryFunction<String, Unit> onInvite = this.onInvite;
        final UnaryFunction<ContactUiEntity, Unit> onItemClick = this.onItemClick;
        final UnaryFunction<Long, Unit> onIdClick = this.onIdClick;
        binding.nameText.setText(holder.getItem().name);
        final PersonAvatarImageView avatar = binding.avatar;
        j_2.e(avatar, "searchContactAvatar");
        // The avatar gets the same item's image URL, name and profileId, and the last argument is
        // always false.
        avatar.bind(holder.getItem().imageUrl,
            holder.getItem().name,
            holder.getItem().profileId,
            false);
        final View inviteText = binding.inviteText;
        j_2.e(inviteText, "searchContactTvInvite");
        // 8 is View.GONE and 0 is View.VISIBLE. A contact who is already invited hides the invite
        // label, and any other contact shows it.
        inviteText.setVisibility((holder.getItem().invited) ? 8 : 0);
        final View inviteText2 = binding.inviteText;
        j_2.e(inviteText2, "searchContactTvInvite");
        // Each bind replaces the listener set by the bind before it.
        inviteText2.setOnClickListener(new InviteClickListener(holder, onInvite));
        final View contentLayout = binding.rootLayout;
        j_2.e(contentLayout, "searchContactRl");
        // A row click goes to ContactRowClickListener, which chooses onIdClick or onItemClick
        // based on the profileId.
        contentLayout.setOnClickListener(new ContactRowClickListener(holder, onItemClick, onIdClick));
        return Unit.INSTANCE;
    }
}

/*
 * Binds a row announcing that a person joined the app. It wires the row click, writes the joined
 * message with the initializer's trimmed full name, shows that person's avatar, and shows the
 * notification time as relative text. The bind runs each time the holder gets an item, so every
 * view is rewritten from the current item.
 */
package app.notifications;

import android.view.View;

import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.ocpsoft.prettytime.PrettyTime;
import app.notifications.model.NotificationItemUiEntity;
import o.chappme.chapp.android.R;
import o.chappme.chapp.android.data.entity.accounts.Avatar;
import o.chappme.chapp.android.databinding.ListItemJoinedAppBinding;
import o.chappme.chapp.android.ui.widgets.PersonAvatarImageView;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBinding;

public final class JoinedAppDelegate extends Lambda implements Function1 {

    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<NotificationItemUiEntity, ListItemJoinedAppBinding> viewHolder;
    public final PrettyTime dateFormatter;
    public final Function1<NotificationItemUiEntity, Unit> onItemClick;

    public JoinedAppDelegate(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<NotificationItemUiEntity, ListItemJoinedAppBinding> viewHolder, PrettyTime dateFormatter, Function1<? super NotificationItemUiEntity, Unit> onItemClick) {
        super(1);
        this.viewHolder = viewHolder;
        this.dateFormatter = dateFormatter;
        this.onItemClick = (Function1<NotificationItemUiEntity, Unit>) onItemClick;
    }

    @Override
    public final Object invoke(Object obj) {
        vf.j_2.f((List) obj, "it");
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<NotificationItemUiEntity, ListItemJoinedAppBinding> holder = this.viewHolder;
        final ViewBinding binding = holder.getBinding();
        final PrettyTime dateFormatter = this.dateFormatter;
        final Function1<NotificationItemUiEntity, Unit> onItemClick = this.onItemClick;
        final ListItemJoinedAppBinding binding2Param = (ListItemJoinedAppBinding) binding;
        View itemView = holder.itemView;
        vf.j_2.e(itemView, "itemView");

        // A new listener replaces the previous one on every bind; it receives the holder and the
        // click callback.
        itemView.setOnClickListener(new ItemClickDispatcher(holder, onItemClick));

        // A missing first or last name becomes an empty string. The trim below then removes any
        // whitespace left at either end, so a lone first name is not padded.
        String fullName = holder.itemView.getContext().getString(R.string.space_delimiter,
                Objects.toString(holder.getItem().initializer.firstName, ""),
                Objects.toString(holder.getItem().initializer.lastName, ""));
        vf.j_2.e(fullName, "itemView.context.getStri\u2026me, \"\")\n                )");
        String str = StringsKt.trim(fullName).toString();

        binding2Param.text.setText(holder.itemView.getContext()
                .getString(R.string.user_joined_chapp, str));
        PersonAvatarImageView notificationJoinedChatImg = binding2Param.notificationJoinedChatImg;
        vf.j_2.e(notificationJoinedChatImg, "notificationJoinedChatImg");
        Avatar avatar = holder.getItem().initializer.avatar;
        // A null avatar gives a null thumbnail, but the trimmed name and user id are still passed
        // to the avatar view.
        String thumb = avatar != null ? avatar.thumb : null;
        Long userId = holder.getItem().initializer.userId;
        notificationJoinedChatImg.bind(thumb, str, userId, false);

        // The timestamp is in seconds. For example, 1700000000 becomes 1700000000000 ms before
        // PrettyTime renders it as relative text.
        binding2Param.time.setText(dateFormatter.format(new Date(TimeUnit.SECONDS.toMillis(holder.getItem().timestamp))));
        return Unit.INSTANCE;
    }
}

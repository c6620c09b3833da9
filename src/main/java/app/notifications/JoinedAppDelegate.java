package app.notifications;

import android.view.View;

import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.formatting.DateFormatter;
import app.notifications.model.NotificationItemUiEntity;
import o.chappme.chapp.android.R;
import o.chappme.chapp.android.data.entity.accounts.Avatar;
import o.chappme.chapp.android.databinding.ListItemJoinedAppBinding;
import o.chappme.chapp.android.ui.widgets.PersonAvatarImageView;

/**
 * Bind callback for one "joined app" row. It runs on every bind of the holder and replaces the
 * click listener, the text, the avatar and the time.
 */
public final class JoinedAppDelegate extends vf.k_2 implements uf.l_2 {

    public final qe.a_2<NotificationItemUiEntity, ListItemJoinedAppBinding> viewHolder;
    public final DateFormatter dateFormatter;
    public final uf.l_2<NotificationItemUiEntity, jf.r_2> onItemClick;

    public JoinedAppDelegate(qe.a_2<NotificationItemUiEntity, ListItemJoinedAppBinding> viewHolder, DateFormatter dateFormatter, uf.l_2<? super NotificationItemUiEntity, jf.r_2> onItemClick) {
        super(1);
        this.viewHolder = viewHolder;
        this.dateFormatter = dateFormatter;
        this.onItemClick = (uf.l_2<NotificationItemUiEntity, jf.r_2>) onItemClick;
    }

    @Override
    public final Object c(Object obj) {
        vf.j_2.f((List) obj, "it");
        qe.a_2<NotificationItemUiEntity, ListItemJoinedAppBinding> holder = this.viewHolder;
        final p1.a_2 binding = holder.t;
        final DateFormatter dateFormatter = this.dateFormatter;
        final uf.l_2<NotificationItemUiEntity, jf.r_2> onItemClick = this.onItemClick;
        final ListItemJoinedAppBinding binding2Param = (ListItemJoinedAppBinding) binding;
        View itemView = holder.itemView;
        vf.j_2.e(itemView, "itemView");

        // A fresh listener is set on each bind, so clicks report the holder's current item, not a
        // stale one.
        itemView.setOnClickListener(new ItemClickDispatcher(holder, onItemClick));

        // Null first or last names become "", so a missing part leaves only the delimiter. The j0
        // result, not the raw string, is shown and given to the avatar.
        String fullName = holder.itemView.getContext().getString(R.string.space_delimiter,
                Objects.toString(holder.b().initializer.firstName, ""),
                Objects.toString(holder.b().initializer.lastName, ""));
        vf.j_2.e(fullName, "itemView.context.getStri\u2026me, \"\")\n                )");
        String str = dg.m_2.j0(fullName).toString();

        binding2Param.text.setText(holder.itemView.getContext()
                .getString(R.string.user_joined_chapp, str));
        PersonAvatarImageView notificationJoinedChatImg = binding2Param.notificationJoinedChatImg;
        vf.j_2.e(notificationJoinedChatImg, "notificationJoinedChatImg");
        Avatar avatar = holder.b().initializer.avatar;
        String thumb = avatar != null ? avatar.thumb : null;
        Long userId = holder.b().initializer.userId;
        // A null avatar gives a null thumb; the name and userId are still passed to bind.
        notificationJoinedChatImg.bind(thumb, str, userId, false);

        // The item timestamp is in seconds and Date needs milliseconds.
        binding2Param.time.setText(dateFormatter.format(new Date(TimeUnit.SECONDS.toMillis(holder.b().timestamp))));
        return jf.r_2.a;
    }
}

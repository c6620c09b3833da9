package app.notifications;

import app.notifications.model.NotificationItemUiEntity;
import formatting.DateFormatter;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import jf.Unit;
import o.chappme.chapp.android.R;
import o.chappme.chapp.android.data.entity.conversations.group.GroupNetworkEntity;
import o.chappme.chapp.android.databinding.ListItemDeleteGroupBinding;
import o.chappme.chapp.android.ui.widgets.PersonAvatarImageView;
import qe.AdapterDelegateViewBindingViewHolder;
import sources.NotificationSource;
import function.Function1;
import util.Intrinsics;
import util.Lambda;

/**
 * Fills a deleted-group row with the group avatar, the sender's deletion text and the time.
 */
public final class DeleteGroupBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<NotificationItemUiEntity, ListItemDeleteGroupBinding> $this_adapterDelegateViewBinding;
    public final DateFormatter $timeFormatter;

    public DeleteGroupBinder(AdapterDelegateViewBindingViewHolder<NotificationItemUiEntity, ListItemDeleteGroupBinding> adapterDelegateBuilder, DateFormatter dateFormatter) {
        this.$this_adapterDelegateViewBinding = adapterDelegateBuilder;
        this.$timeFormatter = dateFormatter;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.f((List) obj, "it");
        AdapterDelegateViewBindingViewHolder<NotificationItemUiEntity, ListItemDeleteGroupBinding> adapterDelegateBuilder = this.$this_adapterDelegateViewBinding;
        ListItemDeleteGroupBinding binding = (ListItemDeleteGroupBinding) adapterDelegateBuilder.t;
        DateFormatter dateFormatter = this.$timeFormatter;
        // A null name or phone becomes "", so the label never shows the text "null".
        String string = adapterDelegateBuilder.itemView.getContext().getString(R.string.space_delimiter, Objects.toString(adapterDelegateBuilder.b().user.name, ""), Objects.toString(adapterDelegateBuilder.b().user.phone, ""));
        Intrinsics.e(string, "itemView.context.getStri…me, \"\")\n                )");
        String string2 = dg.m_2.j0(string).toString();
        NotificationSource source = adapterDelegateBuilder.b().source;
        // Any source that is not a GroupNetworkEntity, null included, is treated as absent.
        if (!(source instanceof GroupNetworkEntity)) {
            source = null;
        }
        GroupNetworkEntity groupNetworkEntity = (GroupNetworkEntity) source;
        // Without a group nothing is bound, so the avatar, text and time keep whatever they showed
        // before.
        if (groupNetworkEntity != null) {
            PersonAvatarImageView personAvatarImageView = binding.notificationDeleteGroupImg;
            Intrinsics.e(personAvatarImageView, "notificationDeleteGroupImg");
            // avatar must be non-null here, or this line throws NullPointerException.
            String avatarUrl = groupNetworkEntity.avatar.url;
            String groupName = groupNetworkEntity.name;
            Long groupId = groupNetworkEntity.id;
            int defaultInt = PersonAvatarImageView.DEFAULT_INT;
            personAvatarImageView.bind(avatarUrl, groupName, groupId, false);
            binding.text.setText(adapterDelegateBuilder.itemView.getContext().getString(R.string.user_deleted_group, string2, groupNetworkEntity.name));
            // timestamp is in seconds; for example 90 becomes 90,000 ms before the Date is built.
            binding.time.setText(dateFormatter.format(new Date(TimeUnit.SECONDS.toMillis(adapterDelegateBuilder.b().timestamp))));
        }
        return Unit.INSTANCE;
    }
}

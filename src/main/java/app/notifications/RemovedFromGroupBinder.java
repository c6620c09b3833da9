/*
 * Fills a row telling the user they were removed from a group. Only when the item's source is a
 * GroupNetworkEntity does it set the group avatar, a message naming the group, and a relative
 * time; no user name or phone is used. The holder's current item is read on each bind.
 */
package app.notifications;

import app.notifications.model.NotificationItemUiEntity;
import org.ocpsoft.prettytime.PrettyTime;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import o.chappme.chapp.android.R;
import o.chappme.chapp.android.data.entity.conversations.group.GroupNetworkEntity;
import o.chappme.chapp.android.databinding.ListItemRemovedFromGroupBinding;
import o.chappme.chapp.android.ui.widgets.PersonAvatarImageView;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.contract.NotificationSource;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RemovedFromGroupBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<NotificationItemUiEntity, ListItemRemovedFromGroupBinding> $this_adapterDelegateViewBinding;
    public final PrettyTime $timeFormatter;

    public RemovedFromGroupBinder(AdapterDelegateViewBindingViewHolder<NotificationItemUiEntity, ListItemRemovedFromGroupBinding> adapterDelegateBuilder, PrettyTime dateFormatter) {
        super(1);
        this.$this_adapterDelegateViewBinding = adapterDelegateBuilder;
        this.$timeFormatter = dateFormatter;
    }

    @Override
    public final Object invoke(Object obj) {
        // The payload list is only checked for null; it does not narrow what gets redrawn.
        Intrinsics.checkNotNullParameter((List) obj, "it");
        AdapterDelegateViewBindingViewHolder<NotificationItemUiEntity, ListItemRemovedFromGroupBinding> adapterDelegateBuilder = this.$this_adapterDelegateViewBinding;
        ListItemRemovedFromGroupBinding binding = (ListItemRemovedFromGroupBinding) adapterDelegateBuilder.getBinding();
        PrettyTime dateFormatter = this.$timeFormatter;
        NotificationSource source = adapterDelegateBuilder.getItem().source;
        // A source of any other type is set to null, which makes the branch below skip.
        if (!(source instanceof GroupNetworkEntity)) {
            source = null;
        }
        GroupNetworkEntity groupNetworkEntity = (GroupNetworkEntity) source;
        // On a skip, the avatar, message and time views keep whatever an earlier bind left in
        // them.
        if (groupNetworkEntity != null) {
            PersonAvatarImageView personAvatarImageView = binding.notificationRemoveGroupImg;
            Intrinsics.checkNotNullExpressionValue(personAvatarImageView, "notificationRemoveGroupImg");
            String avatarUrl = groupNetworkEntity.avatar.url;
            String groupName = groupNetworkEntity.name;
            Long groupId = groupNetworkEntity.id;
            int defaultInt = PersonAvatarImageView.DEFAULT_INT;
            personAvatarImageView.bind(avatarUrl, groupName, groupId, false);
            // The message takes only the group name; the user attached to the item is not read
            // here.
            binding.removeGroupText.setText(adapterDelegateBuilder.itemView.getContext().getString(R.string.you_remove_from_group, groupNetworkEntity.name));
            // The timestamp counts seconds: 45 becomes 45,000 ms before PrettyTime formats it
            // relative to now.
            binding.chatTimeText.setText(dateFormatter.format(new Date(TimeUnit.SECONDS.toMillis(adapterDelegateBuilder.getItem().timestamp))));
        }
        return Unit.INSTANCE;
    }
}

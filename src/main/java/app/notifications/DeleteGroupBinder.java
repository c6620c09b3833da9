/*
 * Fills a row that reports a user deleting a group. It joins the user's name and phone into one
 * label. Only when the item's source is a GroupNetworkEntity does it set the group avatar, a
 * message built from that label and the group name, and a relative time. One instance serves one
 * view holder and reads that holder's current item on every bind.
 */
package app.notifications;

import app.notifications.model.NotificationItemUiEntity;
import org.ocpsoft.prettytime.PrettyTime;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import o.chappme.chapp.android.R;
import o.chappme.chapp.android.data.entity.conversations.group.GroupNetworkEntity;
import o.chappme.chapp.android.databinding.ListItemDeleteGroupBinding;
import o.chappme.chapp.android.ui.widgets.PersonAvatarImageView;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.contract.NotificationSource;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class DeleteGroupBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<NotificationItemUiEntity, ListItemDeleteGroupBinding> $this_adapterDelegateViewBinding;
    public final PrettyTime $timeFormatter;

    public DeleteGroupBinder(AdapterDelegateViewBindingViewHolder<NotificationItemUiEntity, ListItemDeleteGroupBinding> adapterDelegateBuilder, PrettyTime dateFormatter) {
        super(1);
        this.$this_adapterDelegateViewBinding = adapterDelegateBuilder;
        this.$timeFormatter = dateFormatter;
    }

    @Override
    public final Object invoke(Object obj) {
        // The payload list is only checked for null, so every bind redraws the full row.
        Intrinsics.checkNotNullParameter((List) obj, "it");
        AdapterDelegateViewBindingViewHolder<NotificationItemUiEntity, ListItemDeleteGroupBinding> adapterDelegateBuilder = this.$this_adapterDelegateViewBinding;
        ListItemDeleteGroupBinding binding = (ListItemDeleteGroupBinding) adapterDelegateBuilder.getBinding();
        PrettyTime dateFormatter = this.$timeFormatter;
        // Objects.toString turns a null name or phone into an empty string, so the format call
        // never receives null.
        String string = adapterDelegateBuilder.itemView.getContext().getString(R.string.space_delimiter, Objects.toString(adapterDelegateBuilder.getItem().user.name, ""), Objects.toString(adapterDelegateBuilder.getItem().user.phone, ""));
        Intrinsics.checkNotNullExpressionValue(string, "itemView.context.getStri…me, \"\")\n                )");
        // Trimming removes whitespace at either end of the joined text, as happens when one of the
        // two parts is empty.
        String string2 = StringsKt.trim(string).toString();
        NotificationSource source = adapterDelegateBuilder.getItem().source;
        // Any other source type is treated like a missing one, so the branch below is skipped.
        if (!(source instanceof GroupNetworkEntity)) {
            source = null;
        }
        GroupNetworkEntity groupNetworkEntity = (GroupNetworkEntity) source;
        // When the branch is skipped, the avatar, text and time views keep whatever an earlier
        // bind put in them.
        if (groupNetworkEntity != null) {
            PersonAvatarImageView personAvatarImageView = binding.notificationDeleteGroupImg;
            Intrinsics.checkNotNullExpressionValue(personAvatarImageView, "notificationDeleteGroupImg");
            String avatarUrl = groupNetworkEntity.avatar.url;
            String groupName = groupNetworkEntity.name;
            Long groupId = groupNetworkEntity.id;
            int defaultInt = PersonAvatarImageView.DEFAULT_INT;
            personAvatarImageView.bind(avatarUrl, groupName, groupId, false);
            binding.text.setText(adapterDelegateBuilder.itemView.getContext().getString(R.string.user_deleted_group, string2, groupNetworkEntity.name));
            // timestamp is in seconds: 90 becomes 90,000 ms before PrettyTime turns the Date into
            // a phrase relative to now.
            binding.time.setText(dateFormatter.format(new Date(TimeUnit.SECONDS.toMillis(adapterDelegateBuilder.getItem().timestamp))));
        }
        return Unit.INSTANCE;
    }
}

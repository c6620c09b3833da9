/*
 * Binds one group-invitation notification row. Each time the adapter binds the holder, invoke
 * reads the holder's current item and builds the inviter's display name. It then fills in the
 * invitation text and a relative timestamp, and wires the details view to the click callback
 * passed in by InviteGroupDelegateRegistrar. Apart from the three values fixed at construction it
 * keeps no state, so one instance serves whatever item the holder shows at bind time.
 */
package app.notifications;

import app.notifications.model.NotificationItemUiEntity;
import android.content.Context;
import android.widget.TextView;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import org.ocpsoft.prettytime.PrettyTime;

import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.data.entity.conversations.group.GroupNetworkEntity;
import o.chappme.chapp.android.databinding.ListItemInviteGroupBinding;

final public class InviteGroupDelegate extends Lambda implements Function1 {
    /**
     * Its item and binding are read afresh on every bind, never cached in this object.
     */
    public final AdapterDelegateViewBindingViewHolder<NotificationItemUiEntity, ListItemInviteGroupBinding> holderBinding;
    public final PrettyTime prettyTime;
    public final Function1<NotificationItemUiEntity, Unit> onItemClick;

    @Override
    final public Object invoke(Object obj) {
        // The argument is the list of payloads the adapter passes on bind; only its non-null check
        // is applied, and its contents are not read.
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        AdapterDelegateViewBindingViewHolder<NotificationItemUiEntity, ListItemInviteGroupBinding> holder = holderBinding;
        ListItemInviteGroupBinding binding = holder.getBinding();
        PrettyTime prettyTime = this.prettyTime;
        Function1<NotificationItemUiEntity, Unit> onItemClick = this.onItemClick;
        Context context = holder.itemView.getContext();
        // Null first or last name becomes an empty string, so the format never receives null for
        // either part.
        String str = context.getString(R.string.space_delimiter, Objects.toString(holder.getItem().initializer.firstName, ""), Objects.toString(holder.getItem().initializer.lastName, ""));
        Intrinsics.checkNotNullExpressionValue(str, "itemView.context.getStri\u2026me, \"\")\n                )");
        // Trimming drops any leading or trailing whitespace the format produces, for example when
        // one of the two name parts is empty.
        String initializerName = StringsKt.trim(str).toString();
        TextView textView = binding.inviteGroupText;
        app.contract.NotificationSource contractEntity = holder.getItem().entity;
        // Only a GroupNetworkEntity supplies a group name; any other source type, or a null
        // entity, passes null as the name argument of the invitation string.
        GroupNetworkEntity groupEntity = (contractEntity instanceof GroupNetworkEntity) ? (GroupNetworkEntity) contractEntity : null;

        textView.setText(context.getString(R.string.user_invited_group, initializerName, groupEntity != null ? groupEntity.name : null));

        TextView timeView = binding.inviteGroupTime;
        long createdAt = holder.getItem().createdAt;
        // createdAt is treated as seconds since the epoch and converted to milliseconds for Date,
        // e.g. 1,000 seconds becomes 1,000,000 ms; PrettyTime then formats that moment relative to
        // now.
        timeView.setText(prettyTime.format(new Date(TimeUnit.SECONDS.toMillis(createdAt))));

        // A new listener replaces the previous one on every bind; it reads the holder's item when
        // the click happens, not now.
        binding.notificationInviteGroupViewDetails.setOnClickListener(new ItemClickListener(holder, onItemClick));
        return Unit.INSTANCE;
    }
    public InviteGroupDelegate(AdapterDelegateViewBindingViewHolder<NotificationItemUiEntity, ListItemInviteGroupBinding> holder,
                               PrettyTime prettyTime, Function1<? super NotificationItemUiEntity, Unit> onItemClick) {
        super(1);
        this.holderBinding = holder;
        this.prettyTime = prettyTime;
        this.onItemClick = (Function1<NotificationItemUiEntity, Unit>) onItemClick;
    }
}

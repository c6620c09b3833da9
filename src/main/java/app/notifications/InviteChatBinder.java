/*
 * Fills a chat-request row. It joins the sender's name and phone into a trimmed label and shows it
 * in a message. It formats the item's timestamp, given in seconds, as a relative time, and it
 * wires the details view to the click handler. The holder's current item is read on every bind.
 */
package app.notifications;

import android.view.View;
import app.notifications.model.NotificationItemUiEntity;
import org.ocpsoft.prettytime.PrettyTime;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.ListItemInviteChatBinding;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class InviteChatBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<NotificationItemUiEntity, ListItemInviteChatBinding> $this_adapterDelegateViewBinding;
    public final Function1<NotificationItemUiEntity, Unit> $clickHandler;
    public final PrettyTime $timeFormatter;

    public InviteChatBinder(AdapterDelegateViewBindingViewHolder<NotificationItemUiEntity, ListItemInviteChatBinding> adapterDelegateBuilder, PrettyTime dateFormatter, Function1<? super NotificationItemUiEntity, Unit> clickHandler) {
        super(1);
        this.$this_adapterDelegateViewBinding = adapterDelegateBuilder;
        this.$timeFormatter = dateFormatter;
        this.$clickHandler = (Function1<NotificationItemUiEntity, Unit>) clickHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        // The payload list is only null-checked, so each bind rewrites the whole row.
        Intrinsics.checkNotNullParameter((List) obj, "it");
        AdapterDelegateViewBindingViewHolder<NotificationItemUiEntity, ListItemInviteChatBinding> adapterDelegateBuilder = this.$this_adapterDelegateViewBinding;
        ListItemInviteChatBinding binding = (ListItemInviteChatBinding) adapterDelegateBuilder.getBinding();
        PrettyTime dateFormatter = this.$timeFormatter;
        final Function1<NotificationItemUiEntity, Unit> clickHandler = this.$clickHandler;
        String string = adapterDelegateBuilder.itemView.getContext().getString(R.string.space_delimiter, Objects.toString(adapterDelegateBuilder.getItem().user.name, ""), Objects.toString(adapterDelegateBuilder.getItem().user.phone, ""));
        Intrinsics.checkNotNullExpressionValue(string, "itemView.context.getStri…me, \"\")\n                )");
        // A null name or phone has already become an empty string. Trimming drops any whitespace
        // left at either end, for example when one part is empty.
        String string2 = StringsKt.trim(string).toString();
        binding.text.setText(adapterDelegateBuilder.itemView.getContext().getString(R.string.user_sent_you_chat_request, string2));
        // Seconds are converted to milliseconds first: 120 becomes 120,000 ms before PrettyTime
        // renders it relative to now.
        binding.time.setText(dateFormatter.format(new Date(TimeUnit.SECONDS.toMillis(adapterDelegateBuilder.getItem().timestamp))));
        View view = binding.notificationNewChatViewDetails;
        Intrinsics.checkNotNullExpressionValue(view, "notificationNewChatViewDetails");
        // Each bind sets a new listener, replacing the previous one. The listener looks up the
        // item only when clicked, so the handler gets the item bound at that moment.
        view.setOnClickListener(new ChatInviteClickListener(adapterDelegateBuilder, clickHandler));
        return Unit.INSTANCE;
    }
}

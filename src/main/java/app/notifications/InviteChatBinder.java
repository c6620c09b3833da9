package app.notifications;

import android.view.View;
import app.notifications.model.NotificationItemUiEntity;
import formatting.DateFormatter;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import jf.Unit;
import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.ListItemInviteChatBinding;
import qe.AdapterDelegateViewBindingViewHolder;
import function.Function1;
import util.Intrinsics;
import util.Lambda;

/**
 * Fills a chat-invite row and makes its details view clickable.
 */
public final class InviteChatBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<NotificationItemUiEntity, ListItemInviteChatBinding> $this_adapterDelegateViewBinding;
    public final Function1<NotificationItemUiEntity, Unit> $clickHandler;
    public final DateFormatter $timeFormatter;

    public InviteChatBinder(AdapterDelegateViewBindingViewHolder<NotificationItemUiEntity, ListItemInviteChatBinding> adapterDelegateBuilder, DateFormatter dateFormatter, Function1<? super NotificationItemUiEntity, Unit> clickHandler) {
        this.$this_adapterDelegateViewBinding = adapterDelegateBuilder;
        this.$timeFormatter = dateFormatter;
        this.$clickHandler = (Function1<NotificationItemUiEntity, Unit>) clickHandler;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.f((List) obj, "it");
        AdapterDelegateViewBindingViewHolder<NotificationItemUiEntity, ListItemInviteChatBinding> adapterDelegateBuilder = this.$this_adapterDelegateViewBinding;
        ListItemInviteChatBinding binding = (ListItemInviteChatBinding) adapterDelegateBuilder.t;
        DateFormatter dateFormatter = this.$timeFormatter;
        final Function1<NotificationItemUiEntity, Unit> clickHandler = this.$clickHandler;
        // A null name or phone becomes "", so the label never shows the text "null".
        String string = adapterDelegateBuilder.itemView.getContext().getString(R.string.space_delimiter, Objects.toString(adapterDelegateBuilder.b().user.name, ""), Objects.toString(adapterDelegateBuilder.b().user.phone, ""));
        Intrinsics.e(string, "itemView.context.getStri…me, \"\")\n                )");
        String string2 = dg.m_2.j0(string).toString();
        binding.text.setText(adapterDelegateBuilder.itemView.getContext().getString(R.string.user_sent_you_chat_request, string2));
        // timestamp is in seconds; for example 90 becomes 90,000 ms before the Date is built.
        binding.time.setText(dateFormatter.format(new Date(TimeUnit.SECONDS.toMillis(adapterDelegateBuilder.b().timestamp))));
        View view = binding.notificationNewChatViewDetails;
        Intrinsics.e(view, "notificationNewChatViewDetails");
        // Set again on every bind, replacing the previous listener; the handler receives b() as it
        // is at click time.
        view.setOnClickListener(new ChatInviteClickListener(adapterDelegateBuilder, clickHandler));
        return Unit.INSTANCE;
    }
}

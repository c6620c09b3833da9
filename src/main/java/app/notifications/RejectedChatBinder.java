package app.notifications;

import app.notifications.model.NotificationItemUiEntity;
import formatting.DateFormatter;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import jf.Unit;
import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.ListItemRejectedChatBinding;
import qe.AdapterDelegateViewBindingViewHolder;
import function.Function1;
import util.Intrinsics;
import util.Lambda;

/**
 * Fills a rejected-chat row with the sender label and the notification time.
 */
public final class RejectedChatBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<NotificationItemUiEntity, ListItemRejectedChatBinding> $this_adapterDelegateViewBinding;
    public final DateFormatter $timeFormatter;

    public RejectedChatBinder(AdapterDelegateViewBindingViewHolder<NotificationItemUiEntity, ListItemRejectedChatBinding> adapterDelegateBuilder, DateFormatter dateFormatter) {
        this.$this_adapterDelegateViewBinding = adapterDelegateBuilder;
        this.$timeFormatter = dateFormatter;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.f((List) obj, "it");
        AdapterDelegateViewBindingViewHolder<NotificationItemUiEntity, ListItemRejectedChatBinding> adapterDelegateBuilder = this.$this_adapterDelegateViewBinding;
        ListItemRejectedChatBinding binding = (ListItemRejectedChatBinding) adapterDelegateBuilder.t;
        DateFormatter dateFormatter = this.$timeFormatter;
        // A null name or phone becomes "", so the label never shows the text "null".
        String string = adapterDelegateBuilder.itemView.getContext().getString(R.string.space_delimiter, Objects.toString(adapterDelegateBuilder.b().user.name, ""), Objects.toString(adapterDelegateBuilder.b().user.phone, ""));
        Intrinsics.e(string, "itemView.context.getStri…me, \"\")\n                )");
        String string2 = dg.m_2.j0(string).toString();
        binding.text.setText(adapterDelegateBuilder.itemView.getContext().getString(R.string.user_rejected_your_chat_request, string2));
        // timestamp is in seconds; for example 90 becomes 90,000 ms before the Date is built.
        binding.time.setText(dateFormatter.format(new Date(TimeUnit.SECONDS.toMillis(adapterDelegateBuilder.b().timestamp))));
        return Unit.INSTANCE;
    }
}

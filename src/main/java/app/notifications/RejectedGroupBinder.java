/*
 * Fills a row that reports a user turning down your group request. The user's name and phone are
 * joined into a trimmed label for the message, and the item's timestamp, counted in seconds,
 * becomes a relative time. Each bind rewrites both views from the holder's current item.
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
import o.chappme.chapp.android.databinding.ListItemRejectedGroupBinding;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class RejectedGroupBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<NotificationItemUiEntity, ListItemRejectedGroupBinding> $this_adapterDelegateViewBinding;
    public final PrettyTime $timeFormatter;

    public RejectedGroupBinder(AdapterDelegateViewBindingViewHolder<NotificationItemUiEntity, ListItemRejectedGroupBinding> adapterDelegateBuilder, PrettyTime dateFormatter) {
        super(1);
        this.$this_adapterDelegateViewBinding = adapterDelegateBuilder;
        this.$timeFormatter = dateFormatter;
    }

    @Override
    public final Object invoke(Object obj) {
        // The payload list is only checked for null and is otherwise ignored, so every bind is a
        // full redraw.
        Intrinsics.checkNotNullParameter((List) obj, "it");
        AdapterDelegateViewBindingViewHolder<NotificationItemUiEntity, ListItemRejectedGroupBinding> adapterDelegateBuilder = this.$this_adapterDelegateViewBinding;
        ListItemRejectedGroupBinding binding = (ListItemRejectedGroupBinding) adapterDelegateBuilder.getBinding();
        PrettyTime dateFormatter = this.$timeFormatter;
        // Objects.toString swaps a null name or phone for an empty string, so the formatted label
        // never contains null.
        String string = adapterDelegateBuilder.itemView.getContext().getString(R.string.space_delimiter, Objects.toString(adapterDelegateBuilder.getItem().user.name, ""), Objects.toString(adapterDelegateBuilder.getItem().user.phone, ""));
        Intrinsics.checkNotNullExpressionValue(string, "itemView.context.getStri…me, \"\")\n                )");
        // Trimming drops whitespace left at either end, for instance when the name or the phone is
        // empty.
        String string2 = StringsKt.trim(string).toString();
        binding.text.setText(adapterDelegateBuilder.itemView.getContext().getString(R.string.user_rejected_your_group_request, string2));
        // The timestamp is in seconds: 600 turns into 600,000 ms before PrettyTime words it
        // relative to the current time.
        binding.time.setText(dateFormatter.format(new Date(TimeUnit.SECONDS.toMillis(adapterDelegateBuilder.getItem().timestamp))));
        return Unit.INSTANCE;
    }
}

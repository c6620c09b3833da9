/*
 * Setup block for the chat-request row. It gives each holder an InviteChatBinder that shares one
 * PrettyTime formatter and one click handler.
 */
package app.notifications;

import app.notifications.model.NotificationItemUiEntity;
import org.ocpsoft.prettytime.PrettyTime;
import kotlin.Unit;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InviteChatDelegate extends Lambda implements Function1 {
    public final PrettyTime $timeFormatter;
    public final Function1<NotificationItemUiEntity, Unit> $clickHandler;

    public InviteChatDelegate(PrettyTime dateFormatter, OpenChatRequestReference clickHandler) {
        super(1);
        this.$timeFormatter = dateFormatter;
        // The handler is accepted as an OpenChatRequestReference and stored as a plain Function1
        // of the item, which is how the binder and the click listener call it.
        this.$clickHandler = clickHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        AdapterDelegateViewBindingViewHolder adapterDelegateBuilder = (AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(adapterDelegateBuilder, "$this$adapterDelegateViewBinding");
        // Each holder gets its own binder tied to that holder.
        adapterDelegateBuilder.bind(new InviteChatBinder(adapterDelegateBuilder, this.$timeFormatter, this.$clickHandler));
        return Unit.INSTANCE;
    }
}

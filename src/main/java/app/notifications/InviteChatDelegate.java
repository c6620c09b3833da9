package app.notifications;

import app.notifications.model.NotificationItemUiEntity;
import formatting.DateFormatter;
import jf.Unit;
import qe.AdapterDelegateViewBindingViewHolder;
import function.Function1;
import util.Intrinsics;
import util.Lambda;

public final class InviteChatDelegate extends Lambda implements Function1 {
    public final DateFormatter $timeFormatter;
    public final Function1<NotificationItemUiEntity, Unit> $clickHandler;

    /**
     * The ChatRequestClickHandler is stored as a Function1 from NotificationItemUiEntity to Unit
     * and handed unchanged to every InviteChatBinder.
     */
    public InviteChatDelegate(DateFormatter dateFormatter, ChatRequestClickHandler clickHandler) {
        this.$timeFormatter = dateFormatter;
        this.$clickHandler = clickHandler;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        AdapterDelegateViewBindingViewHolder adapterDelegateBuilder = (AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.f(adapterDelegateBuilder, "$this$adapterDelegateViewBinding");
        adapterDelegateBuilder.a(new InviteChatBinder(adapterDelegateBuilder, this.$timeFormatter, this.$clickHandler));
        return Unit.INSTANCE;
    }
}

/*
 * Sets up a joined-app row holder. When the list library calls it with a new holder, it registers
 * a bind callback that carries the shared relative-time formatter and the click handler, and the
 * holder runs that callback on every bind.
 */
package app.notifications;

import org.ocpsoft.prettytime.PrettyTime;
import app.notifications.model.NotificationItemUiEntity;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class JoinedAppDelegateRegistrar extends Lambda implements Function1 {

    public final PrettyTime dateFormatter;
    public final Function1<NotificationItemUiEntity, Unit> onItemClick;

    public JoinedAppDelegateRegistrar(PrettyTime dateFormatter, OpenChatDetailsReference onItemClick) {
        super(1);
        this.dateFormatter = dateFormatter;
        // Stored under the general function type so it can be handed to JoinedAppDelegate
        // unchanged.
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object obj) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder holder = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) obj;
        vf.j_2.f(holder, "$this$adapterDelegateViewBinding");
        holder.bind(new JoinedAppDelegate(holder, this.dateFormatter, this.onItemClick));
        return Unit.INSTANCE;
    }
}

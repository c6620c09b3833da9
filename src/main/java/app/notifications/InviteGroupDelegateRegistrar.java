/*
 * Setup block for the group-invitation adapter delegate. When the delegate DSL hands it a holder,
 * it registers an InviteGroupDelegate as that holder's bind action and passes on the shared
 * PrettyTime and the group-request callback. This block runs once per created holder, while the
 * bind action it installs runs on every bind.
 */
package app.notifications;

import app.notifications.model.NotificationItemUiEntity;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import org.ocpsoft.prettytime.PrettyTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final public class InviteGroupDelegateRegistrar extends Lambda implements Function1 {
    public final PrettyTime prettyTime;
    public final Function1<NotificationItemUiEntity, Unit> onItemClick;

    @Override
    final public Object invoke(Object obj) {
        AdapterDelegateViewBindingViewHolder adapterDelegateBuilder = (AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(adapterDelegateBuilder, "$this$adapterDelegateViewBinding");
        adapterDelegateBuilder.bind(new InviteGroupDelegate(adapterDelegateBuilder, prettyTime, onItemClick));
        return Unit.INSTANCE;
    }
    public InviteGroupDelegateRegistrar(PrettyTime prettyTime, OpenGroupRequestRef openGroupRequest) {
        super(1);
        this.prettyTime = prettyTime;
        // The OpenGroupRequestRef is kept as the plain item callback that InviteGroupDelegate
        // attaches to the details view.
        this.onItemClick = openGroupRequest;
    }
}

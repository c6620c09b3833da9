/*
 * Setup block for the rejected-chat row. Each holder it is given gets a RejectedChatBinder tied to
 * that holder and sharing this one PrettyTime formatter.
 */
package app.notifications;

import org.ocpsoft.prettytime.PrettyTime;
import kotlin.Unit;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RejectedChatDelegate extends Lambda implements Function1 {
    public final PrettyTime $timeFormatter;

    public RejectedChatDelegate(PrettyTime dateFormatter) {
        super(1);
        this.$timeFormatter = dateFormatter;
    }

    @Override
    public final Object invoke(Object obj) {
        AdapterDelegateViewBindingViewHolder adapterDelegateBuilder = (AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(adapterDelegateBuilder, "$this$adapterDelegateViewBinding");
        // Because the binder keeps a reference to this holder, every later bind reads the item
        // that holder currently has.
        adapterDelegateBuilder.bind(new RejectedChatBinder(adapterDelegateBuilder, this.$timeFormatter));
        return Unit.INSTANCE;
    }
}

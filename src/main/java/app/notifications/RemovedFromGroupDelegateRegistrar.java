/*
 * Setup block for the removed-from-group delegate (view type 171). When the delegate DSL hands it
 * a new holder, it registers a RemovedFromGroupBinder as the bind action and gives it the holder
 * and the shared PrettyTime. No click callback is wired for these rows.
 */
package app.notifications;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import org.ocpsoft.prettytime.PrettyTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RemovedFromGroupDelegateRegistrar extends Lambda implements Function1 {
    public final PrettyTime prettyTime;

    @Override
    final public Object invoke(Object obj) {
        AdapterDelegateViewBindingViewHolder adapterDelegateBuilder = (AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(adapterDelegateBuilder, "$this$adapterDelegateViewBinding");
        adapterDelegateBuilder.bind(new RemovedFromGroupBinder(adapterDelegateBuilder, prettyTime));
        return Unit.INSTANCE;
    }
    public RemovedFromGroupDelegateRegistrar(PrettyTime prettyTime) {
        super(1);
        this.prettyTime = prettyTime;

    }
}

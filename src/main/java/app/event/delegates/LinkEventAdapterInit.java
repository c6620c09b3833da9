/*
 * Sets up each link view holder when the adapter-delegate DSL creates it: invoke registers a
 * LinkEventItemBinder as the holder's bind action and passes on the link-click callback given at
 * construction. Because this runs once per holder, the binder is built once and reused for every
 * link item that holder later shows.
 */
package app.event.delegates;

import app.event.groupdetail.OpenUrlFunction;
import o.chappme.chapp.android.databinding.ListItemLinkEventBinding;
import ui.entity.LinkUiEntity;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LinkEventAdapterInit extends Lambda implements Function1 {
    public final Function1<String, Unit> onLinkClick;

    public LinkEventAdapterInit(OpenUrlFunction openUrlFunction) {
        super(1);
        this.onLinkClick = openUrlFunction;
    }

    @Override
    public final Object invoke(Object adapterDelegateBuilder) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<LinkUiEntity, ListItemLinkEventBinding> adapterDelegateBuilder2 = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<LinkUiEntity, ListItemLinkEventBinding>)adapterDelegateBuilder;
        vf.j_2.f(adapterDelegateBuilder2, "$this$adapterDelegateViewBinding");
        adapterDelegateBuilder2.bind(new LinkEventItemBinder(adapterDelegateBuilder2, this.onLinkClick));
        return Unit.INSTANCE;
    }
}

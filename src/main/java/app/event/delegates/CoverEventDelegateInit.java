/*
 * Sets up each cover view holder when the adapter-delegate DSL creates it: invoke registers a
 * CoverEventBinder on the holder as its bind action. One shared INSTANCE works for all holders
 * because the per-holder state lives in the CoverEventBinder built here, not in this object.
 */
package app.event.delegates;

import o.chappme.chapp.android.databinding.ListItemCoverEventBinding;
import ui.entity.CoverUiEntity;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CoverEventDelegateInit extends Lambda implements Function1 {
    public static final CoverEventDelegateInit INSTANCE = new CoverEventDelegateInit();

public CoverEventDelegateInit() {
        super(1);
        }

@Override
public final Object invoke(Object adapterDelegateBuilder) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<CoverUiEntity, ListItemCoverEventBinding> adapterDelegateBuilder2 = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<CoverUiEntity, ListItemCoverEventBinding>) adapterDelegateBuilder;
        vf.j_2.f(adapterDelegateBuilder2, "$this$adapterDelegateViewBinding");
        adapterDelegateBuilder2.bind(new CoverEventBinder(adapterDelegateBuilder2));
        return Unit.INSTANCE;
        }
}

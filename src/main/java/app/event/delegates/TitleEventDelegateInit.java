/*
 * Sets up each title view holder when the adapter-delegate DSL creates it: invoke registers a
 * TitleEventBinder on the holder as its bind action. One shared INSTANCE serves all holders
 * because the per-holder state is kept in the TitleEventBinder built here.
 */
package app.event.delegates;

import o.chappme.chapp.android.databinding.ListItemTitleEventBinding;
import ui.entity.TitleUiEntity;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class TitleEventDelegateInit extends Lambda implements Function1 {
public static final TitleEventDelegateInit INSTANCE = new TitleEventDelegateInit();

    public TitleEventDelegateInit() {
        super(1);
    }

    @Override
    public final Object invoke(Object adapterDelegateBuilder) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<TitleUiEntity, ListItemTitleEventBinding> adapterDelegateBuilder2 = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<TitleUiEntity, ListItemTitleEventBinding>) adapterDelegateBuilder;
        vf.j_2.f(adapterDelegateBuilder2, "$this$adapterDelegateViewBinding");
        adapterDelegateBuilder2.bind(new TitleEventBinder(adapterDelegateBuilder2));
        return Unit.INSTANCE;
    }
}

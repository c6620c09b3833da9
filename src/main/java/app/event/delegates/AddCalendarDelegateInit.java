/*
 * Sets up each add-to-calendar view holder when the adapter-delegate DSL creates it. invoke
 * receives the new holder and registers an AddCalendarEventBinder as its bind action, passing on
 * the item-click callback given at construction. This runs once per holder rather than once per
 * bind, so the binder is built once and reused for every item that holder later shows.
 */
package app.event.delegates;

import app.event.groupdetail.AddToCalendarFunction;
import o.chappme.chapp.android.databinding.ListItemAddCalendarEventBinding;
import ui.entity.AddToCalendarUiEntity;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AddCalendarDelegateInit extends Lambda implements Function1 {
    public final Function1<AddToCalendarUiEntity, Unit> onItemClick;

    public AddCalendarDelegateInit(AddToCalendarFunction addToCalendarFunction) {
        super(1);
        this.onItemClick = addToCalendarFunction;
    }

    @Override
    public final Object invoke(Object adapterDelegateBuilder) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<AddToCalendarUiEntity, ListItemAddCalendarEventBinding> adapterDelegateBuilder2 = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<AddToCalendarUiEntity, ListItemAddCalendarEventBinding>)adapterDelegateBuilder;
        vf.j_2.f(adapterDelegateBuilder2, "$this$adapterDelegateViewBinding");
        adapterDelegateBuilder2.bind(new AddCalendarEventBinder(adapterDelegateBuilder2, this.onItemClick));
        return Unit.INSTANCE;
    }
}

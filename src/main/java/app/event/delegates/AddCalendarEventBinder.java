/*
 * Runs on every bind of an add-to-calendar row and attaches a new ItemClickListener to the row's
 * root view, so a tap reports the holder's item to the callback.
 */
package app.event.delegates;

import android.view.View;

import java.util.List;

import o.chappme.chapp.android.databinding.ListItemAddCalendarEventBinding;
import ui.entity.AddToCalendarUiEntity;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AddCalendarEventBinder extends Lambda implements Function1 {
    public final Function1<AddToCalendarUiEntity, Unit> onItemClick;
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<AddToCalendarUiEntity, ListItemAddCalendarEventBinding> holder;

    public AddCalendarEventBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<AddToCalendarUiEntity, ListItemAddCalendarEventBinding> adapterDelegateBuilder, Function1<? super AddToCalendarUiEntity, Unit> onItemClick) {
        super(1);
        this.holder = adapterDelegateBuilder;
        this.onItemClick = (Function1<AddToCalendarUiEntity, Unit>) onItemClick;
    }

    @Override
    public final Object invoke(Object it) {
        // The argument is the bind payload list; its contents are not read, so full and partial
        // rebinds behave the same.
        vf.j_2.f((List) it, "it");
        View root = holder.getBinding().getRoot();
        vf.j_2.e(root, "binding.root");
        // ItemClickListener reads holder.getItem() only when the row is clicked, so a recycled row
        // reports the item bound at tap time.
        root.setOnClickListener(new ItemClickListener(holder, onItemClick));
        return Unit.INSTANCE;
    }
}

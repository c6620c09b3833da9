/*
 * Sets up each delete row once, when the adapter-delegate DSL creates its holder, so that a tap on
 * the row's root view runs the delete callback.
 */
package app.event.delegates;

import android.view.View;

import app.event.groupdetail.CancelEventFunction;
import o.chappme.chapp.android.databinding.ListItemDeleteEventBinding;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteEventBinder extends Lambda implements Function1 {
    public final Function0<Unit> onDeleteClick;

    public DeleteEventBinder(CancelEventFunction cancelEventFunction) {
        super(1);
        this.onDeleteClick = cancelEventFunction;
    }

    @Override
    public final Object invoke(Object adapterDelegateBuilder) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterDelegateBuilder2 = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder)adapterDelegateBuilder;
        vf.j_2.f(adapterDelegateBuilder2, "$this$adapterDelegateViewBinding");
        // The holder is raw-typed, so its binding is cast to ListItemDeleteEventBinding; a holder
        // from another layout would fail this cast.
        View root = ((ListItemDeleteEventBinding) adapterDelegateBuilder2.getBinding()).getRoot();
        vf.j_2.e(root, "binding.root");
        // This is done at creation rather than on each bind because the callback takes no item, so
        // one listener stays correct through recycling.
        root.setOnClickListener(new ActionClickListener(this.onDeleteClick));
        return Unit.INSTANCE;
    }
}

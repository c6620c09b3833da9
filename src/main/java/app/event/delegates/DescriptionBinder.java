/*
 * Bind block for a description row. It writes the bound DescriptionUiEntity's description into the
 * binding's text view each time the holder is bound.
 */
package app.event.delegates;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import o.chappme.chapp.android.databinding.ListItemDescriptionEventBinding;
import ui.entity.DescriptionUiEntity;

public final class DescriptionBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<DescriptionUiEntity, ListItemDescriptionEventBinding> holder;

    public DescriptionBinder(AdapterDelegateViewBindingViewHolder<DescriptionUiEntity, ListItemDescriptionEventBinding> holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object payloads) {
        // Holders are reused, so the text is set on every bind. Without this, a recycled row would
        // keep the previous item's description.
        holder.getBinding().text.setText(holder.getItem().description);
        return Unit.INSTANCE;
    }
}

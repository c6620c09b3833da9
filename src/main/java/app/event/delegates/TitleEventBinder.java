/*
 * On every bind of a title row, copies the item's day, month, title and subtitle into the four
 * text views; all four are set each time so a recycled row shows nothing from its previous item.
 */
package app.event.delegates;

import java.util.List;

import o.chappme.chapp.android.databinding.ListItemTitleEventBinding;
import ui.entity.TitleUiEntity;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class TitleEventBinder extends Lambda implements Function1 {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<TitleUiEntity, ListItemTitleEventBinding> holder;

    public TitleEventBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<TitleUiEntity, ListItemTitleEventBinding> holder) {
        super(1);
        this.holder = holder;
    }
    @Override
    public final Object invoke(Object list) {
        // The payload list is not consulted, so partial and full rebinds both refresh every field.
        vf.j_2.f((List) list, "it");

        ListItemTitleEventBinding binding = holder.getBinding();

        binding.dayText.setText(holder.getItem().dayOfMonth);
        binding.monthText.setText(holder.getItem().month);
        binding.titleText.setText(holder.getItem().title);
        binding.groupNameText.setText(holder.getItem().subtitle);
        return Unit.INSTANCE;
    }
}

package app.event.delegates;

import android.view.View;

import java.util.List;

import o.chappme.chapp.android.databinding.ListItemAddCalendarEventBinding;
import ui.entity.AddToCalendarUiEntity;

/**
 * Sets a click listener on the row root on every bind. Clicks go to onItemClick through an
 * ItemClickListener holding this holder.
 */
public final class AddCalendarEventBinder extends vf.k_2 implements uf.l_2 {
    public final uf.l_2<AddToCalendarUiEntity, jf.r_2> onItemClick;
    public final qe.a_2<AddToCalendarUiEntity, ListItemAddCalendarEventBinding> holder;

    public AddCalendarEventBinder(qe.a_2<AddToCalendarUiEntity, ListItemAddCalendarEventBinding> adapterDelegateBuilder, uf.l_2<? super AddToCalendarUiEntity, jf.r_2> onItemClick) {
        super(1);
        this.holder = adapterDelegateBuilder;
        this.onItemClick = (uf.l_2<AddToCalendarUiEntity, jf.r_2>) onItemClick;
    }

    @Override
    public final Object c(Object it) {
        vf.j_2.f((List) it, "it");
        View root = holder.t.getRoot();
        vf.j_2.e(root, "binding.root");
        root.setOnClickListener(new ItemClickListener(holder, onItemClick));
        return jf.r_2.a;
    }
}

package app.event.delegates;

import java.util.List;

import o.chappme.chapp.android.databinding.ListItemTitleEventBinding;
import ui.entity.TitleUiEntity;

/**
 * On every bind, copies day, month, title and subtitle from the bound TitleUiEntity into the row.
 * The payload list is used only for the vf.j_2.f call.
 */
public final class TitleEventBinder extends vf.k_2 implements uf.l_2 {
    public final qe.a_2<TitleUiEntity, ListItemTitleEventBinding> holder;

    public TitleEventBinder(qe.a_2<TitleUiEntity, ListItemTitleEventBinding> holder) {
        super(1);
        this.holder = holder;
    }
    @Override
    public final Object c(Object list) {
        vf.j_2.f((List) list, "it");

        ListItemTitleEventBinding binding = holder.t;

        binding.dayText.setText(holder.b().dayOfMonth);
        binding.monthText.setText(holder.b().month);
        binding.titleText.setText(holder.b().title);
        binding.groupNameText.setText(holder.b().subtitle);
        return jf.r_2.a;
    }
}

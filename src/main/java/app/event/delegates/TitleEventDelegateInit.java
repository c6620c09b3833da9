package app.event.delegates;

import o.chappme.chapp.android.databinding.ListItemTitleEventBinding;
import ui.entity.TitleUiEntity;

/**
 * Setup step: gives the builder a TitleEventBinder tied to that same builder, so the binder reads
 * that holder's item and binding.
 */
public final class TitleEventDelegateInit extends vf.k_2 implements uf.l_2 {
public static final TitleEventDelegateInit INSTANCE = new TitleEventDelegateInit();

    public TitleEventDelegateInit() {
        super(1);
    }

    @Override
    public final Object c(Object adapterDelegateBuilder) {
        qe.a_2<TitleUiEntity, ListItemTitleEventBinding> adapterDelegateBuilder2 = (qe.a_2<TitleUiEntity, ListItemTitleEventBinding>) adapterDelegateBuilder;
        vf.j_2.f(adapterDelegateBuilder2, "$this$adapterDelegateViewBinding");
        adapterDelegateBuilder2.a(new TitleEventBinder(adapterDelegateBuilder2));
        return jf.r_2.a;
    }
}

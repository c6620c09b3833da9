package app.event.delegates;

import o.chappme.chapp.android.databinding.ListItemCoverEventBinding;
import ui.entity.CoverUiEntity;

/**
 * Setup step: gives the builder a CoverEventBinder tied to that same builder, so the binder reads
 * that holder's item and binding.
 */
public final class CoverEventDelegateInit extends vf.k_2 implements uf.l_2 {
    public static final CoverEventDelegateInit INSTANCE = new CoverEventDelegateInit();

public CoverEventDelegateInit() {
        super(1);
        }

@Override
public final Object c(Object adapterDelegateBuilder) {
        qe.a_2<CoverUiEntity, ListItemCoverEventBinding> adapterDelegateBuilder2 = (qe.a_2<CoverUiEntity, ListItemCoverEventBinding>) adapterDelegateBuilder;
        vf.j_2.f(adapterDelegateBuilder2, "$this$adapterDelegateViewBinding");
        adapterDelegateBuilder2.a(new CoverEventBinder(adapterDelegateBuilder2));
        return jf.r_2.a;
        }
}

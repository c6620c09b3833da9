package app.event.delegates;

import app.event.groupdetail.OpenUrlFunction;
import o.chappme.chapp.android.databinding.ListItemLinkEventBinding;
import ui.entity.LinkUiEntity;

/**
 * Setup step: gives the builder a LinkEventItemBinder tied to that same builder, together with the
 * stored onLinkClick.
 */
public final class LinkEventAdapterInit extends vf.k_2 implements uf.l_2 {
    public final uf.l_2<String, jf.r_2> onLinkClick;

    public LinkEventAdapterInit(OpenUrlFunction openUrlFunction) {
        super(1);
        this.onLinkClick = openUrlFunction;
    }

    @Override
    public final Object c(Object adapterDelegateBuilder) {
        qe.a_2<LinkUiEntity, ListItemLinkEventBinding> adapterDelegateBuilder2 = (qe.a_2<LinkUiEntity, ListItemLinkEventBinding>)adapterDelegateBuilder;
        vf.j_2.f(adapterDelegateBuilder2, "$this$adapterDelegateViewBinding");
        adapterDelegateBuilder2.a(new LinkEventItemBinder(adapterDelegateBuilder2, this.onLinkClick));
        return jf.r_2.a;
    }
}

package app.event.delegates;

import android.view.View;

import java.util.List;

import o.chappme.chapp.android.databinding.ListItemLinkEventBinding;
import ui.entity.LinkUiEntity;

/**
 * Binds one link row: icon, url, an optional title, and a click listener built from this holder
 * and onLinkClick.
 */
public final class LinkEventItemBinder extends vf.k_2 implements uf.l_2 {
    public final uf.l_2<String, jf.r_2> onLinkClick;
    public final qe.a_2<LinkUiEntity, ListItemLinkEventBinding> holder;

    @Override
    public final Object c(Object it) {
        vf.j_2.f((List) it, "it");

        qe.a_2<LinkUiEntity, ListItemLinkEventBinding> holder = this.holder;
        ListItemLinkEventBinding binding = (ListItemLinkEventBinding) holder.t;
        LinkUiEntity linkEntity = holder.b();
        uf.l_2<String, jf.r_2> onLinkClick = this.onLinkClick;
        binding.label.setImageResource(linkEntity.iconRes);

        View itemEventLinkNameTv = binding.itemEventLinkNameTv;
        vf.j_2.e(itemEventLinkNameTv, "itemEventLinkNameTv");
        String title = linkEntity.title;
        // A null or empty title hides the name view rather than leaving a blank line; its text is
        // still set below.
        itemEventLinkNameTv.setVisibility(title == null || title.length() == 0 ? View.GONE : View.VISIBLE);

        binding.addressText.setText(linkEntity.url);
        binding.itemEventLinkNameTv.setText(linkEntity.title);

        View itemView = holder.itemView;
        vf.j_2.e(itemView, "itemView");
        // A fresh listener is set on every bind, so a recycled row never keeps the handler of a
        // previous link.
        itemView.setOnClickListener(new LinkClickListener(holder, onLinkClick));
        return jf.r_2.a;
    }

    public LinkEventItemBinder(qe.a_2<LinkUiEntity, ListItemLinkEventBinding> adapterDelegateBuilder, uf.l_2<? super String, jf.r_2> onLinkClick) {
        super(1);
        this.holder = adapterDelegateBuilder;
        this.onLinkClick = (uf.l_2<String, jf.r_2>) onLinkClick;
    }
}

/*
 * Fills a link row on every bind. It sets the icon from the item's iconRes, the URL text and the
 * title, and hides the title view when there is no title. It then gives the row a click listener
 * built from the holder and the link callback.
 */
package app.event.delegates;

import android.view.View;

import java.util.List;

import o.chappme.chapp.android.databinding.ListItemLinkEventBinding;
import ui.entity.LinkUiEntity;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LinkEventItemBinder extends Lambda implements Function1 {
    public final Function1<String, Unit> onLinkClick;
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<LinkUiEntity, ListItemLinkEventBinding> holder;

    @Override
    public final Object invoke(Object it) {
        vf.j_2.f((List) it, "it");

        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<LinkUiEntity, ListItemLinkEventBinding> holder = this.holder;
        ListItemLinkEventBinding binding = (ListItemLinkEventBinding) holder.getBinding();
        LinkUiEntity linkEntity = holder.getItem();
        Function1<String, Unit> onLinkClick = this.onLinkClick;
        binding.label.setImageResource(linkEntity.iconRes);

        View itemEventLinkNameTv = binding.itemEventLinkNameTv;
        vf.j_2.e(itemEventLinkNameTv, "itemEventLinkNameTv");
        String title = linkEntity.title;
        // Visibility is recomputed on every bind because holders are recycled: a row that last
        // showed a titled link must be hidden again for a null or empty title, and GONE also frees
        // its space. For example, a title of "" gives GONE and "Tickets" gives VISIBLE.
        itemEventLinkNameTv.setVisibility(title == null || title.length() == 0 ? View.GONE : View.VISIBLE);

        binding.addressText.setText(linkEntity.url);
        binding.itemEventLinkNameTv.setText(linkEntity.title);

        View itemView = holder.itemView;
        vf.j_2.e(itemView, "itemView");
        // A new LinkClickListener replaces the previous one on each bind; it receives the holder
        // and onLinkClick rather than the item itself.
        itemView.setOnClickListener(new LinkClickListener(holder, onLinkClick));
        return Unit.INSTANCE;
    }

    public LinkEventItemBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<LinkUiEntity, ListItemLinkEventBinding> adapterDelegateBuilder, Function1<? super String, Unit> onLinkClick) {
        super(1);
        this.holder = adapterDelegateBuilder;
        this.onLinkClick = (Function1<String, Unit>) onLinkClick;
    }
}

/*
 * Configures the view-binding adapter-delegate builder for sharing-chat rows: it takes the builder
 * scope and registers a ChatItemBinder as its bind step, carrying the click callback given at
 * construction. One delegate, and so one callback, serves every chat row it creates.
 */
package lists;

import kotlin.Unit;

import app.message2.ChatType;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChatItemDelegate extends Lambda implements Function1 {
    public final Function2<Long, ChatType, Unit> onItemClick;

    @Override
    public final Object invoke(Object builder) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder $this$adapterDelegateViewBinding = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) builder;
        vf.j_2.f($this$adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        // This only registers the binder; the binder itself runs later, each time a holder is
        // bound to an item.
        $this$adapterDelegateViewBinding.bind(new ChatItemBinder($this$adapterDelegateViewBinding, this.onItemClick));
        return Unit.INSTANCE;
    }

    public ChatItemDelegate(Function2<? super Long, ? super ChatType, Unit> onItemClick) {
        super(1);
        this.onItemClick = (Function2<Long, ChatType, Unit>) onItemClick;
    }
}

/*
 * Configures the view-binding adapter-delegate builder for header rows by registering a
 * SharingHeaderBinder as its bind step. It needs no callback or state, so one shared INSTANCE
 * serves every header delegate.
 */
package lists;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SharingHeaderDelegate extends Lambda implements Function1 {
    public static final SharingHeaderDelegate INSTANCE = new SharingHeaderDelegate();

    @Override
    public final Object invoke(Object builder) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder $this$adapterDelegateViewBinding = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) builder;
        vf.j_2.f($this$adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        // This only registers the binder; it runs later, each time a holder is bound to a header
        // item.
        $this$adapterDelegateViewBinding.bind(new SharingHeaderBinder($this$adapterDelegateViewBinding));
        return Unit.INSTANCE;
    }

    public SharingHeaderDelegate() {
        super(1);
    }
}

package app.notifications;

import formatting.DateFormatter;
import jf.Unit;
import qe.AdapterDelegateViewBindingViewHolder;
import function.Function1;
import util.Intrinsics;
import util.Lambda;

/**
 * Registers a RejectedGroupBinder on each holder; all of those binders share this one
 * DateFormatter.
 */
public final class RejectedGroupDelegate extends Lambda implements Function1 {
    public final DateFormatter $timeFormatter;

    public RejectedGroupDelegate(DateFormatter dateFormatter) {
        this.$timeFormatter = dateFormatter;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        AdapterDelegateViewBindingViewHolder adapterDelegateBuilder = (AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.f(adapterDelegateBuilder, "$this$adapterDelegateViewBinding");
        adapterDelegateBuilder.a(new RejectedGroupBinder(adapterDelegateBuilder, this.$timeFormatter));
        return Unit.INSTANCE;
    }
}

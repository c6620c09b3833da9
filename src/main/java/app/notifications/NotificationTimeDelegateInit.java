package app.notifications;

import java.util.GregorianCalendar;
import jf.Unit;
import qe.AdapterDelegateViewBindingViewHolder;
import function.Function1;
import util.Intrinsics;
import util.Lambda;

/**
 * Shared setup for the time-label delegate; it holds no state of its own.
 */
public final class NotificationTimeDelegateInit extends Lambda implements Function1 {
    public static final NotificationTimeDelegateInit INSTANCE = new NotificationTimeDelegateInit();

    public NotificationTimeDelegateInit() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        AdapterDelegateViewBindingViewHolder adapterDelegateBuilder = (AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.f(adapterDelegateBuilder, "$this$adapterDelegateViewBinding");
        // "Now" is read when this setup runs, not when an item is bound later, so
        // DateLabelDelegate gets that fixed moment.
        GregorianCalendar gregorianCalendar = new GregorianCalendar();
        gregorianCalendar.setTimeInMillis(System.currentTimeMillis());
        adapterDelegateBuilder.a(new DateLabelDelegate(gregorianCalendar, adapterDelegateBuilder));
        return Unit.INSTANCE;
    }
}

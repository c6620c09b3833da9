/*
 * Setup block for the date-label row. For each holder it is given, it registers a
 * DateLabelDelegate together with a calendar set to the current time.
 */
package app.notifications;

import java.util.GregorianCalendar;
import kotlin.Unit;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotificationTimeDelegateInit extends Lambda implements Function1 {
    public static final NotificationTimeDelegateInit INSTANCE = new NotificationTimeDelegateInit();

    public NotificationTimeDelegateInit() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        AdapterDelegateViewBindingViewHolder adapterDelegateBuilder = (AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(adapterDelegateBuilder, "$this$adapterDelegateViewBinding");
        // The calendar is created once per holder setup, not once per bind, so every bind on that
        // holder receives the same fixed moment.
        GregorianCalendar gregorianCalendar = new GregorianCalendar();
        gregorianCalendar.setTimeInMillis(System.currentTimeMillis());
        adapterDelegateBuilder.bind(new DateLabelDelegate(gregorianCalendar, adapterDelegateBuilder));
        return Unit.INSTANCE;
    }
}

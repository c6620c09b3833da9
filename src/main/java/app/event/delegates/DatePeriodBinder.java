/*
 * Bind block for a date period row. On every bind it copies the bound DatePeriodUiEntity's
 * startDate and endDate into the row's two text views, and it attaches no listeners.
 */
package app.event.delegates;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import o.chappme.chapp.android.databinding.ListItemDatePeriodEventBinding;
import ui.entity.DatePeriodUiEntity;

public final class DatePeriodBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<DatePeriodUiEntity, ListItemDatePeriodEventBinding> holder;

    public DatePeriodBinder(AdapterDelegateViewBindingViewHolder<DatePeriodUiEntity, ListItemDatePeriodEventBinding> holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object payloads) {
        // The binding is fetched once and reused, since both text views belong to it.
        ListItemDatePeriodEventBinding binding = holder.getBinding();
        binding.startDateText.setText(holder.getItem().startDate);
        // Both fields are rewritten on each bind so a recycled row never shows dates left over
        // from an earlier item.
        binding.endDateText.setText(holder.getItem().endDate);
        return Unit.INSTANCE;
    }
}

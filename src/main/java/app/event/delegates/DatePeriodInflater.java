/*
 * Singleton inflater that creates the ListItemDatePeriodEventBinding for a new row from a
 * LayoutInflater and the parent ViewGroup.
 */
package app.event.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import o.chappme.chapp.android.databinding.ListItemDatePeriodEventBinding;

public final class DatePeriodInflater extends Lambda implements Function2 {
    public static final DatePeriodInflater INSTANCE = new DatePeriodInflater();

    public DatePeriodInflater() {
        super(2);
    }

    @Override
    public final Object invoke(Object layoutInflater, Object parent) {
        // Passing false keeps the view detached so the RecyclerView can add it. The parent is used
        // only for layout parameters.
        return ListItemDatePeriodEventBinding.inflate((LayoutInflater) layoutInflater, (ViewGroup) parent, false);
    }
}

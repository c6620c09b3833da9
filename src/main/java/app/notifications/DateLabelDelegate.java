/*
 * Sets the text of a date header row to "today", "yesterday" or a full date, judged against a
 * calendar the caller supplies. The header item's timestamp is read directly as milliseconds. That
 * matches the midnight millis that groupByDay stores in each ItemMarker, whereas notification rows
 * hold seconds.
 */
package app.notifications;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import app.notifications.model.ItemMarker;
import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.ListItemDateLabelBinding;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DateLabelDelegate extends Lambda implements Function1 {

    /**
     * Reference day shared by every bind of this holder. Yesterday is worked out from a clone, so
     * this calendar is never shifted.
     */
    public final GregorianCalendar today;
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<ItemMarker, ListItemDateLabelBinding> viewHolder;
    public DateLabelDelegate(GregorianCalendar today, com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<ItemMarker, ListItemDateLabelBinding> viewHolder) {
        super(1);
        this.today = today;
        this.viewHolder = viewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        vf.j_2.f((List) obj, "it");
        Calendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(this.viewHolder.getItem().timestamp);
        // Field 1 is YEAR and field 6 is DAY_OF_YEAR. Today requires the same year as today;
        // yesterday requires the same day and year as the day before today.
        boolean sameYear = calendar.get(1) == this.today.get(1);
        // Cloned before the add so that today stays unchanged for later binds. Example: with today
        // = Jan 1 2024, moving the day-of-year back by one rolls to Dec 31 2023. That is why the
        // yesterday branch checks the year against this clone rather than against today.
        Calendar yesterday = (Calendar) this.today.clone();
        yesterday.add(6, -1);
        if (calendar.get(6) == this.today.get(6) && sameYear) {
            this.viewHolder.getBinding().dateLabelText.setText(this.viewHolder.itemView.getContext().getString(R.string.today));
        } else if (calendar.get(6) == yesterday.get(6) && calendar.get(1) == yesterday.get(1)) {

            this.viewHolder.getBinding().dateLabelText.setText(this.viewHolder.itemView.getContext().getString(R.string.yesterday));
        } else {
            // Any other day lands here, for example "March 05, 2024". The month name follows the
            // locale named by the locale_key string resource.
            this.viewHolder.getBinding().dateLabelText.setText(new SimpleDateFormat("MMMM dd, yyyy", new Locale(this.viewHolder.itemView.getContext().getString(R.string.locale_key))).format(new Date(this.viewHolder.getItem().timestamp)));
        }
        return Unit.INSTANCE;
    }
}

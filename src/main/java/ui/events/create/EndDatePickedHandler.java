/*
 * Handles the day chosen in the end-date picker. It copies the picked year, month and day into the
 * view model's end-date calendar and formats that calendar for display. It then posts the text as
 * an end-date action and notifies the view model that the end date was selected.
 */
package ui.events.create;

import java.text.SimpleDateFormat;

import function.UnaryFunction;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EndDatePickedHandler extends Lambda implements UnaryFunction {
    public final CreateEventFragment fragment;

    public EndDatePickedHandler(CreateEventFragment createEventFragment) {
        super(1);
        this.fragment = createEventFragment;
    }

    @Override
    public final Object invoke(Object value) {
        Long timeSelectedInMillis = (Long) value;
        CreateEventFragment createEventFragment = this.fragment;
        CreateEventFragment.Companion companion = CreateEventFragment.Companion;
        CreateEventsViewModel viewModel = createEventFragment.getViewModel();
        // Throws a NullPointerException if the picker hands over a null selection.
        Intrinsics.checkNotNullExpressionValue(timeSelectedInMillis, "timeSelectedInMillis");
        long longValue = timeSelectedInMillis.longValue();
        // The view model's shared calendar serves only as a scratch holder here. Setting the
        // millis lets the next line read Calendar.YEAR (1), MONTH (2) and DAY_OF_MONTH (5) from
        // it.
        viewModel.getCalendar().setTimeInMillis(longValue);
        // Calendar.set(year, month, day) leaves the end calendar's other fields, such as the hour
        // and minute, as they were, so a date change keeps an already chosen end time.
        viewModel.getEndDateCalendar().set(viewModel.getCalendar().get(1), viewModel.getCalendar().get(2), viewModel.getCalendar().get(5));
        String endDate = ((SimpleDateFormat) viewModel.dateFormat.getValue()).format(viewModel.getEndDateCalendar().getTime());
        Intrinsics.checkNotNullExpressionValue(endDate, "dateFormat.format(endDateCalendar.time)");
        viewModel.postAction(new CreateEventsViewModel.ViewAction.EndDateAction(endDate));
        viewModel.onEndDateSelected();
        return Unit.INSTANCE;
    }
}

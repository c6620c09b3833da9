/*
 * Handles the day chosen in the start-date picker. It copies the picked year, month and day into
 * the view model's start-date calendar and formats that calendar for display. It then posts the
 * text as a start-date action and notifies the view model that the start date was selected.
 */
package ui.events.create;

import java.text.SimpleDateFormat;

import function.UnaryFunction;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StartDatePickedHandler extends Lambda implements UnaryFunction {
    public final CreateEventFragment fragment;

    public StartDatePickedHandler(CreateEventFragment createEventFragment) {
        super(1);
        this.fragment = createEventFragment;
    }

    @Override
    public final Object invoke(Object value) {
        Long timeInMillis = (Long) value;
        CreateEventFragment createEventFragment = this.fragment;
        CreateEventFragment.Companion companion = CreateEventFragment.Companion;
        CreateEventsViewModel viewModel = createEventFragment.getViewModel();
        // Throws a NullPointerException if the picker hands over a null selection.
        Intrinsics.checkNotNullExpressionValue(timeInMillis, "timeInMillis");
        long longValue = timeInMillis.longValue();
        viewModel.getCalendar().setTimeInMillis(longValue);
        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH, read from the scratch
        // calendar. The three-argument set leaves the start calendar's hour and minute untouched,
        // so a date change keeps the start time.
        viewModel.getStartDateCalendar().set(viewModel.getCalendar().get(1), viewModel.getCalendar().get(2), viewModel.getCalendar().get(5));
        String startDate = ((SimpleDateFormat) viewModel.dateFormat.getValue()).format(viewModel.getStartDateCalendar().getTime());
        Intrinsics.checkNotNullExpressionValue(startDate, "dateFormat.format(startDateCalendar.time)");
        viewModel.postAction(new CreateEventsViewModel.ViewAction.StartDateAction(startDate));
        viewModel.onStartDateSelected();
        return Unit.INSTANCE;
    }
}

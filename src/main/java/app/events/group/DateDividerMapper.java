package app.events.group;

import java.text.SimpleDateFormat;
import java.util.concurrent.TimeUnit;

import app.format.FormatUtil;

import feed.DateLabelEventsUiEntity;
import feed.EventGroupPreviewUiEntity;

import jf.r_2;

import coroutines.context.d_2;

import of.e_2;
import of.i_2;

import function.q;

import util.j_2;

@e_2(c = "o.chappme.chapp.android.ui.events.group_events.EventsOfGroupViewModel$mapEventDataInUi$2", f = "EventsOfGroupViewModel.kt", l = {}, m = "invokeSuspend")
public final class DateDividerMapper extends i_2 implements q {
  public EventGroupPreviewUiEntity current;

  public EventGroupPreviewUiEntity previous;

  public final GroupEventListViewModel viewModel;

  public DateDividerMapper(GroupEventListViewModel eventsOfGroupViewModel, d_2<? super DateDividerMapper> continuation) {
    super(3, (d_2) continuation);
    this.viewModel = eventsOfGroupViewModel;
  }

  @Override
  public final Object k(Object previous, Object current, Object continuation) {
    EventGroupPreviewUiEntity previousEvent = (EventGroupPreviewUiEntity) previous;
    EventGroupPreviewUiEntity currentEvent = (EventGroupPreviewUiEntity) current;
    d_2 completion = (d_2) continuation;
    DateDividerMapper dateDividerMapper = new DateDividerMapper(this.viewModel, completion);
    dateDividerMapper.previous = previousEvent;
    dateDividerMapper.current = currentEvent;
    return dateDividerMapper.t(r_2.a);
  }

  @Override
  public final Object t(Object result) {
    d6.b_2.o(result);
    EventGroupPreviewUiEntity previous = this.previous;
    EventGroupPreviewUiEntity current = this.current;
    GroupEventListViewModel viewModel = this.viewModel;
    int defaultFlag = GroupEventListViewModel.DEFAULT_FLAG;
    viewModel.getClass();
    // This reduces to current != null. A missing current item never produces a divider.
    if ((previous != null || current != null) && current != null) {
      // The first item in the list always gets a divider with its own date.
      if (previous == null) {
        String format = viewModel.fullDateFormat.format(Long.valueOf(TimeUnit.SECONDS.toMillis(current.startTime)));
        j_2.e(format, "dividerDateFormat.format\u2026          )\n            )");
        return new DateLabelEventsUiEntity(format);
      }
      SimpleDateFormat dateFormat = viewModel.fullDateFormat;
      TimeUnit timeUnit = TimeUnit.SECONDS;
      String nextDate = FormatUtil.formatMillis(timeUnit, current.startTime, dateFormat);
      // Dates are compared as formatted strings. Two events get a divider between them only when
      // fullDateFormat renders them differently, and the format's precision decides what counts as
      // a new day.
      if (!j_2.a(nextDate, viewModel.fullDateFormat.format(Long.valueOf(timeUnit.toMillis(previous.startTime))))) {
        j_2.e(nextDate, "nextDate");
        return new DateLabelEventsUiEntity(nextDate);
      }
    }
    // Null means no divider goes between these two items.
    return null;
  }
}

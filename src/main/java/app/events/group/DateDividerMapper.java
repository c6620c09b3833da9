/*
 * Decides whether a date divider goes between two neighbouring event preview items. invoke copies
 * itself with the previous and current item set as fields, and invokeSuspend compares their start
 * dates through the view model's fullDateFormat. A label for the current item's date comes back
 * when there is no previous item or when the two items format to different date strings; otherwise
 * the result is null, meaning no divider.
 */
package app.events.group;

import util.j_2;
import java.text.SimpleDateFormat;
import java.util.concurrent.TimeUnit;

import app.format.FormatUtil;

import feed.DateLabelEventsUiEntity;
import feed.EventGroupPreviewUiEntity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import of.i_2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

@DebugMetadata(c = "o.chappme.chapp.android.ui.events.group_events.EventsOfGroupViewModel$mapEventDataInUi$2", f = "EventsOfGroupViewModel.kt", l = {}, m = "invokeSuspend")
public final class DateDividerMapper extends i_2 implements Function3 {
  // Both items are set by invoke on a fresh copy, never on the receiving instance itself.
  public EventGroupPreviewUiEntity current;

  public EventGroupPreviewUiEntity previous;

  public final GroupEventListViewModel viewModel;

  // The arity 3 passed to super matches invoke's three arguments: previous item, current item and
  // continuation.
  public DateDividerMapper(GroupEventListViewModel eventsOfGroupViewModel, Continuation<? super DateDividerMapper> continuation) {
    super(3, (Continuation) continuation);
    this.viewModel = eventsOfGroupViewModel;
  }

  @Override
  public final Object invoke(Object previous, Object current, Object continuation) {
    EventGroupPreviewUiEntity previousEvent = (EventGroupPreviewUiEntity) previous;
    EventGroupPreviewUiEntity currentEvent = (EventGroupPreviewUiEntity) current;
    Continuation completion = (Continuation) continuation;
    DateDividerMapper dateDividerMapper = new DateDividerMapper(this.viewModel, completion);
    dateDividerMapper.previous = previousEvent;
    dateDividerMapper.current = currentEvent;
    return dateDividerMapper.t(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    EventGroupPreviewUiEntity previous = this.previous;
    EventGroupPreviewUiEntity current = this.current;
    GroupEventListViewModel viewModel = this.viewModel;
    int defaultFlag = GroupEventListViewModel.DEFAULT_FLAG;
    viewModel.getClass();
    // Only a non-null current item can produce a divider; a null current always gives null.
    if ((previous != null || current != null) && current != null) {
      if (previous == null) {
        // startTime is in seconds and is converted to milliseconds before formatting, e.g. 90 s
        // becomes 90000 ms.
        String format = viewModel.fullDateFormat.format(Long.valueOf(TimeUnit.SECONDS.toMillis(current.startTime)));
        j_2.e(format, "dividerDateFormat.format\u2026          )\n            )");
        return new DateLabelEventsUiEntity(format);
      }
      SimpleDateFormat dateFormat = viewModel.fullDateFormat;
      TimeUnit timeUnit = TimeUnit.SECONDS;
      String nextDate = FormatUtil.formatMillis(timeUnit, current.startTime, dateFormat);
      // A divider appears only when the formatted strings differ, so whether two items share a
      // divider depends entirely on what fullDateFormat prints.
      if (!j_2.a(nextDate, viewModel.fullDateFormat.format(Long.valueOf(timeUnit.toMillis(previous.startTime))))) {
        j_2.e(nextDate, "nextDate");
        return new DateLabelEventsUiEntity(nextDate);
      }
    }
    return null;
  }
}

/*
 * Maps one event group preview into the list item entity shown in a group's event list. create
 * stores the event in a fresh copy, and invoke runs that copy's invokeSuspend directly, which
 * builds the entity in one pass with no suspension points. The start time becomes a two-colour
 * date text, with the day in one colour and the month in another. The location, or its absence,
 * chooses the place label, icon and icon colour. The cover image falls back from thumb to original
 * to an empty string, and the final flag is true only for event status 2.
 */
package app.events.group;

import util.j_2;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;

import java.text.SimpleDateFormat;
import java.util.concurrent.TimeUnit;

import app.event.EventGroupPreview;
import app.format.FormatUtil;
import app.location.Location2;
import app.resources.ResourceSource;

import feed.EventGroupPreviewUiEntity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.data.entity.accounts.Avatar;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

@DebugMetadata(c = "o.chappme.chapp.android.ui.events.group_events.EventsOfGroupViewModel$mapEventDataInUi$1", f = "EventsOfGroupViewModel.kt", l = {}, m = "invokeSuspend")
public final class EventDataUiMapper extends SuspendLambda implements Function2<Object, Object, Object> {
  // Set by create and cast to EventGroupPreview in invokeSuspend, so any other type fails there.
  public Object event;

  public final GroupEventListViewModel viewModel;

  public EventDataUiMapper(GroupEventListViewModel eventsOfGroupViewModel, Continuation<? super EventDataUiMapper> continuation) {
    super(2, (Continuation) continuation);
    this.viewModel = eventsOfGroupViewModel;
  }

  @Override
  public final Continuation<Unit> create(Object event, Continuation<?> continuation) {
    EventDataUiMapper eventDataUiMapper = new EventDataUiMapper(this.viewModel, (Continuation) continuation);
    eventDataUiMapper.event = event;
    return (Continuation<Unit>) (Continuation) eventDataUiMapper;
  }

  @Override
  public final Object invoke(Object event, Object continuation) {
    return ((EventDataUiMapper) (Object) create((EventGroupPreview) event, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    EventGroupPreview event = (EventGroupPreview) this.event;
    GroupEventListViewModel viewModel = this.viewModel;
    SimpleDateFormat dayFormat = viewModel.dayFormat;
    SimpleDateFormat monthFormat = viewModel.monthFormat;
    ResourceSource resourceSource = viewModel.resourceProvider;
    j_2.f(event, "<this>");
    j_2.f(dayFormat, "dayFormat");
    j_2.f(monthFormat, "monthFormat");
    j_2.f(resourceSource, "resourceProvider");
    TimeUnit timeUnit = TimeUnit.SECONDS;
    // startTime is passed with TimeUnit.SECONDS, the same unit DateDividerMapper uses for it.
    String day = FormatUtil.formatMillis(timeUnit, event.startTime, dayFormat);
    String month = FormatUtil.formatMillis(timeUnit, event.startTime, monthFormat);
    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
    int dayColor = resourceSource.getColor(R.color.colorLabelPrimary);
    ForegroundColorSpan daySpan = new ForegroundColorSpan(dayColor);
    // Each span runs from the length before appending to the length after; if day prints "05" and
    // month "Mar", the day span covers "05 " at 0 to 3 and the month span covers 3 to 6.
    int dayStart = spannableStringBuilder.length();
    spannableStringBuilder.append(day);
    spannableStringBuilder.append(" ");
    // 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
    spannableStringBuilder.setSpan(daySpan, dayStart, spannableStringBuilder.length(), 17);
    int monthColor = resourceSource.getColor(R.color.colorSystemGreen1);
    ForegroundColorSpan monthSpan = new ForegroundColorSpan(monthColor);
    int monthStart = spannableStringBuilder.length();
    spannableStringBuilder.append(month);
    spannableStringBuilder.setSpan(monthSpan, monthStart, spannableStringBuilder.length(), 17);
    // Freezes the built text and its spans into an immutable SpannedString.
    SpannedString spannedString = new SpannedString(spannableStringBuilder);
    long id = event.id;
    Location2 eventLocation = event.location;
    String name;
    // The digital-event string is used both when there is no location and when the location has no
    // display name.
    if (eventLocation == null || (name = eventLocation.getDisplayName()) == null) {
      name = resourceSource.getFormattedString(R.string.digital_event);
    }
    Location2 location = event.location;
    // Icon and colour depend only on whether a location exists, so a location without a display
    // name shows the pin icon next to the digital-event label.
    int iconRes = location != null ? R.drawable.ic_location_pin_event : R.drawable.ic_online_event;
    int iconColorRes = location != null ? R.color.colorLabelSecondary : R.color.colorSystemBlue;
    String title = event.title;
    String description = event.description;
    Avatar avatar = event.cover;
    // cover must be non-null; only its two URLs are checked, and the image text is never null.
    String thumb = avatar.thumb;
    if (thumb == null) {
      thumb = avatar.original;
      if (thumb == null) {
        thumb = "";
      }
    }
    // The last argument is true only when eventStatus equals 2.
    return new EventGroupPreviewUiEntity(id, name, iconRes, iconColorRes, title, description, spannedString, event.startTime, thumb, event.goingCount, event.eventStatus == 2);
  }
}

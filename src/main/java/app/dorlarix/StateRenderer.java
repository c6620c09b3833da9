/*
 * Renders a ViewState onto the fragment each time the view model publishes one. It fills the
 * caption and description with the lowercased account name and shows the start and end times as
 * HH:mm. It syncs both time picker dialogs and toggles the done flag. It builds the repeat-days
 * label and the per-day flags and shows or hides the progress view. Each call redraws everything
 * from the state alone, so it needs no previous state.
 */
package app.dorlarix;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.view.View;
import android.widget.TextView;

import app.contact.CalendarStrings;
import weekdays.Weekdays;

import java.util.TimeZone;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import o.chappme.chapp.android.R;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import o.chappme.chapp.android.data.entity.accounts.MuteSettingsResponse;
import o.chappme.chapp.android.databinding.FragmentDorlaRixBinding;

public final class StateRenderer extends Lambda implements Function1 {
    public final DorlaRixFragment fragment;

    public StateRenderer(DorlaRixFragment dorlaRixFragment) {
        super(1);
        this.fragment = dorlaRixFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        CharSequence shortWeekdayName;
        DorlaRixViewModel.ViewState viewState = (DorlaRixViewModel.ViewState) obj;
        Intrinsics.checkNotNullParameter(viewState, "state");
        DorlaRixFragment dorlaRixFragment = this.fragment;
        AccountType accountType = viewState.accountType;
        DorlaRixFragment.Companion companion = DorlaRixFragment.Companion;
        FragmentDorlaRixBinding binding = dorlaRixFragment.getBinding();
        TextView textView = binding.caption;
        Locale locale = Locale.ROOT;
        String string = dorlaRixFragment.getString(accountType.nameRes);
        Intrinsics.checkNotNullExpressionValue(string, "getString(accountType.nameRes)");
        // Locale.ROOT makes lowercasing independent of the device locale, so a name cannot change
        // under a locale rule such as Turkish dotted i.
        String lowerCase = string.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        textView.setText(dorlaRixFragment.getString(R.string.mute_s_profile, lowerCase));
        String string2 = dorlaRixFragment.getString(accountType.nameRes);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(accountType.nameRes)");
        String lowerCase2 = string2.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        binding.description.setText(dorlaRixFragment.getString(R.string.mute_profile_description, lowerCase2));
        DorlaRixFragment dorlaRixFragment2 = this.fragment;
        MuteSettingsResponse.Schedule schedule = viewState.muteSettings.schedule;
        long j = schedule.startTime;
        long j2 = schedule.endTime;
        dorlaRixFragment2.getClass();
        Calendar utcCalendar = DorlaRixFragment.utcCalendar();
        TimeUnit unit = TimeUnit.SECONDS;
        // The schedule stores times as seconds of the day. 81 000 s becomes 81 000 000 ms, which
        // the UTC formatter shows as 22:30.
        utcCalendar.setTimeInMillis(unit.toMillis(j));
        Calendar utcCalendar2 = DorlaRixFragment.utcCalendar();
        utcCalendar2.setTimeInMillis(unit.toMillis(j2));
        // The formatter's locale comes from a string resource. Its zone is forced to UTC so stored
        // times come out unshifted by the device zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", new Locale(dorlaRixFragment2.getString(R.string.locale_key)));
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        FragmentDorlaRixBinding binding2 = dorlaRixFragment2.getBinding();
        binding2.scheduleStartButton.setText(simpleDateFormat.format(utcCalendar.getTime()));
        binding2.scheduleEndButton.setText(simpleDateFormat.format(utcCalendar2.getTime()));
        ((TimePickerDialog) dorlaRixFragment2.startTimeDialog.getValue()).updateTime(utcCalendar.get(11), utcCalendar.get(12));
        ((TimePickerDialog) dorlaRixFragment2.endTimeDialog.getValue()).updateTime(utcCalendar2.get(11), utcCalendar2.get(12));
        DorlaRixFragment dorlaRixFragment3 = this.fragment;
        // invalidateOptionsMenu asks the activity to rebuild its menu so the new flag can take
        // effect. A detached fragment has no activity and skips this step.
        dorlaRixFragment3.menuDoneEnabled = viewState.doneEnabled;
        Activity activity = dorlaRixFragment3.getActivity();
        if (activity != null) {
            activity.invalidateOptionsMenu();
        }
        DorlaRixFragment dorlaRixFragment4 = this.fragment;
        List list = viewState.muteSettings.schedule.repeat;
        // A null repeat list counts as no days, which renders as never.
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        dorlaRixFragment4.getClass();
        ArrayList arrayList = new ArrayList();
        StringBuilder sb = new StringBuilder();
        // Walks the weekdays in the order Weekdays.values(7) returns them. It records a checked
        // flag for each day and appends the short name of each selected day plus a comma and
        // space.
        for (int i : Weekdays.values(7)) {
            boolean contains = list.contains(Weekdays.toDay(i));
            arrayList.add(Boolean.valueOf(contains));
            if (contains) {
                sb.append(dorlaRixFragment4.getString(CalendarStrings.getShortWeekdayName(i)));
                sb.append(", ");
            }
        }
        if (sb.length() > 0) {
            // Drops the trailing comma and space, so "Mon, Wed, " becomes "Mon, Wed".
            sb.replace(sb.length() - 2, sb.length(), "");
        }
        TextView textView2 = dorlaRixFragment4.getBinding().scheduleRepeatButton;
        // No FALSE flag means every day is selected, so the label shows everyday. Some TRUE gives
        // the joined list. Otherwise no day is selected, so it shows never.
        if (!arrayList.contains(Boolean.FALSE)) {
            shortWeekdayName = dorlaRixFragment4.getText(R.string.everyday);
        } else if (arrayList.contains(Boolean.TRUE)) {
            shortWeekdayName = sb.toString();
        } else {
            shortWeekdayName = dorlaRixFragment4.getText(R.string.never);
        }
        textView2.setText(shortWeekdayName);
        // The flags are kept on the fragment in the same day order as the loop above.
        dorlaRixFragment4.repeatChecked = CollectionsKt.toBooleanArray(arrayList);
        View progressView = this.fragment.getBinding().dorlaRixProgress;
        Intrinsics.checkNotNullExpressionValue(progressView, "binding.dorlaRixProgress");
        // 0 is VISIBLE and 8 is GONE. Progress shows while inProgress is set, which DismissAction
        // turns on and CancelAction turns off.
        progressView.setVisibility(viewState.inProgress ? 0 : 8);
        return Unit.INSTANCE;
    }
}

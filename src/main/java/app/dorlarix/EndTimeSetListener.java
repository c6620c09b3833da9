/*
 * Turns the end time picked in the dialog into seconds of the day and sends the schedule with that
 * end time to the fragment's view model as a SettingsUpdateAction.
 */
package app.dorlarix;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import o.chappme.chapp.android.data.entity.accounts.MuteSettingsResponse;
import app.ui3.BaseViewModel;

public final class EndTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final DorlaRixFragment fragment;

    public EndTimeSetListener(DorlaRixFragment dorlaRixFragment) {
        this.fragment = dorlaRixFragment;
    }

    @Override // android.app.TimePickerDialog.OnTimeSetListener
    public final void onTimeSet(TimePicker timePicker, int i, int i2) {
        DorlaRixFragment dorlaRixFragment = this.fragment;
        DorlaRixFragment.Companion companion = DorlaRixFragment.Companion;
        dorlaRixFragment.getClass();
        Calendar utcCalendar = DorlaRixFragment.utcCalendar();
        // Resetting to epoch 0 zeroes the date, seconds and millis. Only HOUR_OF_DAY (11) and
        // MINUTE (12) then count. On a UTC calendar, 22:30 gives 81 000 000 ms, which is 81 000 s.
        utcCalendar.setTimeInMillis(0L);
        utcCalendar.set(11, i);
        utcCalendar.set(12, i2);
        BaseViewModel viewModel = dorlaRixFragment.dorlaRixVm;
        if (viewModel != null) {
            long toSeconds = TimeUnit.MILLISECONDS.toSeconds(utcCalendar.getTimeInMillis());
            // Schedule mask 11 (1+2+8) keeps enabled, startTime and repeat and writes toSeconds as
            // endTime. The outer mask 1 keeps dorlaRix and replaces the schedule.
            MuteSettingsResponse muteSettingsResponse = MuteSettingsResponse.copy$default(((DorlaRixViewModel.ViewState) viewModel.getState()).muteSettings, false, MuteSettingsResponse.Schedule.copy$default(((DorlaRixViewModel.ViewState) viewModel.getState()).muteSettings.schedule, false, 0L, toSeconds, null, 11), 1);
            viewModel.sendAction(new DorlaRixViewModel.ViewAction.SettingsUpdateAction(muteSettingsResponse));
            return;
        }
        // Reached only when the fragment's lateinit view model is unset. Kotlin throws here, so
        // the throw null after it never runs.
        Intrinsics.throwUninitializedPropertyAccessException("dorlaRixVm");
        throw null;
    }
}

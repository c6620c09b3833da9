/*
 * Turns the start time picked in the dialog into seconds of the day and sends the schedule with
 * that start time to the fragment's view model as a SettingsUpdateAction. It mirrors
 * EndTimeSetListener except for the field it writes.
 */
package app.dorlarix;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import o.chappme.chapp.android.data.entity.accounts.MuteSettingsResponse;
import app.ui3.BaseViewModel;

public final class StartTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final DorlaRixFragment fragment;

    public StartTimeSetListener(DorlaRixFragment dorlaRixFragment) {
        this.fragment = dorlaRixFragment;
    }

    @Override // android.app.TimePickerDialog.OnTimeSetListener
    public final void onTimeSet(TimePicker timePicker, int i, int i2) {
        DorlaRixFragment dorlaRixFragment = this.fragment;
        DorlaRixFragment.Companion companion = DorlaRixFragment.Companion;
        dorlaRixFragment.getClass();
        Calendar utcCalendar = DorlaRixFragment.utcCalendar();
        utcCalendar.setTimeInMillis(0L);
        // Clearing to epoch 0 first zeroes the date, seconds and millis, so only HOUR_OF_DAY (11)
        // and MINUTE (12) count. On a UTC calendar, 07:15 gives 26 100 000 ms.
        utcCalendar.set(11, i);
        utcCalendar.set(12, i2);
        BaseViewModel viewModel = dorlaRixFragment.dorlaRixVm;
        if (viewModel != null) {
            // 26 100 000 ms becomes 26 100 s, the unit StateRenderer converts back with
            // SECONDS.toMillis.
            long toSeconds = TimeUnit.MILLISECONDS.toSeconds(utcCalendar.getTimeInMillis());
            // Mask 13 keeps the enabled flag, end time and repeat days and changes only startTime.
            // The outer mask 1 keeps dorlaRix.
            MuteSettingsResponse muteSettingsResponse = MuteSettingsResponse.copy$default(((DorlaRixViewModel.ViewState) viewModel.getState()).muteSettings, false, MuteSettingsResponse.Schedule.copy$default(((DorlaRixViewModel.ViewState) viewModel.getState()).muteSettings.schedule, false, toSeconds, 0L, null, 13), 1);
            viewModel.sendAction(new DorlaRixViewModel.ViewAction.SettingsUpdateAction(muteSettingsResponse));
            return;
        }
        // Reached only when the lateinit view model was never set. Kotlin throws, so the throw
        // null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("dorlaRixVm");
        throw null;
    }
}

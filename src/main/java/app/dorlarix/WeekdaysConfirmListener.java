/*
 * When the weekday dialog is confirmed, copies the days checked in this session into the
 * fragment's selected set. It then sends the schedule with those repeat days to the view model as
 * a SettingsUpdateAction.
 */
package app.dorlarix;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import o.chappme.chapp.android.data.entity.accounts.MuteSettingsResponse;
import app.ui3.BaseViewModel;

public final class WeekdaysConfirmListener implements DialogInterface.OnClickListener {
    public final List checkedDays;
    public final DorlaRixFragment fragment;

    public WeekdaysConfirmListener(DorlaRixFragment dorlaRixFragment, ArrayList arrayList) {
        this.fragment = dorlaRixFragment;
        this.checkedDays = arrayList;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        DorlaRixFragment dorlaRixFragment = this.fragment;
        List list = this.checkedDays;
        DorlaRixFragment.Companion companion = DorlaRixFragment.Companion;
        Intrinsics.checkNotNullParameter(dorlaRixFragment, "this$0");
        Intrinsics.checkNotNullParameter(list, "$checkedDuringThisSession");
        // Clearing before addAll replaces the selection, so days unchecked in the dialog are
        // dropped rather than carried over from earlier.
        dorlaRixFragment.repeatDaysSelected.clear();
        dorlaRixFragment.repeatDaysSelected.addAll(list);
        BaseViewModel viewModel = dorlaRixFragment.dorlaRixVm;
        if (viewModel != null) {
            // Builds a fresh list from the selection so the settings do not hold the fragment's
            // own collection, which a later confirm clears and refills.
            ArrayList arrayList = new ArrayList();
            arrayList.addAll(dorlaRixFragment.repeatDaysSelected);
            // Mask 7 keeps the schedule's enabled flag, start time and end time and replaces
            // repeatDays. The outer mask 1 keeps dorlaRix.
            MuteSettingsResponse muteSettingsResponse = MuteSettingsResponse.copy$default(((DorlaRixViewModel.ViewState) viewModel.getState()).muteSettings, false, MuteSettingsResponse.Schedule.copy$default(((DorlaRixViewModel.ViewState) viewModel.getState()).muteSettings.schedule, false, 0L, 0L, arrayList, 7), 1);
            viewModel.sendAction(new DorlaRixViewModel.ViewAction.SettingsUpdateAction(muteSettingsResponse));
            return;
        }
        // Reached only when the lateinit view model was never set. Kotlin throws, so the throw
        // null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("dorlaRixVm");
        throw null;
    }
}

/*
 * Callback that receives a Pair of account type and settings from the mute-change flow. Only for
 * this screen's account type does it update the state and resync the switches.
 */
package app.dorlarix;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import o.chappme.chapp.android.data.entity.accounts.MuteSettingsResponse;

public final class ObserveMuteSettingsCollector extends Lambda implements Function1 {
    public final DorlaRixViewModel viewModel;

    public ObserveMuteSettingsCollector(DorlaRixViewModel dorlaRixViewModel) {
        super(1);
        this.viewModel = dorlaRixViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(pair, "pair");
        AccountType accountType = (AccountType) pair.getFirst();
        MuteSettingsResponse muteSettingsResponse = (MuteSettingsResponse) pair.getSecond();
        DorlaRixViewModel dorlaRixViewModel = this.viewModel;
        // Changes for other account types are dropped. For a match, the action sets the new
        // settings and recomputes doneEnabled against the baseline. The event then re-sets both
        // switches with their listeners detached.
        if (dorlaRixViewModel.accountType == accountType) {
            dorlaRixViewModel.sendAction(new DorlaRixViewModel.ViewAction.SettingsUpdateAction(muteSettingsResponse));
            dorlaRixViewModel.setUiEvent(new SwitchTogglesEvent(muteSettingsResponse.muted, muteSettingsResponse.schedule.enabled));
        }
        return Unit.INSTANCE;
    }
}

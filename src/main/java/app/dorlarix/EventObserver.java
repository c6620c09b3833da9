/*
 * Applies one-shot UI events from the view model to the fragment. A settings-updated event shows a
 * green confirmation banner, and an error event shows its message as an error. A switch event sets
 * both switches and the visibility of the schedule container. Any other ValueHolder falls through
 * all branches and just returns Unit.
 */
package app.dorlarix;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.livedata.ValueHolder;
import app.message.MessageBanner;
import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.FragmentDorlaRixBinding;

public final class EventObserver extends Lambda implements Function1 {
    public final DorlaRixFragment fragment;

    public EventObserver(DorlaRixFragment dorlaRixFragment) {
        super(1);
        this.fragment = dorlaRixFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ValueHolder valueHolder = (ValueHolder) obj;
        Intrinsics.checkNotNullParameter(valueHolder, "event");
        if (valueHolder instanceof SettingsUpdatedEvent) {
            DorlaRixFragment dorlaRixFragment = this.fragment;
            DorlaRixFragment.Companion companion = DorlaRixFragment.Companion;
            MessageBanner messageController = dorlaRixFragment.getMessageController();
            String string = this.fragment.getString(R.string.mute_settings_updated);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.mute_settings_updated)");
            messageController.showMessage(R.color.colorSystemGreen1, string);
        } else if (valueHolder instanceof ErrorOccurredEvent) {
            DorlaRixFragment dorlaRixFragment2 = this.fragment;
            ErrorOccurredEvent errorOccurredEvent = (ErrorOccurredEvent) valueHolder;
            DorlaRixFragment.Companion companion2 = DorlaRixFragment.Companion;
            messages.MessageHelper.showError(dorlaRixFragment2.getMessageController(), errorOccurredEvent.message);
        } else if (valueHolder instanceof SwitchTogglesEvent) {
            DorlaRixFragment dorlaRixFragment3 = this.fragment;
            SwitchTogglesEvent switchTogglesEvent = (SwitchTogglesEvent) valueHolder;
            boolean z = switchTogglesEvent.dorlaRix;
            boolean z2 = switchTogglesEvent.muteSchedule;
            DorlaRixFragment.Companion companion3 = DorlaRixFragment.Companion;
            FragmentDorlaRixBinding binding = dorlaRixFragment3.getBinding();
            // Listeners are removed before setChecked because setChecked fires them. Left
            // attached, syncing the switches would call updateMuted or updateScheduleEnabled and
            // send a fresh update back to the view model.
            binding.scheduleSwitch.setOnCheckedChangeListener(null);
            binding.muteSwitch.setOnCheckedChangeListener(null);
            binding.scheduleSwitch.setChecked(z2);
            binding.muteSwitch.setChecked(z);
            // Reattached after the values are set. Type 0 routes the schedule switch to
            // updateScheduleEnabled, and ProfileToggleListener routes the mute switch to
            // updateMuted.
            binding.scheduleSwitch.setOnCheckedChangeListener(new ToggleCheckListener(dorlaRixFragment3, 0));
            binding.muteSwitch.setOnCheckedChangeListener(new ProfileToggleListener(dorlaRixFragment3));
            View scheduleSettings = binding.dorlaRixScheduleSettingsContainer;
            Intrinsics.checkNotNullExpressionValue(scheduleSettings, "dorlaRixScheduleSettingsContainer");
            // 0 is VISIBLE and 8 is GONE, so the schedule settings take space only while the
            // schedule switch is on.
            scheduleSettings.setVisibility(z2 ? 0 : 8);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Check-change listener whose type picks which fragment handler gets the new checked value.
 * EventObserver attaches it with type 0 to the schedule switch.
 */
package app.dorlarix;

import android.widget.CompoundButton;

public final class ToggleCheckListener implements CompoundButton.OnCheckedChangeListener {
    // 0 routes to the schedule switch handler, anything else to the mute switch handler
    public final int listenerType;
    public final DorlaRixFragment fragment;

    public ToggleCheckListener(DorlaRixFragment dorlaRixFragment, int i) {
        this.listenerType = i;
        this.fragment = dorlaRixFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // The type is fixed at construction, so one instance always calls the same handler.
        switch (this.listenerType) {
            case 0:
                DorlaRixFragment.updateScheduleEnabled(this.fragment, z);
                return;
            default:
                DorlaRixFragment.updateMuted(this.fragment, z);
                return;
        }
    }
}

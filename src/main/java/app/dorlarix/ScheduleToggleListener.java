/*
 * Forwards each check change to DorlaRixFragment.updateScheduleEnabled with the new checked value.
 * It does the same work as ToggleCheckListener built with type 0.
 */
package app.dorlarix;

import android.widget.CompoundButton;

public final class ScheduleToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final DorlaRixFragment fragment;

    public ScheduleToggleListener(DorlaRixFragment dorlaRixFragment) {
        this.fragment = dorlaRixFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        DorlaRixFragment.updateScheduleEnabled(this.fragment, z);
    }
}

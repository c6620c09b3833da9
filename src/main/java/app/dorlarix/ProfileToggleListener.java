/*
 * Forwards each check change of the mute switch to DorlaRixFragment.updateMuted with the new
 * checked value. EventObserver reattaches it after syncing the switches.
 */
package app.dorlarix;

import android.widget.CompoundButton;

public final class ProfileToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final DorlaRixFragment fragment;

    public ProfileToggleListener(DorlaRixFragment dorlaRixFragment) {
        this.fragment = dorlaRixFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        DorlaRixFragment.updateMuted(this.fragment, z);
    }
}

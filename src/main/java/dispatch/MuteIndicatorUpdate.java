package dispatch;

import o.chappme.chapp.android.data.entity.accounts.MuteSettingsResponse;
import o.chappme.chapp.android.databinding.FragmentProfileBinding;

/**
 * A view update posted to the account page's message queue. Kind 12 shows the account's mute
 * settings on the page's mute row: the ON/OFF label and the schedule icon.
 */
public final class MuteIndicatorUpdate implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public MuteIndicatorUpdate(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        FragmentProfileBinding binding = (FragmentProfileBinding) this.target;
        MuteSettingsResponse muteSettings = (MuteSettingsResponse) this.value;
        binding.profileMute.setMuted(muteSettings.muted);
        binding.profileMute.setMutedUntil(muteSettings.schedule);
    }
}

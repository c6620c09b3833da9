package app.chat.list;

import androidx.lifecycle.Observer;

import o.chappme.chapp.android.data.entity.accounts.MuteSettingsResponse;
import o.chappme.chapp.android.databinding.FragmentChatsBinding;

/** Shows the observed mute settings in the fragment's mute profile view. */
public final class MuteSettingsObserver<T> implements Observer {
    public final ChatsFragment this$0;

    public MuteSettingsObserver(ChatsFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        MuteSettingsResponse muteSettings = (MuteSettingsResponse) o;
        FragmentChatsBinding binding = this.this$0.getBinding();
        // Both values are set on every emission. muteSettings must be non-null, or this
        // throws NullPointerException; a null schedule shows no schedule icon.
        binding.dorlaRixView.setMuted(muteSettings.muted);
        binding.dorlaRixView.setMutedUntil(muteSettings.schedule);
    }
}

/*
 * Mirrors the observed AudioState onto the input bar of a ChatDetailsFragment. Any state but
 * CANCELLED shows the recording row and hides the text-input row, so exactly one of the two rows
 * is visible. The progress bar shows only for states other than RECORDING and CANCELLED. The
 * single action button is then restyled by the state's ordinal into a stop, play or pause control,
 * each with its own text, icon and colours.
 */
package app.chat.conversation;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;

import app.chat.mapping.AudioState;
import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.InputBottomLayoutBinding;
import o.chappme.chapp.android.ui.widgets.AudioActionButton;
import androidx.core.content.ContextCompat;

public final class AudioRecordingStateObserver<T> implements Observer<AudioState> {
    public final ChatDetailsFragment fragment;

    public AudioRecordingStateObserver(ChatDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(AudioState audioState) {
        boolean isActive;
        ChatDetailsFragment chatDetailsFragment = fragment;
        AudioState state = audioState;
        // isActive is false only for CANCELLED. Every other state counts as active, including any
        // ordinal the switch below does not handle.
        if (state != AudioState.CANCELLED) {
            isActive = true;
        } else {
            isActive = false;
        }
        View constraintLayout = chatDetailsFragment.getBinding().inputBottomLayout.chatDetailsRecordAudioRl;
        // z starts true and is cleared when active, so the input row is always the inverse of the
        // recording row. Active gives the recording row 0 (VISIBLE) and the input row 8 (GONE).
        boolean z = true;
        constraintLayout.setVisibility(isActive ? 0 : 8);
        View relativeLayout = chatDetailsFragment.getBinding().inputBottomLayout.chatDetailsInputRl;
        if (isActive) {
            z = false;
        }
        relativeLayout.setVisibility(z ? 0 : 8);
        View materialProgressBar = chatDetailsFragment.getBinding().inputBottomLayout.chatDetailsRecordAudioProgress;
        // The progress bar is set to 0 (VISIBLE) for every state except RECORDING and CANCELLED,
        // which set it to 8 (GONE).
        materialProgressBar.setVisibility(state == AudioState.RECORDING || state == AudioState.CANCELLED ? 8 : 0);
        // The branch is chosen by the constant's declaration position, so reordering AudioState
        // changes which look each state gets. Any ordinal outside 0 to 3 leaves the button as it
        // was.
        switch (state.ordinal()) {
            // Ordinal 0 turns the button into a stop control with a red rectangle icon, a red
            // background and red text.
            case 0:
                InputBottomLayoutBinding inputBottomLayoutBinding = chatDetailsFragment.getBinding().inputBottomLayout;
                inputBottomLayoutBinding.chatDetailsRecordAudioStop.setActionText(chatDetailsFragment.getString(R.string.stop));
                inputBottomLayoutBinding.chatDetailsRecordAudioStop.setActionIcon(R.drawable.ic_red_rectangle);
                AudioActionButton audioActionButton = inputBottomLayoutBinding.chatDetailsRecordAudioStop;
                Context requireContext = chatDetailsFragment.requireContext();
                audioActionButton.setActionColorBackground(ContextCompat.getColor(requireContext, R.color.colorSystemRed2));
                AudioActionButton audioActionButton2 = inputBottomLayoutBinding.chatDetailsRecordAudioStop;
                Context requireContext2 = chatDetailsFragment.requireContext();
                audioActionButton2.setActionTextColor(ContextCompat.getColor(requireContext2, R.color.colorSystemRed));
                return;
            // Ordinals 1 and 3 share the play look: the play text and icon on a green background
            // with green text.
            case 1:
            case 3:
                InputBottomLayoutBinding inputBottomLayoutBinding2 = chatDetailsFragment.getBinding().inputBottomLayout;
                inputBottomLayoutBinding2.chatDetailsRecordAudioStop.setActionText(chatDetailsFragment.getString(R.string.play));
                inputBottomLayoutBinding2.chatDetailsRecordAudioStop.setActionIcon(R.drawable.ic_play);
                AudioActionButton audioActionButton3 = inputBottomLayoutBinding2.chatDetailsRecordAudioStop;
                Context requireContext3 = chatDetailsFragment.requireContext();
                audioActionButton3.setActionColorBackground(ContextCompat.getColor(requireContext3, R.color.colorSystemGreen3));
                AudioActionButton audioActionButton4 = inputBottomLayoutBinding2.chatDetailsRecordAudioStop;
                Context requireContext4 = chatDetailsFragment.requireContext();
                audioActionButton4.setActionTextColor(ContextCompat.getColor(requireContext4, R.color.colorSystemGreen1));
                return;
            // Ordinal 2 uses the same greens as play, so only the label and the icon tell pause
            // apart from play.
            case 2:
                InputBottomLayoutBinding inputBottomLayoutBinding3 = chatDetailsFragment.getBinding().inputBottomLayout;
                inputBottomLayoutBinding3.chatDetailsRecordAudioStop.setActionText(chatDetailsFragment.getString(R.string.pause));
                inputBottomLayoutBinding3.chatDetailsRecordAudioStop.setActionIcon(R.drawable.ic_pause);
                AudioActionButton audioActionButton5 = inputBottomLayoutBinding3.chatDetailsRecordAudioStop;
                Context requireContext5 = chatDetailsFragment.requireContext();
                audioActionButton5.setActionColorBackground(ContextCompat.getColor(requireContext5, R.color.colorSystemGreen3));
                AudioActionButton audioActionButton6 = inputBottomLayoutBinding3.chatDetailsRecordAudioStop;
                Context requireContext6 = chatDetailsFragment.requireContext();
                audioActionButton6.setActionTextColor(ContextCompat.getColor(requireContext6, R.color.colorSystemGreen1));
                return;
            default:
                return;
        }
    }
}

/*
 * Shows the voice-note state in the input bar. Any state other than CANCELLED swaps the text input
 * row for the recording row. The progress bar appears only for states that are neither RECORDING
 * nor CANCELLED. The action button's label, icon and colours are then chosen from the state's
 * ordinal: ordinal 0 gets a red stop button, ordinal 2 a green pause button, and ordinals 1 and 3
 * a green play button.
 */
package app.conversation.group;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.InputBottomLayoutBinding;
import o.chappme.chapp.android.ui.widgets.AudioActionButton;

import app.chat.mapping.AudioState;
import androidx.core.content.ContextCompat;

public final class RecordStateObserver<T> implements Observer<AudioState>
{
    public final GroupDetailsFragment viewModel;

    public RecordStateObserver(final GroupDetailsFragment viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(final AudioState state) {
        final AudioState audioState = state;
        final GroupDetailsFragment viewModel = this.viewModel;
        final AudioState cancelled = AudioState.CANCELLED;
        // CANCELLED is the only state that brings back the normal input row; every other state
        // shows the recording row.
        final boolean active = audioState != cancelled;
        final InputBottomLayoutBinding chatInputBottom = viewModel.getBinding().chatInputBottom;
        final View chatDetailsRecordAudioRl = chatInputBottom.chatDetailsRecordAudioRl;
        chatDetailsRecordAudioRl.setVisibility(active ? View.VISIBLE : View.GONE);
        final View chatDetailsInputRl = chatInputBottom.chatDetailsInputRl;
        chatDetailsInputRl.setVisibility(!active ? View.VISIBLE : View.GONE);
        final View chatDetailsRecordAudioProgress = chatInputBottom.chatDetailsRecordAudioProgress;
        // As a result, the progress bar is hidden while recording and when cancelled, and is shown
        // for every other state.
        chatDetailsRecordAudioProgress.setVisibility(audioState != AudioState.RECORDING && audioState != cancelled ? View.VISIBLE : View.GONE);
        final int ordinal = audioState.ordinal();
        final int textColor;
        final AudioActionButton button;
        final Context context;
        // Ordinals are matched directly, so reordering the AudioState constants would change which
        // button appears.
        if (ordinal != 0) {
            textColor = R.color.colorSystemGreen1;
            final int icon;
            if (ordinal == 2) {
                button = viewModel.getBinding().chatInputBottom.chatDetailsAudioActionButton;
                final String string = viewModel.getString(R.string.pause);
                button.setActionText(string);
                icon = R.drawable.ic_pause;
            }
            else if (ordinal == 1 || ordinal == 3) {
                button = viewModel.getBinding().chatInputBottom.chatDetailsAudioActionButton;
                final String string = viewModel.getString(R.string.play);
                button.setActionText(string);
                icon = R.drawable.ic_play;
            }
            else {
                // Any other ordinal returns here after the visibility changes, so the button keeps
                // its previous text, icon and colours.
                return;
            }
            button.setActionIcon(icon);
            final Context requireContext = viewModel.requireContext();
            // Pause and play share this green background and, through the textColor chosen above,
            // green text.
            button.setActionColorBackground(ContextCompat.getColor(requireContext, R.color.colorSystemGreen3));
            context = viewModel.requireContext();
        }
        else {
            button = viewModel.getBinding().chatInputBottom.chatDetailsAudioActionButton;
            final String string = viewModel.getString(R.string.stop);
            button.setActionText(string);
            button.setActionIcon(R.drawable.ic_red_rectangle);
            final Context requireContext = viewModel.requireContext();
            button.setActionColorBackground(ContextCompat.getColor(requireContext, R.color.colorSystemRed2));
            context = viewModel.requireContext();
            textColor = R.color.colorSystemRed;
        }
        // Text colour is applied last for both branches: red for ordinal 0, green for the pause
        // and play states.
        button.setActionTextColor(ContextCompat.getColor(context, textColor));
    }
}

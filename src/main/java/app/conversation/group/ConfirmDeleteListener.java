/*
 * Handles the confirm button of a delete-message dialog: it stops the player if that message is
 * the one playing, then starts a DeleteMessageCoroutine in the conversation view model's scope.
 * The message id and the deleteForAll holder are captured at construction.
 * DeleteForAllChoiceListener writes the checkbox state into that same holder, so the value used is
 * whatever was last ticked when the button is pressed.
 */
package app.conversation.group;

import android.content.DialogInterface;

import playback.MessagePlayback;
import kotlin.text.StringsKt;
import coroutines.CoroutineHelpers;
import androidx.lifecycle.ViewModelKt;

public final class ConfirmDeleteListener implements DialogInterface.OnClickListener
{
    public final GroupDetailsFragment viewModel;
    public final String messageId;
    public final vf.t deleteForAll;

    public ConfirmDeleteListener(final GroupDetailsFragment viewModel, final String messageId, final vf.t deleteForAll) {
        this.viewModel = viewModel;
        this.messageId = messageId;
        this.deleteForAll = deleteForAll;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        final GroupDetailsFragment viewModel = this.viewModel;
        final String messageId = this.messageId;
        final vf.t deleteForAll = this.deleteForAll;
        // The playback object is taken from the fragment, and its state id is compared
        // case-sensitively with the message id.
        final MessagePlayback playback = (MessagePlayback)viewModel.audioPlayback.getValue();
        // Stop playback when the message being deleted is the one currently playing.
        if (StringsKt.equals(playback.state.id, messageId, false)) {
            playback.getPlayer().stop();
        }
        final GroupConversationViewModel conversationViewModel = viewModel.getViewModel();
        // The flag is read at click time rather than at construction, so the latest checkbox
        // choice is used.
        final boolean forAll = deleteForAll.t;
        // Launching in the view model's scope rather than the fragment's lets the deletion run on
        // after the dialog closes.
        CoroutineHelpers.launch(ViewModelKt.getViewModelScope(conversationViewModel), null, 0, new DeleteMessageCoroutine(conversationViewModel, messageId, forAll, null), 3);
    }
}

/*
 * Handles a dialog button that confirms a message deletion. If the deleted message is the item
 * loaded in the audio player, playback stops first. The view model's delete job is then launched
 * in the view model's own coroutine scope.
 */
package app.chat.conversation;

import android.content.DialogInterface;

import playback.MessagePlayback;
import kotlin.text.StringsKt;
import coroutines.CoroutineHelpers;
import androidx.lifecycle.ViewModelKt;

public final class DeleteMessageClickListener implements DialogInterface.OnClickListener {

    public final vf.t deleteForAll;
    public final ChatDetailsFragment fragment;
    public final String messageId;

    public DeleteMessageClickListener(ChatDetailsFragment fragment, String messageId, vf.t deleteForAll) {
        this.fragment = fragment;
        this.messageId = messageId;
        this.deleteForAll = deleteForAll;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ChatDetailsFragment chatDetailsFragment = fragment;
        String messageId = this.messageId;
        vf.t deleteForAll = this.deleteForAll;
        MessagePlayback messagePlayback = (MessagePlayback) chatDetailsFragment.audioPlayer.getValue();
        // Case-sensitive comparison against the id of the item the player currently holds.
        if (StringsKt.equals(messagePlayback.currentItem.id, messageId, false)) {
            messagePlayback.getPlayer().stop();
        }
        ChatConversationViewModel viewModel = chatDetailsFragment.getViewModel();
        // The flag is read when the button is clicked, not when the listener is built. The
        // checkbox state that MultiChoiceClickListener type 0 writes into the same holder's t
        // field is therefore the value that gets sent.
        boolean forAll = deleteForAll.t;
        CoroutineHelpers.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, ViewModelMembersKt.deleteMessageJob(viewModel, messageId, forAll), 3);
    }
}

/*
 * One listener class serves two fragment results, and the kind given at construction chooses
 * between them. Kind 0 takes a location picked on the place picker and sends it as a location
 * message; any other kind takes the path of a compressed video and sends it as an attachment. Both
 * branches read their payload from the result bundle and do nothing if it is missing. A location
 * message also carries the id of the message being replied to, when the input bar holds a reply.
 */
package app.conversation.group;

import android.os.Bundle;

import o.chappme.chapp.android.data.entity.accounts.AccountType;

import app.chat.mapping.BaseMessageUiEntity;
import app.chat.usecase.GroupSendMessageUserStory;
import app.location.Location2;
import kotlin.Pair;
import androidx.fragment.app.FragmentResultListener;

public final class PickerResultListener implements FragmentResultListener
{
    public final int kind;
    public final GroupDetailsFragment viewModel;

    public PickerResultListener(final GroupDetailsFragment viewModel, final int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void onFragmentResult(final String requestKey, final Bundle bundle) {
        // Stays null when no reply is in progress, so the location is then sent without a reply
        // reference.
        String id = null;
        switch (this.kind) {
            case 0: {
                final GroupDetailsFragment viewModel = this.viewModel;
                final Location2 location = (Location2)bundle.getParcelable("o.chappme.chapp.android.ui.location.pick.PlacePickerFragment.ARG_PICK_LOCATION");
                if (location != null) {
                    final GroupConversationViewModel groupConversationViewModel = viewModel.getViewModel();
                    final AccountType accountType = groupConversationViewModel.accountType;
                    final long accountId = groupConversationViewModel.accountId;
                    final long groupId = groupConversationViewModel.conversationId;
                    // The reply is a pair whose second element is the message being answered; the
                    // first element is not used here.
                    final Pair pair = ((GroupConversationViewModel.ViewState)groupConversationViewModel.getState()).getInputBottomState().reply;
                    if (pair != null) {
                        final BaseMessageUiEntity replyMessage = (BaseMessageUiEntity)pair.getSecond();
                        if (replyMessage != null) {
                            id = replyMessage.getId();
                        }
                    }
                    // Only the account, group, location and reply id are set; the other slots are
                    // left null or false.
                    groupConversationViewModel.sendMessage(new GroupSendMessageUserStory.GroupSendParams(accountType, accountId, null, groupId, null, null, location, id, null, false, null, false, null, 7988));
                }
                return;
            }
            default: {
                final GroupDetailsFragment viewModel = this.viewModel;
                // Every kind other than 0 lands here. A bundle without this key gives null, and
                // nothing is sent.
                final String compressedPath = bundle.getString("o.chappme.chapp.android.ui.videocompress.VideoCompressFragment.DESTINATION_COMPRESSED_PATH");
                if (compressedPath != null) {
                    // Sent with the false flag and no uploaded-attachment object, unlike the
                    // cropped-image branch in ScreenResultListener, which passes one.
                    GroupConversationViewModel.sendAttachment(viewModel.getViewModel(), compressedPath, false, null, 6);
                }
                return;
            }
        }
    }
}

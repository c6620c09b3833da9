/*
 * Turns fragment results delivered to ChatDetailsFragment into outgoing messages through its view
 * model. resultType picks the payload. A value of 0 reads a compressed video path and sends it as
 * an attachment. Any other value reads a picked Location2 and sends it to the current
 * interlocutor, quoting the message being replied to when there is one. Missing data in the Bundle
 * ends the call with nothing sent.
 */
package app.chat.conversation;

import android.os.Bundle;

import app.chat.mapping.BaseMessageUiEntity;
import app.conversation.domain.SendMessageUserStory;
import app.contact.PublicProfile;
import app.location.Location2;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import kotlin.Pair;
import androidx.fragment.app.FragmentResultListener;

public final class ChatResultListener implements FragmentResultListener {

    public final int resultType;
    public final ChatDetailsFragment fragment;

    public ChatResultListener(ChatDetailsFragment fragment, int resultType) {
        this.resultType = resultType;
        this.fragment = fragment;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        ChatDetailsFragment fragment = this.fragment;
        String str = null;
        // Only 0 is tested explicitly; every other resultType value is handled as a location
        // result.
        switch (resultType) {
            case 0:
                String path = bundle.getString("o.chappme.chapp.android.ui.videocompress.VideoCompressFragment.DESTINATION_COMPRESSED_PATH");
                // A result without the compressed-path key sends nothing.
                if (path != null) {
                    // Sends the path as an attachment message with no uploaded attachment object.
                    ChatConversationViewModel.sendAttachmentMessage$default(fragment.getViewModel(), path, false, null, 6);
                    return;
                }
                return;
            default:
                ChatDetailsFragment chatDetailsFragment = this.fragment;
                Location2 location = (Location2) bundle.getParcelable("o.chappme.chapp.android.ui.location.pick.PlacePickerFragment.ARG_PICK_LOCATION");
                if (location != null) {
                    ChatConversationViewModel chatConversationViewModel = chatDetailsFragment.getViewModel();
                    PublicProfile publicProfile = ((ChatConversationViewModel.ViewState) chatConversationViewModel.getViewState()).interlocutor;
                    // With no interlocutor in the current view state there is no recipient, so the
                    // location is dropped.
                    if (publicProfile != null) {
                        AccountType accountType = publicProfile.accountType;
                        long remoteId = publicProfile.remoteId;
                        long deviceId = publicProfile.deviceId;
                        String publicKey = publicProfile.publicKey;
                        Pair reply = ((ChatConversationViewModel.ViewState) chatConversationViewModel.getViewState()).inputBottomState.reply;
                        // str stays null unless a reply is pending and its message is non-null; in
                        // that case the quoted message's id goes out with the location.
                        if (reply != null) {
                            BaseMessageUiEntity second = (BaseMessageUiEntity) reply.getSecond();
                            if (second != null) str = second.getId();
                        }
                        // The recipient fields come from the interlocutor profile and the location
                        // and reply id take their own slots. The remaining slots are null or
                        // false.
                        chatConversationViewModel.sendMessage(new SendMessageUserStory.Params(accountType, remoteId, deviceId, publicKey, null, location, null, str, null, false, null, null, false, 8016));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}

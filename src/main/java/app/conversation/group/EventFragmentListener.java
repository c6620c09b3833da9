/*
 * Serves two callbacks for the group chat fragment: the result of a multi-permission request and
 * the result posted by the event-creation screen. If every requested permission is granted the
 * media picker opens; otherwise a permission dialog is shown. An Event returned in the result
 * bundle is sent into the conversation as a message, built from the view model's account type,
 * account id and conversation id.
 */
package app.conversation.group;

import android.os.Bundle;

import java.util.Iterator;
import java.util.Map;

import app.chat.usecase.GroupSendMessageUserStory;
import app.event.Event;
import androidx.fragment.app.FragmentResultListener;
import androidx.activity.result.ActivityResultCallback;

public final class EventFragmentListener implements FragmentResultListener, ActivityResultCallback
{
    public final GroupDetailsFragment viewModel;

    public EventFragmentListener(final GroupDetailsFragment viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onActivityResult(final Object result) {
        final GroupDetailsFragment viewModel = this.viewModel;
        final Map map2 = (Map)result;
        // Starts as true, so an empty result map counts as all granted and opens the picker.
        boolean allGranted = true;
        if (!map2.isEmpty()) {
            final Iterator iterator = map2.entrySet().iterator();
            while (iterator.hasNext()) {
                // The loop stops at the first denied permission; for example, {camera=true,
                // storage=false} makes allGranted false.
                if (!(Boolean)((Map.Entry)iterator.next()).getValue()) {
                    allGranted = false;
                    break;
                }
            }
        }
        if (allGranted) {
            viewModel.getMediaPicker().open();
        }
        else {
            viewModel.showPermissionDialog();
        }
    }

    @Override
    public final void onFragmentResult(final String requestKey, final Bundle bundle) {
        final GroupDetailsFragment viewModel = this.viewModel;
        // A bundle with nothing under this key gives null, and then nothing is sent.
        final Event event = (Event)bundle.getParcelable("o.chappme.chapp.android.ui.events.create.EventDetailFragment.ARG_SEND_EVENT_ID");
        if (event != null) {
            final GroupConversationViewModel conversationViewModel = viewModel.getViewModel();
            // Only the account, the conversation and the event are filled in; the other slots are
            // left null or false.
            conversationViewModel.sendMessage(new GroupSendMessageUserStory.GroupSendParams(conversationViewModel.accountType, conversationViewModel.accountId, null, conversationViewModel.conversationId, event, null, null, null, null, false, null, false, null, 8164));
        }
    }
}

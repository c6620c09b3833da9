/*
 * Handles a single-permission result and two fragment results for the group chat screen. A granted
 * permission starts OnPermissionGrantedCoroutine in the view model's scope; a denial shows the
 * permission dialog. For fragment results, the kind given at construction chooses the branch. Kind
 * 0 sends a cropped image, with its uploaded attachment when one is present. Any other kind reads
 * an event type, stops recording and opens event creation for this group.
 */
package app.conversation.group;

import android.os.Bundle;

import o.chappme.chapp.android.data.entity.accounts.AccountType;

import app.model.GroupEvent;
import app.dialog.EventType;
import app.upload.UploadedAttachment;
import coroutines.CoroutineHelpers;
import androidx.lifecycle.ViewModelKt;
import androidx.fragment.app.FragmentResultListener;
import androidx.activity.result.ActivityResultCallback;

public final class ScreenResultListener implements FragmentResultListener, ActivityResultCallback
{
    public final int kind;
    public final GroupDetailsFragment viewModel;

    public ScreenResultListener(final GroupDetailsFragment viewModel, final int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void onActivityResult(final Object result) {
        final GroupDetailsFragment viewModel = this.viewModel;
        // Unboxing means the result must be a non-null Boolean.
        final boolean granted = (Boolean)result;
        if (granted) {
            final GroupConversationViewModel conversationViewModel = viewModel.getViewModel();
            CoroutineHelpers.launch(ViewModelKt.getViewModelScope(conversationViewModel), null, 0, new OnPermissionGrantedCoroutine(conversationViewModel, null), 3);
        }
        else {
            viewModel.showPermissionDialog();
        }
    }

    @Override
    public final void onFragmentResult(final String requestKey, final Bundle bundle) {
        switch (this.kind) {
            case 0: {
                final GroupDetailsFragment viewModel = this.viewModel;
                final UploadedAttachment attachment = (UploadedAttachment)bundle.getParcelable("o.chappme.chapp.android.ui.onboarding.createprofile.cropper.CropperFragment.ARG_UPLOADED_ATTACHMENT");
                // Only the cropped path is required; the attachment may be null and is passed
                // along unchanged.
                final String croppedImagePath = bundle.getString("o.chappme.chapp.android.ui.onboarding.createprofile.cropper.CropperFragment.ARG_CROPPED_IMG_PATH");
                if (croppedImagePath != null) {
                    GroupConversationViewModel.sendAttachment(viewModel.getViewModel(), croppedImagePath, false, attachment, 2);
                }
                return;
            }
            default: {
                final GroupDetailsFragment viewModel = this.viewModel;
                // The event type arrives as an ordinal and is indexed into EventType.values(); for
                // example, 1 selects the second constant.
                final EventType eventType = EventType.values()[bundle.getInt("EVENT_TYPE")];
                final GroupConversationViewModel conversationViewModel = viewModel.getViewModel();
                // StopRecordingAction is sent to the view model before the app moves to the next
                // screen.
                conversationViewModel.sendAction(StopRecordingAction.instance);
                final com.github.terrakok.cicerone.Router router = conversationViewModel.flowRouter;
                final AccountType accountType = conversationViewModel.accountType;
                final long conversationId = conversationViewModel.conversationId;
                // The group name is read from the current view state, so the event screen is tied
                // to this group's name and id.
                final String groupName = ((GroupConversationViewModel.ViewState)conversationViewModel.getState()).getGroup().name;
                final GroupEvent.CreateEvent args = new GroupEvent.CreateEvent(eventType, conversationId, groupName);
                // The screen is built from the account type and the create-event arguments and
                // pushed onto the view model's flow router.
                router.navigateTo(screens.EventFactory.Companion.create(new lambdas.ScreenCreator(13, accountType, args)));
                return;
            }
        }
    }
}

/*
 * Serves ChatDetailsFragment both as an activity-result callback and as a fragment-result
 * listener. As a callback it takes a Boolean permission result: it either launches the view
 * model's start-recording job or shows the permission dialog. As a listener it sends the image
 * returned by the cropper as an attachment message.
 */
package app.chat.conversation;

import android.os.Bundle;

import app.upload.UploadedAttachment;
import coroutines.CoroutineHelpers;
import androidx.lifecycle.ViewModelKt;
import androidx.fragment.app.FragmentResultListener;
import androidx.activity.result.ActivityResultCallback;

public final class ResultHandler implements ActivityResultCallback, FragmentResultListener {

    public final ChatDetailsFragment fragment;

    public ResultHandler(ChatDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object p) {
        ChatDetailsFragment chatDetailsFragment = fragment;
        // The result is unboxed, so the launcher this callback is registered with must deliver a
        // Boolean.
        boolean isGranted = (Boolean) p;
        if (isGranted) {
            ChatConversationViewModel viewModel = chatDetailsFragment.getViewModel();
            CoroutineHelpers.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, StartRecordAudioCoroutineKt.startRecordAudioJob(viewModel), 3);
        } else {
            chatDetailsFragment.showPermissionDialog();
        }
    }

    @Override
    public final void onFragmentResult(String result, Bundle bundle) {
        ChatDetailsFragment chatDetailsFragment = fragment;
        // The uploaded attachment may be missing; it is passed on as is, whether null or not.
        UploadedAttachment uploadedAttachment = (UploadedAttachment) bundle.getParcelable("o.chappme.chapp.android.ui.onboarding.createprofile.cropper.CropperFragment.ARG_UPLOADED_ATTACHMENT");
        String string = bundle.getString("o.chappme.chapp.android.ui.onboarding.createprofile.cropper.CropperFragment.ARG_CROPPED_IMG_PATH");
        // Without the cropped-image path nothing is sent.
        if (string != null) {
            ChatConversationViewModel.sendAttachmentMessage$default(chatDetailsFragment.getViewModel(), string, false, uploadedAttachment, 2);
        }
    }
}

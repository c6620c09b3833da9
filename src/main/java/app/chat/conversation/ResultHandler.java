package app.chat.conversation;

import android.os.Bundle;

import app.upload.UploadedAttachment;

/**
 * Handles both the permission result that gates audio recording and the cropper fragment result.
 */
public final class ResultHandler implements androidx.activity.result.b_2, androidx.fragment.app.h0_2 {

    public final ChatDetailsFragment fragment;

    public ResultHandler(ChatDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void b(Object p) {
        ChatDetailsFragment chatDetailsFragment = fragment;
        boolean isGranted = (Boolean) p;
        // Recording starts in the view model's scope only once permission is granted. A refusal
        // opens the permission dialog instead.
        if (isGranted) {
            ChatConversationViewModel viewModel = chatDetailsFragment.getViewModel();
            d6.b_2.l(x5.x_2.q(viewModel), null, 0, new StartRecordAudioCoroutine(viewModel, null), 3);
        } else {
            chatDetailsFragment.showPermissionDialog();
        }
    }

    @Override
    public final void f(Bundle bundle, String result) {
        ChatDetailsFragment chatDetailsFragment = fragment;
        UploadedAttachment uploadedAttachment = (UploadedAttachment) bundle.getParcelable("o.chappme.chapp.android.ui.onboarding.createprofile.cropper.CropperFragment.ARG_UPLOADED_ATTACHMENT");
        String string = bundle.getString("o.chappme.chapp.android.ui.onboarding.createprofile.cropper.CropperFragment.ARG_CROPPED_IMG_PATH");
        // Without a cropped path nothing is sent, even if an uploaded attachment came back.
        if (string != null) {
            ChatConversationViewModel.sendAttachmentMessage$default(chatDetailsFragment.getViewModel(), string, false, uploadedAttachment, 2);
        }
    }
}

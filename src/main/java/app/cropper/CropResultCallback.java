/*
 * Receives the outcome of the crop view's save and reports it to the fragment's view model. A
 * failure clears loading and raises ErrorEvent with a message from errorResourceProvider. A
 * success raises SavedSuccessfullyEvent with the written file's URI and leaves loading as it is.
 */
package app.cropper;

import android.net.Uri;

import app.ui3.BaseViewModel;

import callback.UriCallback;

import kotlin.jvm.internal.Intrinsics;

public final class CropResultCallback implements UriCallback {
    public final CropFragment fragment;

    @Override
    public final void onError(Throwable t) {
        Intrinsics.checkNotNullParameter(t, "t");
        CropFragment cropFragment = this.fragment;
        CropFragment.Companion companion = CropFragment.Companion;
        CropImageViewModel viewModel = cropFragment.getViewModel();
        // getClass() is called only so that a null view model fails at once with
        // NullPointerException.
        viewModel.getClass();
        viewModel.sendAction(new CropImageViewModel.ViewAction.LoadingChangeAction(false));
        viewModel.setUiEvent(new ErrorEvent(viewModel.errorResourceProvider.messageFor(t)));
    }

    @Override
    public final void onUri(Uri resultUri) {
        Intrinsics.checkNotNullParameter(resultUri, "resultUri");
        CropFragment cropFragment = this.fragment;
        CropFragment.Companion companion = CropFragment.Companion;
        BaseViewModel viewModel = cropFragment.getViewModel();
        viewModel.getClass();
        viewModel.setUiEvent(new SavedSuccessfullyEvent(resultUri));
    }

    public CropResultCallback(CropFragment cropFragment) {
        this.fragment = cropFragment;
    }
}

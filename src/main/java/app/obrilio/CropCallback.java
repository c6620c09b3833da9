/*
 * Turns the outcome of saving the cropped image into view-model work. A failure clears the loading
 * flag and posts an error-message event. A success posts an event with the saved file's URI and
 * whatever uploaded attachment the view model holds at that moment. Each call fetches the view
 * model from the fragment again.
 */
package app.obrilio;

import android.net.Uri;

import callback.UriCallback;
import kotlin.jvm.internal.Intrinsics;

public final class CropCallback implements UriCallback {
    public final ObriLioFragment fragment;

    public CropCallback(ObriLioFragment obriLioFragment) {
        this.fragment = obriLioFragment;
    }

    @Override // callback.UriCallback
    public final void onError(Throwable throwable) {
        vf.j_2.f(throwable, "t");
        ObriLioFragment obriLioFragment = this.fragment;
        ObriLioFragment.Companion companion = ObriLioFragment.Companion;
        CropImageViewModel viewModel = obriLioFragment.getViewModel();
        viewModel.getClass();
        // The loading flag is cleared first, so the progress bar hides even though the save
        // failed.
        viewModel.sendAction(new CropImageViewModel.ViewAction.LoadingChangeAction(false));
        viewModel.setUiEvent(new ShowErrorEvent(viewModel.errorResourceProvider.messageFor(throwable)));
    }

    @Override // callback.UriCallback
    public final void onUri(Uri uri) {
        vf.j_2.f(uri, "resultUri");
        ObriLioFragment obriLioFragment = this.fragment;
        ObriLioFragment.Companion companion = ObriLioFragment.Companion;
        CropImageViewModel viewModel = obriLioFragment.getViewModel();
        viewModel.getClass();
        viewModel.setUiEvent(new ImageSavedEvent(uri, viewModel.uploadedAttachment));
    }
}

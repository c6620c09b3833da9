/*
 * Holds the crop screen's state: the URI of the image being cropped and whether a save is in
 * progress. Actions go through sendAction, and reduce builds each next ViewState from getState()
 * and the action, changing only the field that action carries. The constructor exposes each field
 * as its own LiveData and starts by sending the image path as a file URI. saveImage turns loading
 * on and raises CropRequestEvent so the screen writes the crop.
 */
package app.cropper;

import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.error.ErrorMessageSource;
import app.screen.DelegatingRouter;
import app.ui3.BaseViewModel;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class CropImageViewModel extends BaseViewModel {
    public final DelegatingRouter flowRouter;
    public final ErrorMessageSource errorResourceProvider;
    /**
     * Emits only the image URI of each state and skips repeats, so a state change that only
     * toggles loading does not reload the picture.
     */
    public final LiveData uriImageLiveData;
    /**
     * Same for the loading flag: a change of URI alone does not re-notify progress observers.
     */
    public final LiveData loadingLiveData;

    public static final class ViewState implements app.ui3.ViewState {
        public final boolean loading;
        public final Uri uriImage;

        /**
         * Gives the empty starting state, with no URI and loading false.
         */
        public ViewState() {
            this(0);
        }

        public ViewState(int i) {
            this(null, false);
        }

        public ViewState(Uri uri, boolean loading) {
            this.uriImage = uri;
            this.loading = loading;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ViewState)) {
                return false;
            }
            ViewState viewState = (ViewState) obj;
            // Intrinsics.areEqual accepts null URIs, so two empty states compare equal.
            return Intrinsics.areEqual(this.uriImage, viewState.uriImage) && this.loading == viewState.loading;
        }

        @Override
        public final int hashCode() {
            Uri uri = this.uriImage;
            // Combines the fields as uriHash * 31 + (loading ? 1 : 0), with a null URI counting as
            // 0; an empty state with loading true hashes to 1.
            int hashCode = (uri == null ? 0 : uri.hashCode()) * 31;
            boolean z = this.loading;
            int i = z ? 1 : 0;
            if (z) {
                i = 1;
            }
            return hashCode + i;
        }

        @Override
        public final String toString() {
            Uri uri = this.uriImage;
            boolean z = this.loading;
            return "ViewState(uriImage=" + uri + ", loading=" + z + ")";
        }
    }

    public static abstract class ViewAction implements app.ui3.ViewAction {

        public static final class DownloadUriImageAction extends ViewAction {
            public final Uri uri;

            public DownloadUriImageAction(Uri uri) {
                this.uri = uri;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof DownloadUriImageAction)) {
                    return false;
                }
                return Intrinsics.areEqual(this.uri, ((DownloadUriImageAction) obj).uri);
            }

            @Override
            public final int hashCode() {
                return this.uri.hashCode();
            }

            @Override
            public final String toString() {
                return "DownloadUriImage(uri=" + this.uri + ")";
            }
        }

        public static final class LoadingChangeAction extends ViewAction {
            public final boolean loading;

            @Override
            public final String toString() {
                return StringUtils.concat("LoadingChangeAction(loading=", this.loading, ")");
            }

            public LoadingChangeAction(boolean loading) {
                this.loading = loading;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof LoadingChangeAction)) {
                    return false;
                }
                return this.loading == ((LoadingChangeAction) obj).loading;
            }

            @Override
            public final int hashCode() {
                boolean z = this.loading;
                if (z) {
                    return 1;
                }
                // Gives 1 for true and 0 for false, so equal actions hash alike.
                return z ? 1 : 0;
            }
        }
    }

    public CropImageViewModel(String pathImage, DelegatingRouter flowRouter, ErrorMessageSource errorResourceProvider) {
        super(new ViewState(0));
        Intrinsics.checkNotNullParameter(pathImage, "pathImage");
        Intrinsics.checkNotNullParameter(flowRouter, "flowRouter");
        Intrinsics.checkNotNullParameter(errorResourceProvider, "errorResourceProvider");
        this.flowRouter = flowRouter;
        this.errorResourceProvider = errorResourceProvider;
        // Both streams derive from viewStates, so they follow every state reduce produces, and
        // distinctUntilChanged drops a value equal to the previous one.
        this.uriImageLiveData = Transformations.distinctUntilChanged(Transformations.map(this.viewStates, new UriSelector()));
        this.loadingLiveData = Transformations.distinctUntilChanged(Transformations.map(this.viewStates, new LoadingSelector()));
        Uri fromFile = Uri.fromFile(new File(pathImage));
        Intrinsics.checkNotNullExpressionValue(fromFile, "fromFile(File(pathImage))");
        sendAction(new ViewAction.DownloadUriImageAction(fromFile));
    }

    /**
     * Choose was tapped with this crop on screen: loading shows, and the screen is asked to write
     * the crop (CropRequestEvent); the written file comes back through CropResultCallback.
     */
    public final void saveImage(android.graphics.Bitmap croppedBitmap) {
        // Loading goes on before the request so the progress bar shows while the file is written;
        // CropResultCallback.onError turns it off again.
        sendAction(new ViewAction.LoadingChangeAction(true));
        setUiEvent(CropRequestEvent.INSTANCE);
    }

    @Override
    public final app.ui3.ViewState reduce(app.ui3.ViewAction viewAction) {
        Intrinsics.checkNotNullParameter(viewAction, "viewAction");
        if (viewAction instanceof ViewAction.DownloadUriImageAction) {
            ViewState viewState = (ViewState) getState();
            return new ViewState(((ViewAction.DownloadUriImageAction) viewAction).uri, viewState.loading);
        } else if (!(viewAction instanceof ViewAction.LoadingChangeAction)) {
            // Any other action type leaves the state unchanged.
            return (ViewState) getState();
        } else {
            ViewState viewState2 = (ViewState) getState();
            return new ViewState(viewState2.uriImage, ((ViewAction.LoadingChangeAction) viewAction).loading);
        }
    }
}

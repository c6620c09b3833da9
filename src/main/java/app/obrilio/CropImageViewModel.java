/*
 * Keeps an image crop screen's state as one immutable ViewState holding the image URI, the
 * preview-or-crop mode and a loading flag. The state changes only by passing actions to reduce.
 * Three LiveData streams are derived from the state stream, and each passes on a value only when
 * it differs from the last, so observers redraw one part of the screen at a time. On construction
 * the view model dispatches an action that loads the image file at the given path. When asked, it
 * also launches a pre-upload coroutine and keeps its job. Upload, deletion, routing and error text
 * come from injected collaborators.
 */
package app.obrilio;

import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.conversation.domain.DeleteUploadedAttachmentUseCase;
import app.conversation.domain.UploadAttachmentUseCase;
import app.error.ErrorMessageSource;
import app.screen.DelegatingRouter;
import app.ui3.BaseViewModel;
import app.ui3.UiAction;
import app.ui3.UiState;
import app.upload.UploadedAttachment;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import coroutines.CoroutineHelpers;
import androidx.lifecycle.ViewModelKt;
import androidx.arch.core.util.Function;
import text.StringUtils;

public final class CropImageViewModel extends BaseViewModel {
    public final LiveData<Boolean> loadingLiveData;
    /**
     * Read when the cropped image is saved and passed on inside ImageSavedEvent; until something
     * assigns it, the event carries null.
     */
    public UploadedAttachment uploadedAttachment;
    public boolean needPreLoading;
    /**
     * Plain file-system path of the source image; the constructor turns it into a file URI for the
     * state.
     */
    public final String pathImage;
    /**
     * Set only when pre-loading was requested, otherwise left null.
     */
    public kotlinx.coroutines.Job preloadJob;
    public final LiveData<CropRenderType> renderTypeLiveData;
    public final LiveData<Uri> uriLiveData;
    public final DelegatingRouter flowRouter;

    public final DeleteUploadedAttachmentUseCase deleteUploadedAttachmentUseCase;

    public final ErrorMessageSource errorResourceProvider;

    public final UploadAttachmentUseCase uploadAttachmentUseCase;

    public final kotlinx.coroutines.CoroutineScope applicationScope;

    public CropImageViewModel(String pathImage, boolean needPreLoading, DelegatingRouter delegatingRouter, UploadAttachmentUseCase uploadAttachmentUseCase, DeleteUploadedAttachmentUseCase deleteUploadedAttachmentUseCase, kotlinx.coroutines.CoroutineScope applicationScope, ErrorMessageSource errorMessageSource) {
        // The starting state has no URI, is in PREVIEW mode and is not loading.
        super(new ViewState(0));
        vf.j_2.f(pathImage, "pathImage");
        vf.j_2.f(delegatingRouter, "flowRouter");
        vf.j_2.f(uploadAttachmentUseCase, "uploadAttachmentUseCase");
        vf.j_2.f(deleteUploadedAttachmentUseCase, "deleteUploadedAttachmentUseCase");
        vf.j_2.f(applicationScope, "applicationScope");
        vf.j_2.f(errorMessageSource, "errorResourceProvider");
        this.pathImage = pathImage;
        this.flowRouter = delegatingRouter;
        this.uploadAttachmentUseCase = uploadAttachmentUseCase;
        this.deleteUploadedAttachmentUseCase = deleteUploadedAttachmentUseCase;
        this.applicationScope = applicationScope;
        this.errorResourceProvider = errorMessageSource;
        // map picks one field out of each new state and distinctUntilChanged drops repeats, so a
        // LoadingChangeAction that leaves the mode as it was emits nothing on this stream.
        this.renderTypeLiveData = Transformations.distinctUntilChanged(Transformations.map(this.viewStates, new RenderTypeSelector<>()));
        this.uriLiveData = Transformations.distinctUntilChanged(Transformations.map(this.viewStates, new UriSelector<>()));
        this.loadingLiveData = Transformations.distinctUntilChanged(Transformations.map(this.viewStates, new LoadingSelector<>()));
        sendAction(new ViewAction.DownloadUriImageAction(Uri.fromFile(new File(pathImage))));
        if (needPreLoading) {
            // The job runs in the view-model scope, so it is cancelled with that scope when the
            // view model is cleared; the handle is kept in preloadJob.
            this.preloadJob = CoroutineHelpers.launch(ViewModelKt.getViewModelScope(this), null, 0, new StartPreUploadingCoroutine(this, null), 3);
        }
    }

    /**
     * Immutable snapshot of the screen. Every change builds a new instance, and value equality
     * lets the derived streams detect repeats.
     */
    public static final class ViewState implements UiState {
        public final CropRenderType cropRenderType;
        public final boolean loading;
        public final Uri uri;

        public ViewState() {
            this(0);
        }

        /**
         * Gives the default state: no URI, PREVIEW mode, not loading.
         */
        public ViewState(int mask) {
            this(null, CropRenderType.PREVIEW, false);
        }

        public ViewState(Uri uri, CropRenderType cropRenderType, boolean loading) {
            vf.j_2.f(cropRenderType, "cropRenderType");
            this.uri = uri;
            this.cropRenderType = cropRenderType;
            this.loading = loading;
        }

        /**
         * Compares all three fields, so two states built from the same URI, mode and flag are
         * equal.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ViewState)) {
                return false;
            }
            ViewState viewState = (ViewState) other;
            if (!vf.j_2.a(this.uri, viewState.uri)) {
                return false;
            }
            if (this.cropRenderType != viewState.cropRenderType) {
                return false;
            }
            if (this.loading != viewState.loading) {
                return false;
            }
            return true;
        }

        /**
         * Combines the fields as (uriHash * 31 + modeHash) * 31 + loadingBit, using 0 for a null
         * URI; a null URI, mode hash h and loading true give h * 31 + 1.
         */
        public int hashCode() {
            Uri currentUri = this.uri;
            int hashCode = (currentUri == null ? 0 : currentUri.hashCode()) * 31;
            int hashCode2 = (this.cropRenderType.hashCode() + hashCode) * 31;
            int loadingBit = this.loading ? 1 : 0;
            return hashCode2 + (loadingBit != 0 ? 1 : loadingBit);
        }

        public String toString() {
            Uri currentUri = this.uri;
            CropRenderType currentRenderType = this.cropRenderType;
            boolean currentLoading = this.loading;
            return StringUtils.finish(new StringBuilder().append("ViewState(uriImage=").append(currentUri).append(", cropRenderType=")
                    .append(currentRenderType).append(", loading="), currentLoading, ")");
        }
    }

    /**
     * The inputs that reduce acts on; each subclass carries the one state field it replaces.
     */
    public static abstract class ViewAction implements UiAction {

        /**
         * The no-argument constructor fixes the mode at CROP, so this action can only switch the
         * screen from preview into crop mode.
         */
        public static final class ChangeRenderTypeAction extends ViewAction {
            public final CropRenderType cropRenderType;

            public ChangeRenderTypeAction() {
                this.cropRenderType = CropRenderType.CROP;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ChangeRenderTypeAction)) {
                    return false;
                }
                return this.cropRenderType == ((ChangeRenderTypeAction) other).cropRenderType;
            }

            public int hashCode() {
                return this.cropRenderType.hashCode();
            }

            public String toString() {
                CropRenderType currentRenderType = this.cropRenderType;
                return "ChangeRenderType(cropRenderType=" + currentRenderType + ")";
            }
        }

        /**
         * Replaces the image URI and keeps the current mode and loading flag.
         */
        public static final class DownloadUriImageAction extends ViewAction {
            public final Uri uri;

            public DownloadUriImageAction(Uri uri) {
                this.uri = uri;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof DownloadUriImageAction)) {
                    return false;
                }
                if (!vf.j_2.a(this.uri, ((DownloadUriImageAction) other).uri)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return this.uri.hashCode();
            }

            public String toString() {
                Uri currentUri = this.uri;
                return "DownloadUriImage(uri=" + currentUri + ")";
            }
        }

        /**
         * Replaces only the loading flag; its hash is 1 for true and 0 for false.
         */
        public static final class LoadingChangeAction extends ViewAction {
            public final boolean loading;

            public LoadingChangeAction(boolean loading) {
                this.loading = loading;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof LoadingChangeAction)) {
                    return false;
                }
                if (this.loading != ((LoadingChangeAction) other).loading) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                boolean currentLoading = this.loading;
                if (currentLoading) {
                    return 1;
                }
                return currentLoading ? 1 : 0;
            }

            public String toString() {
                return StringUtils.concat("LoadingChangeAction(loading=", this.loading, ")");
            }
        }
    }

    /**
     * Used by the map for renderTypeLiveData; the cast expects every value on viewStates to be a
     * ViewState.
     */
    public static final class RenderTypeSelector<I, O> implements Function {

        @Override
        public final Object apply(Object value) {
            ViewState viewState = (ViewState) value;
            return viewState.cropRenderType;
        }
    }

    /**
     * Used by the map for uriLiveData; it passes a null URI through unchanged.
     */
    public static final class UriSelector<I, O> implements Function {

        @Override
        public final Object apply(Object value) {
            ViewState viewState = (ViewState) value;
            return viewState.uri;
        }
    }

    /**
     * Used by the map for loadingLiveData; it boxes the flag so LiveData can carry it.
     */
    public static final class LoadingSelector<I, O> implements Function {

        @Override
        public final Object apply(Object value) {
            ViewState viewState = (ViewState) value;
            return Boolean.valueOf(viewState.loading);
        }
    }

    // The current state, as reduce reads it.
    private Object viewStateValue() {
        return getState2();
    }

    /**
     * Builds the next state by replacing the one field the action names and copying the other two
     * from the current state; an action of any other type returns the current state unchanged. For
     * example, from (file URI, PREVIEW, false), ChangeRenderTypeAction gives (file URI, CROP,
     * false), and LoadingChangeAction(true) then gives (file URI, CROP, true).
     */
    @Override // app.ui3.BaseViewModel
    public final UiState reduce(app.ui3.ViewAction viewAction) {
        vf.j_2.f(viewAction, "viewAction");
        if (viewAction instanceof ViewAction.ChangeRenderTypeAction) {
            ViewState state = (ViewState) viewStateValue();
            return new ViewState(state.uri, ((ViewAction.ChangeRenderTypeAction) viewAction).cropRenderType, state.loading);
        } else if (viewAction instanceof ViewAction.DownloadUriImageAction) {
            ViewState state2 = (ViewState) viewStateValue();
            return new ViewState(((ViewAction.DownloadUriImageAction) viewAction).uri, state2.cropRenderType, state2.loading);
        } else if (!(viewAction instanceof ViewAction.LoadingChangeAction)) {
            return (ViewState) viewStateValue();
        } else {
            ViewState state3 = (ViewState) viewStateValue();
            ViewAction.LoadingChangeAction loadingChangeAction = (ViewAction.LoadingChangeAction) viewAction;
            return new ViewState(state3.uri, state3.cropRenderType, loadingChangeAction.loading);
        }
    }
}

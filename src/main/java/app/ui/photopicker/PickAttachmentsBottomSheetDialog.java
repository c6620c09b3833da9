/*
 * Shows a bottom sheet with photo, file, location and camera rows, each running a replaceable
 * callback and then closing the sheet. onCreateView inflates the layout and stores the binding
 * that onViewCreated needs to wire the rows; the photo and file rows go through
 * UiHelpers.setOnClick with coroutine lambdas, while location and camera use plain click
 * listeners, the location one closing through dismissSafely rather than dismiss. Every callback
 * defaults to a no-op and is read when the click happens.
 */
package app.ui.photopicker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.ui3.BaseBottomSheet;

import kotlin.Unit;

import app.util.UiHelpers;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.DialogPickAttachmentsBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PickAttachmentsBottomSheetDialog extends BaseBottomSheet {
    /**
     * Set by onCreateView; onViewCreated throws UninitializedPropertyAccessException if it is
     * still null.
     */
    public DialogPickAttachmentsBinding binding;

    /**
     * Shared no-op defaults; since every row handler reads these fields at click time, real
     * actions can be assigned after the view is built.
     */
    public Function0<Unit> onPhotoClick = PhotoAction.INSTANCE;
    public Function0<Unit> onFileClick = FileAction.INSTANCE;
    public Function0<Unit> onLocationClick = LocationAction.INSTANCE;
    public Function0<Unit> onCameraClick = CameraAction.INSTANCE;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        vf.j_2.f(inflater, "inflater");
        DialogPickAttachmentsBinding bind = DialogPickAttachmentsBinding.bind(inflater.inflate(R.layout.dialog_pick_attachments, container, false));
        vf.j_2.e(bind, "bind(inflater.inflate(R.\u2026ments, container, false))");
        this.binding = bind;
        LinearLayout root = bind.getRoot();
        vf.j_2.e(root, "binding.root");
        return root;
    }

    public final void show(FragmentManager manager) {
        // Uses the class's simple name as tag, so every instance is shown under the same tag,
        // PickAttachmentsBottomSheetDialog.
        show(manager, PickAttachmentsBottomSheetDialog.class.getSimpleName());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        vf.j_2.f(view, "view");
        super.onViewCreated(view, savedInstanceState);
        DialogPickAttachmentsBinding dialogPickAttachmentsBinding = this.binding;
        if (dialogPickAttachmentsBinding != null) {
            TextView textView = dialogPickAttachmentsBinding.pickAttachmentPhotoBtn;
            vf.j_2.e(textView, "pickAttachmentPhotoBtn");
            // Photo and file rows get coroutine lambdas whose invoke runs the callback and then
            // dismisses.
            UiHelpers.setOnClick(textView, 0L, new PickPhotoCoroutine(this, null), 3);
            DialogPickAttachmentsBinding dialogPickAttachmentsBinding2 = this.binding;
            if (dialogPickAttachmentsBinding2 != null) {
                TextView textView2 = dialogPickAttachmentsBinding2.pickAttachmentFileBtn;
                vf.j_2.e(textView2, "pickAttachmentFileBtn");
                UiHelpers.setOnClick(textView2, 0L, new PickFileCoroutine(this, null), 3);
                DialogPickAttachmentsBinding dialogPickAttachmentsBinding3 = this.binding;
                if (dialogPickAttachmentsBinding3 != null) {
                    View view2 = dialogPickAttachmentsBinding3.pickAttachmentLocationBtn;
                    vf.j_2.e(view2, "pickAttachmentLocationBtn");
                    // Location and camera rows use plain listeners that hold this sheet, so they
                    // need no coroutine setup.
                    view2.setOnClickListener(new LocationClickListener(this));
                    DialogPickAttachmentsBinding dialogPickAttachmentsBinding4 = this.binding;
                    if (dialogPickAttachmentsBinding4 != null) {
                        View view3 = dialogPickAttachmentsBinding4.pickAttachmentCameraBtn;
                        vf.j_2.e(view3, "pickAttachmentCameraBtn");
                        view3.setOnClickListener(new CameraClickListener(this));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Reached only if onCreateView never stored a binding; the helper always throws, so throw
        // null never runs.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * No-op default for onFileClick, shared by every sheet through INSTANCE.
     */
    public static final class FileAction extends Lambda implements Function0 {
        public static final FileAction INSTANCE = new FileAction();
        public FileAction() {
            super(0);

        }

        @Override
        public final Object invoke() {
            return Unit.INSTANCE;
        }

    }

    /**
     * No-op default for onLocationClick.
     */
    public static final class LocationAction extends Lambda implements Function0 {
        public static final LocationAction INSTANCE = new LocationAction();
        public LocationAction() {
            super(0);

        }

        @Override
        public final Object invoke() {
            return Unit.INSTANCE;
        }

    }

    /**
     * No-op default for onCameraClick.
     */
    public static final class CameraAction extends Lambda implements Function0 {
        public static final CameraAction INSTANCE = new CameraAction();
        public CameraAction() {
            super(0);

        }

        @Override
        public final Object invoke() {
            return Unit.INSTANCE;
        }

    }

    /**
     * No-op default for onPhotoClick.
     */
    public static final class PhotoAction extends Lambda implements Function0 {
        public static final PhotoAction INSTANCE = new PhotoAction();
        public PhotoAction() {
            super(0);

        }

        @Override
        public final Object invoke() {
            return Unit.INSTANCE;
        }

    }
}

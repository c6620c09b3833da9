/*
 * Shows a bottom sheet to take a photo, choose from the gallery or delete, with an optional title
 * text and a delete row that can be hidden. onCreateView inflates and stores the binding;
 * onViewCreated attaches the three row handlers, then applies defaultText and deleteVisible,
 * throwing UninitializedPropertyAccessException if no binding was stored. The two display settings
 * count only if set before onViewCreated, since they are read there once.
 */
package app.ui.photopicker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import app.ui3.BaseBottomSheet;

import kotlin.Unit;

import app.util.UiHelpers;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.DialogPickPhotoBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PickPhotoBottomSheetDialog extends BaseBottomSheet {
    public DialogPickPhotoBinding binding;

    /**
     * Each callback starts as a shared no-op returning Unit.
     */
    public Function0<Unit> onGalleryClick = TakePhotoAction.INSTANCE;
    public Function0<Unit> onDeleteClick = GalleryAction.INSTANCE;
    public Function0<Unit> onTakePhotoClick = DeleteAction.INSTANCE;
    /**
     * Any non-empty value replaces the layout's title in onViewCreated; it must not be null, since
     * its length is read.
     */
    public String defaultText = "";
    /**
     * The default of true shows the delete row; false hides it with View.GONE.
     */
    public boolean deleteVisible = true;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        vf.j_2.f(inflater, "inflater");
        DialogPickPhotoBinding bind = DialogPickPhotoBinding.bind(inflater.inflate(R.layout.dialog_pick_photo, container, false));
        vf.j_2.e(bind, "bind(inflater.inflate(R.\u2026photo, container, false))");
        this.binding = bind;
        ConstraintLayout root = bind.getRoot();
        vf.j_2.e(root, "binding.root");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        vf.j_2.f(view, "view");
        super.onViewCreated(view, savedInstanceState);
        DialogPickPhotoBinding dialogPickPhotoBinding = this.binding;
        if (dialogPickPhotoBinding != null) {
            TextView textView = dialogPickPhotoBinding.pickPhotoTvTakePhoto;
            vf.j_2.e(textView, "binding.pickPhotoTvTakePhoto");
            // The take-photo row gets a TakePhotoCoroutine, which runs onTakePhotoClick and then
            // dismisses the sheet.
            UiHelpers.setOnClick(textView, 0L, new TakePhotoCoroutine(this, null), 3);
            DialogPickPhotoBinding dialogPickPhotoBinding2 = this.binding;
            if (dialogPickPhotoBinding2 != null) {
                TextView textView2 = dialogPickPhotoBinding2.pickPhotoTvGallery;
                vf.j_2.e(textView2, "binding.pickPhotoTvGallery");
                // Gallery and delete rows get PickPhotoFirstOptionClick and
                // PickPhotoSecondOptionClick instances, each tied to this dialog.
                UiHelpers.setOnClick(textView2, 0L, new PickPhotoFirstOptionClick(this, null), 3);
                DialogPickPhotoBinding dialogPickPhotoBinding3 = this.binding;
                if (dialogPickPhotoBinding3 != null) {
                    TextView textView3 = dialogPickPhotoBinding3.pickPhotoTvDelete;
                    vf.j_2.e(textView3, "binding.pickPhotoTvDelete");
                    UiHelpers.setOnClick(textView3, 0L, new PickPhotoSecondOptionClick(this, null), 3);
                    // Only a non-empty text replaces the title, and this happens after all three
                    // handlers are attached.
                    if (defaultText.length() > 0) {
                        DialogPickPhotoBinding dialogPickPhotoBinding4 = this.binding;
                        if (dialogPickPhotoBinding4 != null) {
                            TextView textView4 = dialogPickPhotoBinding4.pickPhotoTitle;
                            textView4.setText(defaultText);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    DialogPickPhotoBinding dialogPickPhotoBinding5 = this.binding;
                    if (dialogPickPhotoBinding5 != null) {
                        TextView textView5 = dialogPickPhotoBinding5.pickPhotoTvDelete;
                        vf.j_2.e(textView5, "binding.pickPhotoTvDelete");
                        // VISIBLE (0) when deleteVisible is true, GONE (8) otherwise, so a hidden
                        // delete row leaves no gap.
                        textView5.setVisibility((deleteVisible) ? 0 : 8);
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
        // Reached only without a stored binding; the helper always throws.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final void show(FragmentManager manager) {
        // Shows under the fixed tag PickPhotoBottomSheetDialog, the class's simple name.
        show(manager, PickPhotoBottomSheetDialog.class.getSimpleName());
    }

    /**
     * No-op Function0 returning Unit, shared through INSTANCE.
     */
    public static final class GalleryAction extends Lambda implements Function0 {
        public static final GalleryAction INSTANCE = new GalleryAction();
        public GalleryAction() {
            super(0);

        }

        @Override
        public final Object invoke() {
            return Unit.INSTANCE;
        }

    }

    /**
     * No-op Function0 returning Unit, shared through INSTANCE.
     */
    public static final class DeleteAction extends Lambda implements Function0 {
        public static final DeleteAction INSTANCE = new DeleteAction();
        public DeleteAction() {
            super(0);

        }

        @Override
        public final Object invoke() {
            return Unit.INSTANCE;
        }

    }

    /**
     * No-op Function0 returning Unit, shared through INSTANCE.
     */
    public static final class TakePhotoAction extends Lambda implements Function0 {
        public static final TakePhotoAction INSTANCE = new TakePhotoAction();
        public TakePhotoAction() {
            super(0);

        }

        @Override
        public final Object invoke() {
            return Unit.INSTANCE;
        }

    }


}

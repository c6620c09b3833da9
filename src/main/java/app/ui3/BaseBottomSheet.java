/*
 * Base for bottom sheets that cannot be shown twice at once and that match the system bar
 * appearance to the current night mode. show sets isShowing; dismissSafely, onCancel and onDismiss
 * clear it. A second show call while the sheet is up therefore does nothing. onCreateDialog keeps
 * the created dialog and onAttach records whether night mode is on. onResume uses both to set
 * light or dark status and navigation bar appearance on the dialog's window.
 */
package app.ui3;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowInsetsController;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.WindowInsetsControllerCompat;

public abstract class BaseBottomSheet extends BottomSheetDialogFragment {
    /**
     * Null until onCreateDialog runs; onResume does nothing while it is null.
     */
    public BottomSheetDialog dialog;
    /**
     * Set in onAttach, which runs before onResume reads it.
     */
    public boolean isDarkMode;
    /**
     * Guards show and dismissSafely against repeated calls.
     */
    public boolean isShowing;

    public final void dismissSafely() {
        // Dismisses only while a show is in effect, so a second call, or a call before show, is
        // ignored; the flag is cleared before dismiss runs.
        if (this.isShowing) {
            this.isShowing = false;

            Dialog bottomSheetDialog = getDialog();
            boolean hideable = false;
            if (bottomSheetDialog instanceof BottomSheetDialog) {
                BottomSheetDialog sheetDialog = (BottomSheetDialog) bottomSheetDialog;
                sheetDialog.getBehavior();
                BottomSheetBehavior behavior = sheetDialog.getBehavior();
                hideable = behavior.isHideable();
            }
            dismiss();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Dialog dialog = this.dialog;
        if (dialog != null) {
            boolean z = this.isDarkMode;

            Window window = dialog.getWindow();
            if (window == null) {
                // Falls back to the host activity's window when the dialog has none.
                window = requireActivity().getWindow();
            }

            int i = Build.VERSION.SDK_INT;

            if (i >= 30) {
                // 8 and 16 are the light status bar and light navigation bar appearance flags.
                WindowInsetsController insetsController = window.getInsetsController();
                // Night mode clears both light flags; otherwise both are set, each only if a
                // controller exists.
                if (z) {
                    if (insetsController != null) {
                        insetsController.setSystemBarsAppearance(0, 8);
                    }

                    
                    if (insetsController != null) {
                        insetsController.setSystemBarsAppearance(0, 16);
                    }
                } else if (!z) {
                    if (insetsController != null) {
                        insetsController.setSystemBarsAppearance(8, 8);
                    }

                    if (insetsController != null) {
                        insetsController.setSystemBarsAppearance(16, 16);
                    }
                }
            } else {
                WindowInsetsControllerCompat controller;

                // API 27 to 29: the compat controller sets navigation bar lightness here and
                // status bar lightness below.
                if (i >= 27) {
                    window.getDecorView();

                    int i2 = Build.VERSION.SDK_INT;
                    
                    // The navigation bar is made light only outside night mode.
                    new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightNavigationBars(!z);

                    window.getDecorView();

                    controller = new WindowInsetsControllerCompat(window, window.getDecorView());
                } else {
                    window.getDecorView();

                    // Below API 27 only the status bar appearance is changed.
                    controller = new WindowInsetsControllerCompat(window, window.getDecorView());
                }
                // Both pre-30 paths end here: the status bar is light exactly when night mode is
                // off.
                controller.setAppearanceLightStatusBars(!z);
            }
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog created = super.onCreateDialog(bundle);
        // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog.
        dialog = (BottomSheetDialog) created;
        return created;
    }

    @Override
    public final void show(FragmentManager fragmentManager, String str) {
        // A call while already showing is dropped, so this instance never reaches the
        // FragmentManager twice at once.
        if (!isShowing) {
            isShowing = true;
            super.show(fragmentManager, str);
        }
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Reads the night bits of uiMode; true only for the night "yes" value, not for undefined
        // or "no".
        isDarkMode = (context.getResources().getConfiguration().uiMode & 48) == 32;
    }

    /** The sheet closed by any way (an option's dismiss() too): show() works again. */
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        isShowing = false;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        // Also cleared on cancel, such as a back press or an outside tap.
        if (isShowing) {
            isShowing = false;
        }
    }
}

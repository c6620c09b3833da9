/*
 * Window helpers for an Activity: one switches the light appearance of the system bars, the other
 * reads the window height. Each picks an API by Build.VERSION.SDK_INT. From API level 30 it uses
 * the platform WindowInsetsController and WindowMetrics; below that it uses the compat controller
 * or the older display calls.
 */
package app.ui;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.view.WindowMetrics;

import androidx.fragment.app.FragmentActivity;

import androidx.core.view.WindowInsetsControllerCompat;

import kotlin.jvm.internal.Intrinsics;

public final class WindowUtils {
    public static final void setStatusBarLight(FragmentActivity activity, boolean enabled) {
        Window window = activity.getWindow();
        int i = Build.VERSION.SDK_INT;
        if (i >= 30) {
            WindowInsetsController insetsController = window.getInsetsController();
            // 8: light status bars, 16: light navigation bars
            if (enabled) {
                // When enabled, each call clears one light-bar flag by passing the flag as mask
                // with value 0, so the bars take their non-light appearance; the else branch sets
                // both flags.
                if (insetsController != null) {
                    insetsController.setSystemBarsAppearance(0, 8);
                }
                if (insetsController != null) {
                    insetsController.setSystemBarsAppearance(0, 16);
                }
            } else if (!enabled) {
                if (insetsController != null) {
                    insetsController.setSystemBarsAppearance(8, 8);
                }
                if (insetsController != null) {
                    insetsController.setSystemBarsAppearance(16, 16);
                }
            }
        } else {
            WindowInsetsControllerCompat controller;
            // From API level 27 the compat controller also switches the navigation bars; below
            // that only the status bar changes.
            if (i >= 27) {
                window.getDecorView();
                int sdk = Build.VERSION.SDK_INT;
                new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightNavigationBars(!enabled);
                window.getDecorView();
                controller = new WindowInsetsControllerCompat(window, window.getDecorView());
            } else {
                window.getDecorView();
                controller = new WindowInsetsControllerCompat(window, window.getDecorView());
            }
            // The flag is inverted to match the API 30 branch, where enabled means non-light bars.
            controller.setAppearanceLightStatusBars(!enabled);
        }
    }

    public static final int getWindowHeight(Activity activity) {
        WindowManager windowManager = activity.getWindowManager();
        int i = Build.VERSION.SDK_INT;
        if (i >= 30) {
            WindowMetrics currentWindowMetrics = windowManager.getCurrentWindowMetrics();
            Intrinsics.checkNotNullExpressionValue(currentWindowMetrics, "windowManager.currentWindowMetrics");
            // From API level 30 the height comes from the current window bounds; on older releases
            // the default display's height is returned instead.
            return currentWindowMetrics.getBounds().height();
        } else {
            return windowManager.getDefaultDisplay().getHeight();
        }
    }
}

/*
 * Keeps a layout's bottom padding clear of the system bars or the on-screen keyboard as window
 * insets change. The bar heights are cached once and the keyboard height is refreshed on every
 * pass. All three values live in IntRef holders shared with the code that built the listener.
 * While the keyboard is up, the list is scrolled to position 0.
 */
package app.ui;

import android.os.Build;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import function.NullaryFunction;
import kotlin.jvm.internal.Ref.IntRef;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final IntRef insetsBottom;
    public final IntRef insetsNavigationBar;
    public final IntRef insetsKeyboard;
    public final NullaryFunction visibleKeyboard;
    public final View view;
    public final RecyclerView recyclerView;

    public InsetsListener(ConstraintLayout view, RecyclerView recyclerView, NullaryFunction visibleKeyboard, IntRef insetsBottom, IntRef insetsNavigationBar, IntRef insetsKeyboard) {
        this.insetsBottom = insetsBottom;
        this.insetsNavigationBar = insetsNavigationBar;
        this.insetsKeyboard = insetsKeyboard;
        this.visibleKeyboard = visibleKeyboard;
        this.view = view;
        this.recyclerView = recyclerView;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View unusedView, WindowInsetsCompat windowInsets) {
        IntRef insetsBottom = this.insetsBottom;
        IntRef insetsNavigationBar = this.insetsNavigationBar;
        IntRef insetsKeyboard = this.insetsKeyboard;
        NullaryFunction visibleKeyboard = this.visibleKeyboard;
        View view = this.view;
        RecyclerView recyclerView = this.recyclerView;
        int i = 0;
        // Bar insets are read only while insetsBottom is 0, so a zero bar height is read again on
        // the next pass. Mask 7 covers the status, navigation and caption bars, and mask 2 covers
        // the navigation bar alone.
        if (insetsBottom.element == 0) {
            insetsBottom.element = windowInsets.getInsets(7).bottom;
            insetsNavigationBar.element = windowInsets.getInsets(2).bottom;
        }
        // Mask 8 is the IME type, so this stores the keyboard height.
        insetsKeyboard.element = windowInsets.getInsets(8).bottom;
        // Below API 30, when there is no keyboard height, the visibleKeyboard callback runs on
        // every pass.
        if (Build.VERSION.SDK_INT < 30 && insetsKeyboard.element <= 0) {
            visibleKeyboard.invoke();
        }
        // API 30+ pads by the cached bar height. Older systems pad by the keyboard when it is
        // shown and by the navigation bar otherwise, e.g. keyboard 800 and bar 48 give 800, then
        // 48 once the keyboard hides.
        if (Build.VERSION.SDK_INT >= 30) {
            i = insetsBottom.element;
        }
        else if (insetsKeyboard.element > 0) {
            i = insetsKeyboard.element;
        }
        else {
            i = insetsNavigationBar.element;
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), i);
        if (insetsKeyboard.element > 0) {
            recyclerView.scrollToPosition(0);
        }
        // The insets are returned unconsumed, so child views still receive them.
        return windowInsets;
    }
}

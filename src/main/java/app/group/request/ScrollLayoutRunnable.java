/*
 * Runs before a draw, once layout has given the scroll view and its content their heights, and
 * shows the blur view and bottom gradient only when the content does not fit.
 */
package app.group.request;

import android.view.View;
import android.widget.ScrollView;

import o.chappme.chapp.android.databinding.FragmentGroupRequestBinding;

import util.j_2;

public final class ScrollLayoutRunnable implements Runnable {
    public final FragmentGroupRequestBinding binding;

    public ScrollLayoutRunnable(ScrollView scrollView, FragmentGroupRequestBinding fragmentGroupRequestBinding) {
        this.binding = fragmentGroupRequestBinding;
    }

    @Override
    public final void run() {
        // Blur and gradient are shown only when the content is taller than the scroll view
        boolean overflows = this.binding.groupRequestScrollView.getHeight() < this.binding.scrollContainer.getHeight() + this.binding.groupRequestScrollView.getPaddingTop() + this.binding.groupRequestScrollView.getPaddingBottom();
        View view = this.binding.groupRequestBlurView;
        j_2.e(view, "groupRequestBlurView");
        // 0 and 8 are View.VISIBLE and View.GONE. A scroll view 800 high with content 700 and
        // paddings 40 and 80 gives 820, which overflows, so both views show.
        view.setVisibility(overflows ? 0 : 8);
        View view2 = this.binding.bottomGradient;
        j_2.e(view2, "bottomGradient");
        view2.setVisibility(overflows ? 0 : 8);
    }
}

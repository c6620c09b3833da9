/*
 * Slides a tab indicator from one tab to another by moving its left and right edges along
 * different easing curves. As a result the indicator stretches out and then shrinks back to its
 * target size.
 */
package tabs.animation;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

/**
 * A Java implementation of an animation for TabLayout.
 */
public final class TabIndicatorAnimator extends TabIndicatorInterpolator {

  @Override
  public void updateIndicatorForOffset(
          TabLayout tabs, View startTitle, View endTitle, float fraction, Drawable indicator) {
    RectF startIcon = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabs, startTitle);
    RectF endIcon = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabs, endTitle);

    // The leading edge eases out while the trailing edge eases in.
    float startL;
    float endR;
    // Example for a move to the right at fraction 0.5: the left edge covers 1 − cos(π/4) ≈ 0.29 of
    // its distance, while the right edge covers sin(π/4) ≈ 0.71. Both curves give 0 at fraction 0
    // and 1 at fraction 1, so the edges land exactly on each tab.
    if (startIcon.left < endIcon.left) {
      startL = (float) (1 - Math.cos(fraction * (Math.PI / 2)));
      endR = (float) Math.sin(fraction * (Math.PI / 2));
    } else {
      startL = (float) Math.sin(fraction * (Math.PI / 2));
      endR = (float) (1 - Math.cos(fraction * (Math.PI / 2)));
    }

    // Each edge is the start edge plus the eased share of the distance, using int-truncated
    // coordinates; top and bottom keep the drawable's current bounds.
    indicator.setBounds(
            Math.round(startL * ((int) endIcon.left - (int) startIcon.left)) + (int) startIcon.left,
            indicator.getBounds().top,
            Math.round(endR * ((int) endIcon.right - (int) startIcon.right)) + (int) startIcon.right,
            indicator.getBounds().bottom);
  }
}

package tabs.animation;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Method;

/**
 * Stand-in for Material's package-private com.google.android.material.tabs.TabIndicatorInterpolator,
 * the base of the app's copy of its tab indicator animation (TabIndicatorAnimator). Its static
 * helper reaches the library's own calculateIndicatorWidthForTab by reflection.
 */
public abstract class TabIndicatorInterpolator {

  private static Method widthForTab;

  public static RectF calculateIndicatorWidthForTab(TabLayout tabLayout, View tab) {
    try {
      if (widthForTab == null) {
        Method m = Class.forName("com.google.android.material.tabs.TabIndicatorInterpolator")
            .getDeclaredMethod("calculateIndicatorWidthForTab", TabLayout.class, View.class);
        m.setAccessible(true);
        widthForTab = m;
      }
      return (RectF) widthForTab.invoke(null, tabLayout, tab);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  public abstract void updateIndicatorForOffset(
      TabLayout tabLayout, View startTitle, View endTitle, float fraction, Drawable indicator);
}

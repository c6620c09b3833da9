/*
 * Animator listener that acts once a fade animation ends. It hides the live map view of a location
 * message and then pauses and destroys it, so the map is torn down only after the animation has
 * finished.
 */
package app.chat.group2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import o.chappme.chapp.android.databinding.ItemGroupLocationMessageBinding;
import kotlin.jvm.internal.Intrinsics;

public final class GroupLocationFadeListener extends AnimatorListenerAdapter {
  public final ItemGroupLocationMessageBinding binding;

  public GroupLocationFadeListener(ItemGroupLocationMessageBinding binding) {
    this.binding = binding;
  }

  @Override public final void onAnimationEnd(Animator animation) {
    vf.j_2.f(animation, "animation");
    View mapView = binding.mapView;
    vf.j_2.e(mapView, "groupLocationMapView");
    mapView.setVisibility(View.GONE);
    // onPause comes before onDestroy, the reverse of the onCreate then onResume order used when
    // the map is set up.
    binding.mapView.onPause();
    binding.mapView.onDestroy();
  }
}

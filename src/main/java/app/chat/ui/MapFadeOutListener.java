/*
 * Hides the location map view of a message row when an animation ends, then calls d() and c() on
 * that map view in that order. Hiding comes first, so the map leaves the layout before those two
 * calls run.
 */
package app.chat.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import o.chappme.chapp.android.databinding.ItemMyLocationMessageBinding;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("NullableProblems")
public final class MapFadeOutListener extends AnimatorListenerAdapter {

    public MapFadeOutListener(final ItemMyLocationMessageBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onAnimationEnd(final Animator animation) {
        vf.j_2.f(animation, "animation");
        View map = this.binding.myLocationMapView;
        vf.j_2.e(map, "myLocationMapView");
        map.setVisibility(View.GONE);
        this.binding.myLocationMapView.d();
        this.binding.myLocationMapView.c();
    }

    final ItemMyLocationMessageBinding binding;
}

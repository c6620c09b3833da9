/*
 * Finishes hiding a location row's map once an animation ends.
 */
package app.chat.interlocutor;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import o.chappme.chapp.android.databinding.ItemInterlocutorLocationMessageBinding;
import kotlin.jvm.internal.Intrinsics;

public final class LocationMapHideListener extends AnimatorListenerAdapter {
    public LocationMapHideListener(ItemInterlocutorLocationMessageBinding binding) {
        this.binding = binding;
    }

    public final ItemInterlocutorLocationMessageBinding binding;

    @Override
    public final void onAnimationEnd(Animator animation) {
        vf.j_2.f(animation, "animation");
        View mapView = binding.mapView;
        vf.j_2.e(mapView, "interlocutorLocationMapView");
        mapView.setVisibility(View.GONE);
        // Teardown runs only after the view is gone, and it pauses the MapView before destroying
        // it, in lifecycle order.
        binding.mapView.onPause();
        binding.mapView.onDestroy();
    }
}

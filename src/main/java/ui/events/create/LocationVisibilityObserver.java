/*
 * Shows or hides the location picker row and the streaming-link input according to the observed
 * event type. A null type leaves both rows as they are.
 */
package ui.events.create;

import android.view.View;

import androidx.lifecycle.Observer;

import app.dialog.EventType;
import o.chappme.chapp.android.databinding.FragmentCreateEventBinding;
import kotlin.jvm.internal.Intrinsics;

public final class LocationVisibilityObserver<T> implements Observer {
    public final CreateEventFragment fragment;

    public LocationVisibilityObserver(CreateEventFragment createEventFragment) {
        this.fragment = createEventFragment;
    }

    @Override
    public final void onChanged(Object value) {
        EventType eventType = (EventType) value;
        CreateEventFragment createEventFragment = this.fragment;
        CreateEventFragment.Companion companion = CreateEventFragment.Companion;
        if (eventType == null) {
            createEventFragment.getClass();
            return;
        }
        FragmentCreateEventBinding binding = createEventFragment.getBinding();
        View createEventSelectLocation = binding.selectLocation;
        Intrinsics.checkNotNullExpressionValue(createEventSelectLocation, "createEventSelectLocation");
        // Both checks are negative, so ONLINE hides only the location row, OFFLINE hides only the
        // streaming-link row, and any other type shows both (0 is View.VISIBLE, 8 is View.GONE).
        createEventSelectLocation.setVisibility(eventType != EventType.ONLINE ? 0 : 8);
        View createEventStreamingLinkIl = binding.streamingLinkLayout;
        Intrinsics.checkNotNullExpressionValue(createEventStreamingLinkIl, "createEventStreamingLinkIl");
        createEventStreamingLinkIl.setVisibility(eventType != EventType.OFFLINE ? 0 : 8);
    }
}

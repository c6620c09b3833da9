/*
 * An event reporting the place picked in the search, holding its PlaceDetailNetworkEntity; the
 * ValueHolder payload is always Unit. The entity is stored in two fields that point at the same
 * object. equals, hashCode and toString read placeDetailNetworkEntity only, which gives the same
 * result as reading both.
 */
package app.location.search;

import app.livedata.ValueHolder;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import o.chappme.chapp.android.ui.location.data.PlaceDetailNetworkEntity;

public final class PickedPlaceUiEvent extends ValueHolder<Unit> {
    public final PlaceDetailNetworkEntity placeDetailNetworkEntity;
    /** The same entity under the name SearchEventObserver reads. */
    public final PlaceDetailNetworkEntity placeDetail;

    public PickedPlaceUiEvent(final PlaceDetailNetworkEntity placeDetailNetworkEntity) {
        super(Unit.INSTANCE);
        Intrinsics.checkNotNullParameter(placeDetailNetworkEntity, "placeDetailNetworkEntity");
        this.placeDetailNetworkEntity = placeDetailNetworkEntity;
        this.placeDetail = placeDetailNetworkEntity;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PickedPlaceUiEvent)) {
            return false;
        }
        final PickedPlaceUiEvent pickedPlaceUiEvent = (PickedPlaceUiEvent) o;
        // Two events holding equal entities are equal, even when they are distinct instances.
        return Intrinsics.areEqual(this.placeDetailNetworkEntity, pickedPlaceUiEvent.placeDetailNetworkEntity);
    }

    @Override
    public int hashCode() {
        return this.placeDetailNetworkEntity.hashCode();
    }

    @Override
    public String toString() {
        return "PickedPlaceUiEvent(placeDetailNetworkEntity=" + this.placeDetailNetworkEntity + ")";
    }
}

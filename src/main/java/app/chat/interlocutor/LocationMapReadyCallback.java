package app.chat.interlocutor;

import com.google.android.gms.maps.model.LatLng;

import app.chat.mapping.BaseMessageUiEntity;
import app.chat.ui.BaseMessageViewHolder;
import chat.message.ui.ReceivedLocationMessageUiEntity;
import app.chat.group2.GroupLocationViewHolder;
import app.chat.group2.LocationMapCallback;
import app.chat.model2.GroupLocationMessageUiEntity;

import o.chappme.chapp.android.databinding.ItemGroupLocationMessageBinding;
import o.chappme.chapp.android.databinding.ItemInterlocutorLocationMessageBinding;
import app.eventstore.MetricsQueryTask;

/**
 * Shared by both location holders. Kind 0 expects a ReceivedLocationMessageUiEntity, an
 * ItemInterlocutorLocationMessageBinding and an InterlocutorLocationViewHolder; any other kind
 * expects the group types. A mismatch throws ClassCastException when a() runs.
 */
public final class LocationMapReadyCallback implements ja.d_2 {
    public final int kind;
    public final BaseMessageUiEntity message;
    public final p1.a_2 binding;
    public final BaseMessageViewHolder owner;

    public LocationMapReadyCallback(BaseMessageUiEntity message, p1.a_2 binding, BaseMessageViewHolder owner, int kind) {
        this.kind = kind;
        this.message = message;
        this.binding = binding;
        this.owner = owner;
    }

    @Override
    public final void a(ja.b_2 googleMap) {

        switch (kind) {
            case 0: {

                ReceivedLocationMessageUiEntity message = (ReceivedLocationMessageUiEntity) this.message;
                ItemInterlocutorLocationMessageBinding this_with = (ItemInterlocutorLocationMessageBinding) this.binding;
                InterlocutorLocationViewHolder this$0 = (InterlocutorLocationViewHolder) owner;

                vf.j_2.f(message, "$message");
                vf.j_2.f(this_with, "$this_with");
                vf.j_2.f(this$0, "this$0");
                // Both branches run the same steps on googleMap; only the final object passed to
                // f() differs.
                LatLng position = new LatLng(message.latitude, message.longitude);
                googleMap.c(d6.b_2.m(position, 13.0f));
                la.b_2 markerPosition = new la.b_2();
                markerPosition.t = position;
                markerPosition.w = ea.e5_2.p();
                googleMap.a(markerPosition);
                googleMap.d();
                googleMap.e();
                googleMap.b().m();
                // Runs last, after the marker is added. The argument order is map, binding,
                // holder, message.
                googleMap.f(new MetricsQueryTask(googleMap, this_with, this$0, message));

                return;
            }
            default: {

                GroupLocationMessageUiEntity message = (GroupLocationMessageUiEntity) this.message;
                ItemGroupLocationMessageBinding this_with = (ItemGroupLocationMessageBinding) this.binding;
                GroupLocationViewHolder this$0 = (GroupLocationViewHolder) owner;

                vf.j_2.f(message, "$message");
                vf.j_2.f(this_with, "$this_with");
                vf.j_2.f(this$0, "this$0");
                LatLng position = new LatLng(message.latitude, message.longitude);
                googleMap.c(d6.b_2.m(position, 13.0f));
                la.b_2 markerPosition = new la.b_2();
                markerPosition.t = position;
                markerPosition.w = ea.e5_2.p();
                googleMap.a(markerPosition);
                googleMap.d();
                googleMap.e();
                googleMap.b().m();
                // The argument order differs from kind 0: here the message comes before the
                // holder.
                googleMap.f(new LocationMapCallback(googleMap, this_with, message, this$0));

                return;
            }
        }
    }
}

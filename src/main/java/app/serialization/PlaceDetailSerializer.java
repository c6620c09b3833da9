package app.serialization;

import bo.u_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import o.chappme.chapp.android.ui.location.data.PlaceDetailNetworkEntity;

import og.i_2;

import serialization.descriptors.d_2;

import rg.a1_2;

import sg.e_2;

import util.j_2;
import util.y;

/**
 * Builds a place from the payload's "result" object. A missing piece never fails: text fields fall
 * back to "" and coordinates to 0.0.
 */
public final class PlaceDetailSerializer implements KSerializer<PlaceDetailNetworkEntity> {
    public final a1_2 descriptor = h1.d_2.e("place", d_2.i_2.a);

    @Override
    public final PlaceDetailNetworkEntity deserialize(Decoder decoder) {
        j_2.f(decoder, "decoder");
        e_2 jsonDecoder = null;
        if (decoder instanceof e_2) {
            jsonDecoder = (e_2) decoder;
        }
        // Only an e_2 decoder yields the JSON tree read below. Any other decoder type throws i_2.
        if (jsonDecoder == null) {
            throw new i_2("Expected JsonInput for " + y.a(decoder.getClass()));
        }

        JsonElement tree = jsonDecoder.v();
        JsonObject jsonObject;
        if (tree instanceof JsonObject) {
            jsonObject = (JsonObject) tree;
        } else {
            jsonObject = null;
        }
        if (jsonObject == null) {
            throw new i_2("Expected JsonObject for " + y.a(jsonDecoder.v().getClass()));
        }

        // A payload without "result" still decodes, with every field at its default.
        JsonElement result = (JsonElement) u_2.r(jsonObject).get("result");
        JsonElement addressElement;
        String formattedAddress;
        // A null at any step falls back to "": no result, no key, or a null string value.
        if (result == null || (addressElement = (JsonElement) u_2.r(result).get("formatted_address")) == null
                || (formattedAddress = u_2.s(addressElement).c()) == null) {
            formattedAddress = "";
        }

        JsonElement nameElement;
        String name;
        if (result == null || (nameElement = (JsonElement) u_2.r(result).get("name")) == null
                || (name = u_2.s(nameElement).c()) == null) {
            name = "";
        }

        JsonElement location = null;
        if (result != null) {
            JsonElement geometry = (JsonElement) u_2.r(result).get("geometry");
            if (geometry != null) {
                location = (JsonElement) u_2.r(geometry).get("location");
            }
        }

        JsonElement latElement;
        double lat;
        // Only a missing key gives 0.0. A present value that is not numeric makes parseDouble
        // throw rather than default.
        if (location != null && (latElement = (JsonElement) u_2.r(location).get("lat")) != null) {
            lat = Double.parseDouble(u_2.s(latElement).c());
        } else {
            lat = 0.0;
        }

        JsonElement lngElement;
        double lng;
        if (location != null && (lngElement = (JsonElement) u_2.r(location).get("lng")) != null) {
            lng = Double.parseDouble(u_2.s(lngElement).c());
        } else {
            lng = 0.0;
        }

        // The constructor takes longitude before latitude.
        return new PlaceDetailNetworkEntity(name, formattedAddress, lng, lat);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, PlaceDetailNetworkEntity value) {
        j_2.f(encoder, "encoder");
        j_2.f(value, "value");
    }
}

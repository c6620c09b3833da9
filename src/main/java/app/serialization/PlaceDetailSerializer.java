/*
 * Builds a PlaceDetailNetworkEntity from a place-details JSON response by walking result.name,
 * result.formatted_address and result.geometry.location.lat and lng. Reading needs a JSON decoder
 * and a top-level object, otherwise SerializationException is thrown. Missing parts fall back
 * instead of failing: absent or null text becomes an empty string and an absent coordinate becomes
 * 0.0.
 */
package app.serialization;

import util.j_2;
import kotlinx.serialization.json.JsonElementKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import o.chappme.chapp.android.ui.location.data.PlaceDetailNetworkEntity;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonDecoder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class PlaceDetailSerializer implements KSerializer<PlaceDetailNetworkEntity> {
    public final SerialDescriptor descriptor = kotlinx.serialization.descriptors.SerialDescriptorsKt.PrimitiveSerialDescriptor("place", PrimitiveKind.STRING.INSTANCE);

    @Override
    public final PlaceDetailNetworkEntity deserialize(Decoder decoder) {
        j_2.f(decoder, "decoder");
        JsonDecoder jsonDecoder = null;
        if (decoder instanceof JsonDecoder) {
            jsonDecoder = (JsonDecoder) decoder;
        }
        // Only an JsonDecoder decoder yields the JSON tree read below. Any other decoder type throws SerializationException.
        if (jsonDecoder == null) {
            throw new SerializationException("Expected JsonInput for " + Reflection.getOrCreateKotlinClass(decoder.getClass()));
        }

        JsonElement tree = jsonDecoder.decodeJsonElement();
        JsonObject jsonObject;
        if (tree instanceof JsonObject) {
            jsonObject = (JsonObject) tree;
        } else {
            jsonObject = null;
        }
        if (jsonObject == null) {
            throw new SerializationException("Expected JsonObject for " + Reflection.getOrCreateKotlinClass(tree.getClass()));
        }

        JsonElement result = (JsonElement) JsonElementKt.getJsonObject(jsonObject).get("result");
        JsonElement addressElement;
        String formattedAddress;
        // getJsonObject on result throws IllegalArgumentException when result exists but is not an
        // object; only a missing result, a missing field or a JSON null value leads to the empty
        // string.
        if (result == null || (addressElement = (JsonElement) JsonElementKt.getJsonObject(result).get("formatted_address")) == null
                || (formattedAddress = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(addressElement))) == null) {
            formattedAddress = "";
        }

        JsonElement nameElement;
        String name;
        if (result == null || (nameElement = (JsonElement) JsonElementKt.getJsonObject(result).get("name")) == null
                || (name = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(nameElement))) == null) {
            name = "";
        }

        JsonElement location = null;
        if (result != null) {
            // Each level is looked up only when the one above exists, so a response without
            // geometry or location leaves location null and both coordinates at 0.0.
            JsonElement geometry = (JsonElement) JsonElementKt.getJsonObject(result).get("geometry");
            if (geometry != null) {
                location = (JsonElement) JsonElementKt.getJsonObject(geometry).get("location");
            }
        }

        JsonElement latElement;
        double lat;
        if (location != null && (latElement = (JsonElement) JsonElementKt.getJsonObject(location).get("lat")) != null) {
            // The primitive's text content is parsed, so both 48.2 and "48.2" give 48.2; text that
            // is not a number makes parseDouble throw NumberFormatException.
            lat = Double.parseDouble(JsonElementKt.getJsonPrimitive(latElement).getContent());
        } else {
            lat = 0.0;
        }

        JsonElement lngElement;
        double lng;
        if (location != null && (lngElement = (JsonElement) JsonElementKt.getJsonObject(location).get("lng")) != null) {
            lng = Double.parseDouble(JsonElementKt.getJsonPrimitive(lngElement).getContent());
        } else {
            lng = 0.0;
        }

        // Argument order is name, address, then longitude before latitude; for example lat 48.2
        // and lng 16.3 are passed as 16.3, 48.2.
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

package app.location.network;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import enums.ActionType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import o.chappme.chapp.android.ui.location.data.FindLocationResponse;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonDecoder;
import status.StatusCodes;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Decodes a place search reply into a FindLocationResponse. Decoding needs an JsonDecoder decoder holding
 * a JSON object, and anything else throws.
 */
public final class FindLocationResponseSerializer implements KSerializer<Object> {
    public final SerialDescriptor descriptor;

    public FindLocationResponseSerializer() {
        this.descriptor = kotlinx.serialization.descriptors.SerialDescriptorsKt.PrimitiveSerialDescriptor("place", kotlinx.serialization.descriptors.PrimitiveKind.STRING.INSTANCE);
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, Object object) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter((FindLocationResponse) object, "value");
    }

    public final Object deserialize(Decoder decoder) {
        JsonDecoder jsonInput;
        JsonObject object;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Any decoder that is not an JsonDecoder ends in the exception below.
        if (decoder instanceof JsonDecoder) {
            jsonInput = (JsonDecoder) decoder;
        } else {
            jsonInput = null;
        }
        if (jsonInput == null) {
            throw new SerializationException("Expected JsonInput for " + Reflection.getOrCreateKotlinClass(decoder.getClass()));
        }

        // The top-level element must be a JSON object. An array or a primitive throws.
        JsonElement jsonElement = jsonInput.decodeJsonElement();
        if (jsonElement instanceof JsonObject) {
            object = (JsonObject) jsonElement;
        } else {
            object = null;
        }

        if (object == null) {
            throw new SerializationException("Expected JsonObject for " + Reflection.getOrCreateKotlinClass(jsonElement.getClass()));
        }

        // A missing "status" field, or one whose content reads as null, is a hard error rather
        // than an empty result.
        JsonElement statusCodeElement = (JsonElement) object.get("status");
        if (statusCodeElement == null) {
            throw new SerializationException("Error parsing status code for " + object);
        }

        String statusCodeString = kotlinx.serialization.json.JsonElementKt.getJsonPrimitive(statusCodeElement).getContent();
        if (statusCodeString == null) {
            throw new SerializationException("Error parsing status code for " + object);
        }

        // The status name becomes a code and then an ordinal. Only ordinal 0 (see WhenMappings)
        // reads results, and every other status returns an empty list without throwing.
        int statusCode = StatusCodes.fromName(statusCodeString);
        if (WhenMappings.STATUS[ActionType.ordinal(statusCode)] == 1) {
            JsonElement resultsElement = (JsonElement) object.get("results");
            JsonArray resultsArray;
            // A missing or non-array "results" field yields an empty list.
            if (resultsElement instanceof JsonArray) {
                resultsArray = (JsonArray) resultsElement;
            } else {
                resultsArray = null;
            }

            String placeId;
            List networkEntities;
            if (resultsArray != null) {
                // Capacity is the array size, or 10 when the size is not known.
                ArrayList next = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(resultsArray, 10));
                Iterator iterator = resultsArray.iterator();
                while (iterator.hasNext()) {
                    Object object1 = iterator.next();
                    JsonObject jsonObject;
                    if (object1 instanceof JsonObject) {
                        jsonObject = (JsonObject) object1;
                    } else {
                        jsonObject = null;
                    }

                    JsonElement addressElement;
                    String address;
                    // Each field falls back to "" when the entry is not an object, the field is
                    // absent or its content is null. A malformed entry still yields a row, so the
                    // list keeps the array's length.
                    if (jsonObject == null || (addressElement = (JsonElement) jsonObject.get("formatted_address")) == null || (address = kotlinx.serialization.json.JsonElementKt.getContentOrNull(kotlinx.serialization.json.JsonElementKt.getJsonPrimitive(addressElement))) == null) {
                        address = "";
                    }

                    JsonElement placeIdElement;
                    if (jsonObject == null || (placeIdElement = (JsonElement) jsonObject.get("place_id")) == null || (placeId = kotlinx.serialization.json.JsonElementKt.getContentOrNull(kotlinx.serialization.json.JsonElementKt.getJsonPrimitive(placeIdElement))) == null) {
                        placeId = "";
                    }

                    next.add(new FindLocationNetworkEntity(placeId, address));
                }

                networkEntities = next;
            } else {
                networkEntities = null;
            }

            List list = networkEntities;
            if (list == null) {
                list = EmptyList.INSTANCE;
            }

            return new FindLocationResponse(list);
        }

        return new FindLocationResponse(EmptyList.INSTANCE);
    }

    // Maps a status ordinal to its branch; only the status at index 0 reads the results.
    public static final class WhenMappings {
        public static final int[] STATUS;

        static {
            int[] mapping = new int[ActionType.values(6).length];
            try {
                mapping[0] = 1;
            } catch (NoSuchFieldError e) {}
            STATUS = mapping;
        }
    }
}

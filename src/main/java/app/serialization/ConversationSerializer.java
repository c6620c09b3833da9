/*
 * Turns a JSON object into one of three NotificationSource types chosen by the keys it contains,
 * and writes such a value back with the serializer of its runtime type. Decoding works only with a
 * JSON decoder: the element is read as a tree, checked to be an object, classified, then decoded
 * again as text with the decoder's own Json instance, so that instance's settings apply to the
 * nested decode. Arrays and primitives throw SerializationException.
 */
package app.serialization;

import util.j_2;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import app.contract.NotificationSource;

import o.chappme.chapp.android.data.entity.conversations.chat.ChatNetworkEntity;
import o.chappme.chapp.android.data.entity.conversations.group.GroupNetworkEntity;
import o.chappme.chapp.android.ui.events.common.network.EventNetworkEntity;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonDecoder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ConversationSerializer implements KSerializer<NotificationSource> {
    public final SerialDescriptor descriptor = h1.d_2.e("source", PrimitiveKind.STRING.INSTANCE);

    @Override
    public final NotificationSource deserialize(Decoder decoder) {
        j_2.f(decoder, "decoder");
        JsonDecoder jsonDecoder = null;
        if (decoder instanceof JsonDecoder) {
            jsonDecoder = (JsonDecoder) decoder;
        }

        // Any decoder other than JsonDecoder ends in the SerializationException thrown at the bottom.
        if (jsonDecoder != null) {
            JsonElement tree = jsonDecoder.decodeJsonElement();
            JsonObject jsonObject;
            if (tree instanceof JsonObject) {
                jsonObject = (JsonObject) tree;
            } else {
                jsonObject = null;
            }

            if (jsonObject == null) {
                throw new SerializationException("Expected JsonObject for " + Reflection.getOrCreateKotlinClass(tree.getClass()));
            } else {
                kotlinx.serialization.json.Json json;
                KSerializer serializer;
                // The payload shape decides which conversation type it is
                if (jsonObject.containsKey("unread_messages")) {
                    json = ((JsonDecoder) decoder).getJson();
                    serializer = ChatNetworkEntity.Companion.serializer();
                } else {
                    boolean hasAvatar = jsonObject.containsKey("avatar");
                    json = ((JsonDecoder) decoder).getJson();
                    serializer = hasAvatar ? GroupNetworkEntity.Companion.serializer()
                            : EventNetworkEntity.Companion.serializer();
                }

                // The object is turned back into text and parsed again with the kotlinx.serialization.json.Json from R().
                // The chosen serializer therefore sees every key, including those used to choose
                // it.
                return (NotificationSource) json.decodeFromString(serializer, jsonObject.toString());
            }
        } else {
            throw new SerializationException("Expected JsonInput for " + Reflection.getOrCreateKotlinClass(decoder.getClass()));
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, NotificationSource value) {
        j_2.f(encoder, "encoder");
        j_2.f(value, "value");
        KSerializer serializer = null;
        // These class checks cover the three types deserialize can produce, so a decoded value is
        // written with the same serializer that read it.
        if (value instanceof ChatNetworkEntity) {
            serializer = ChatNetworkEntity.Companion.serializer();
        } else if (value instanceof EventNetworkEntity) {
            serializer = EventNetworkEntity.Companion.serializer();
        } else if (value instanceof GroupNetworkEntity) {
            serializer = GroupNetworkEntity.Companion.serializer();
        }

        if (serializer != null) {
            // No class discriminator is added, so reading the output back relies again on the key
            // checks in deserialize.
            encoder.encodeSerializableValue(serializer, value);
        }
    }
}

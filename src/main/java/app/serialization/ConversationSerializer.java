package app.serialization;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import app.contract.ConversationSource;

import o.chappme.chapp.android.data.entity.conversations.chat.ChatNetworkEntity;
import o.chappme.chapp.android.data.entity.conversations.group.GroupNetworkEntity;
import o.chappme.chapp.android.ui.events.common.network.EventNetworkEntity;

import og.i_2;

import serialization.descriptors.d_2;

import rg.a1_2;

import sg.e_2;

import util.j_2;
import util.y;

/**
 * The concrete conversation type is chosen from the keys of the JSON object, then decoded with
 * that type's own serializer.
 */
public final class ConversationSerializer implements KSerializer<ConversationSource> {
    public final a1_2 descriptor = h1.d_2.e("source", d_2.i_2.a);

    @Override
    public final ConversationSource deserialize(Decoder decoder) {
        j_2.f(decoder, "decoder");
        e_2 jsonDecoder = null;
        if (decoder instanceof e_2) {
            jsonDecoder = (e_2) decoder;
        }

        // Any decoder other than e_2 ends in the i_2 thrown at the bottom.
        if (jsonDecoder != null) {
            JsonElement tree = jsonDecoder.v();
            JsonObject jsonObject;
            if (tree instanceof JsonObject) {
                jsonObject = (JsonObject) tree;
            } else {
                jsonObject = null;
            }

            if (jsonObject == null) {
                throw new i_2("Expected JsonObject for " + y.a(jsonDecoder.v().getClass()));
            } else {
                sg.a_2 json;
                KSerializer serializer;
                // The payload shape decides which conversation type it is
                if (jsonObject.containsKey("unread_messages")) {
                    json = ((e_2) decoder).R();
                    serializer = ChatNetworkEntity.Companion.serializer();
                } else {
                    // Key order matters here. "unread_messages" wins even if "avatar" is also
                    // present. Without either key the payload is decoded as an event.
                    boolean hasAvatar = jsonObject.containsKey("avatar");
                    json = ((e_2) decoder).R();
                    serializer = hasAvatar ? GroupNetworkEntity.Companion.serializer()
                            : EventNetworkEntity.Companion.serializer();
                }

                // The object is turned back into text and parsed again with the sg.a_2 from R().
                // The chosen serializer therefore sees every key, including those used to choose
                // it.
                return (ConversationSource) json.c(serializer, jsonObject.toString());
            }
        } else {
            throw new i_2("Expected JsonInput for " + y.a(decoder.getClass()));
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, ConversationSource value) {
        j_2.f(encoder, "encoder");
        j_2.f(value, "value");
        // A ConversationSource of any other type leaves this null, and nothing is written.
        KSerializer serializer = null;
        if (value instanceof ChatNetworkEntity) {
            serializer = ChatNetworkEntity.Companion.serializer();
        } else if (value instanceof EventNetworkEntity) {
            serializer = EventNetworkEntity.Companion.serializer();
        } else if (value instanceof GroupNetworkEntity) {
            serializer = GroupNetworkEntity.Companion.serializer();
        }

        if (serializer != null) {
            encoder.Q(serializer, value);
        }
    }
}

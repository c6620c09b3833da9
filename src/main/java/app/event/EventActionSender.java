/*
 * Sends a join action for an event over the socket connection as a single frame. doWork builds a
 * JSON object from the event id and the lowercased join status and wraps its UTF-8 bytes in a
 * Record. It puts that Record inside an Envelope whose kind depends on the account type, then
 * hands the Base64 form of the envelope to SocketClient.sendFrame. EventActionParams carries the
 * three inputs as a value type.
 */
package app.event;

import app.messages.Envelope;
import app.messages.Record;
import enums.ActionType;
import app.socket2.SocketClient;
import app.usecase2.UseCase;
import app.utils.MediaUtils;
import app.contacts.AccountStrings;

import o.chappme.chapp.android.data.entity.accounts.AccountType;

import util.j_2;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlin.coroutines.Continuation;
import kotlin.text.Charsets;
import kotlin.Unit;

public final class EventActionSender extends UseCase {

    public final SocketClient socketClient;

    public EventActionSender(SocketClient socketClient) {
        super();
        j_2.f(socketClient, "socketClient");
        this.socketClient = socketClient;
    }

    @Override
    public final Object doWork(Object params, Continuation continuation) {
        EventActionParams input = (EventActionParams) params;
        // LinkedHashMap keeps insertion order, so the JSON text lists id before action, e.g.
        // {"id":42,"action":"go"} for event 42 with GO.
        Map map = new LinkedHashMap();
        long eventId = input.eventId;
        map.put("id", kotlinx.serialization.json.JsonElementKt.JsonPrimitive(Long.valueOf(eventId)));
        String string = input.joinEventStatus.name().toLowerCase(Locale.ROOT);
        j_2.e(string, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        JsonPrimitive jsonStringValue = kotlinx.serialization.json.JsonElementKt.JsonPrimitive(string);
        j_2.f(jsonStringValue, "element");
        map.put("action", jsonStringValue);

        byte[] bytes = new JsonObject(map).toString().getBytes(Charsets.UTF_8);
        j_2.e(bytes, "this as java.lang.String).getBytes(charset)");
        com.google.protobuf.ByteString byteStringValue = com.google.protobuf.ByteString.copyFrom(bytes, 0, bytes.length);
        Envelope.Builder envelopeBuilder = Envelope.newBuilder();
        envelopeBuilder.m();
        // The kind is picked by using the account type's ordinal as an index into
        // ActionType.values(3), so reordering the AccountType constants changes the kind sent.
        envelopeBuilder.setKind(ActionType.values(3)[input.accountType.ordinal()]);
        Record.Builder recordBuilder = Record.newBuilder();
        recordBuilder.setData(byteStringValue);
        recordBuilder.setType(17);
        envelopeBuilder.setPayloadItem(recordBuilder);
        Envelope envelope = envelopeBuilder.f();
        // sendFrame receives the envelope only in the form MediaUtils.encodeToBase64 produces, not
        // the protobuf object itself.
        socketClient.sendFrame(MediaUtils.encodeToBase64(envelope));
        return Unit.INSTANCE;
    }

    /**
     * Holds the inputs for one send; equals and hashCode use all three fields.
     */
    public static final class EventActionParams {

        public final AccountType accountType;
        public final long eventId;
        public final JoinEventStatus joinEventStatus;

        public EventActionParams(AccountType accountType, long eventId, JoinEventStatus joinEventStatus) {
            j_2.f(accountType, "accountType");
            j_2.f(joinEventStatus, "joinEventStatus");
            this.accountType = accountType;
            this.eventId = eventId;
            this.joinEventStatus = joinEventStatus;
        }

        public String toString() {
            AccountType accountType = this.accountType;
            long eventId = this.eventId;
            JoinEventStatus joinEventStatus = this.joinEventStatus;
            StringBuilder sbJoinAccountKey = AccountStrings.joinAccountKey("Params(accountType=", accountType, ", eventId=", eventId);
            sbJoinAccountKey.append(", joinEventStatus=");
            sbJoinAccountKey.append(joinEventStatus);
            sbJoinAccountKey.append(")");
            return sbJoinAccountKey.toString();
        }

        public int hashCode() {
            int result;
            result = accountType.hashCode();
            long eventId = this.eventId;
            // eventId is folded as (int)(x ^ (x >>> 32)), and the running total is multiplied by
            // 31 before the joinEventStatus hash is added.
            result = ((result * 31) + (int) (eventId ^ (eventId >>> 32))) * 31;
            result += this.joinEventStatus.hashCode();
            return result;
        }

        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof EventActionParams)) return false;

            EventActionParams eventActionParams = (EventActionParams) obj;
            if (this.accountType != eventActionParams.accountType) return false;
            if (this.eventId != eventActionParams.eventId) return false;
            return this.joinEventStatus == eventActionParams.joinEventStatus;
        }
    }
}

/*
 * Use case that pushes an unmute request to the server over the socket once a chat's mute deadline
 * has passed, and sends nothing before that. doWork compares mutedTill, in epoch seconds, with the
 * current time. When the deadline has passed, it serializes MuteChatParams to JSON and wraps the
 * UTF-8 bytes in a Record. That Record goes inside an Envelope whose kind follows the account
 * type, and the envelope is sent as one base64 frame. MuteParams is the value type that carries
 * the account, the chat id and the deadline.
 */
package app.profile.info;

import app.messages.Envelope;
import app.messages.Record;
import app.socket2.SocketClient;
import app.utils.MediaUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.concurrent.TimeUnit;

import kotlinx.serialization.json.Json;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import o.chappme.chapp.android.data.entity.conversations.mute.MuteChatParams;

import com.google.protobuf.ByteString;

import kotlin.text.Charsets;

import enums.ActionType;

import kotlin.jvm.internal.Intrinsics;
import app.usecase2.UseCase;

public final class MuteChatSender extends UseCase<MuteChatSender.MuteParams, Unit> {
    public final Json jsonSerializer;
    public final SocketClient socketClient;

    @Override
    public final Object doWork(MuteParams muteParams, Continuation<? super Unit> continuation) {
        MuteParams params = muteParams;
        // Sends an unmute request once the mute period is over
        if (params.mutedTill - TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) <= 0) {
            // Example: mutedTill 1000 with now at 1005 gives -5, so the request is sent; a
            // deadline equal to now also sends it.
            MuteChatParams muteChatParams = new MuteChatParams(params.id, false, null);
            byte[] bytes = this.jsonSerializer.encodeToString(MuteChatParams.Companion.serializer(), muteChatParams).getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            // Copies the whole byte array into an immutable ByteString.
            ByteString data = ByteString.copyFrom(bytes, 0, bytes.length);
            Envelope.EnvelopeBuilder envelopeBuilder = Envelope.newBuilder();
            // The kind is picked by the account type's ordinal, so the order of AccountType's
            // constants must line up with the array ActionType.values(3) returns; an ordinal past
            // its end throws.
            envelopeBuilder.setKind(ActionType.values(3)[params.accountType.ordinal()]);
            envelopeBuilder.resetMode();
            Record.RecordBuilder recordBuilder = Record.newBuilder();
            recordBuilder.setData(data);
            recordBuilder.setType(11);
            envelopeBuilder.setPayloadItem(recordBuilder);
            Envelope build = envelopeBuilder.build();
            this.socketClient.sendFrame(MediaUtils.encodeToBase64(build));
        }
        // doWork returns Unit whether or not a frame was sent.
        return Unit.INSTANCE;
    }

    public MuteChatSender(Json jsonSerializer, SocketClient socketClient) {
        super();
        Intrinsics.checkNotNullParameter(jsonSerializer, "jsonSerializer");
        Intrinsics.checkNotNullParameter(socketClient, "socketClient");
        this.jsonSerializer = jsonSerializer;
        this.socketClient = socketClient;
    }

    /**
     * Inputs for one doWork call; mutedTill is compared against epoch seconds.
     */
    public static final class MuteParams {
        public final AccountType accountType;
        public final long id;
        public final long mutedTill;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MuteParams)) {
                return false;
            }
            MuteParams muteParams = (MuteParams) obj;
            return this.accountType == muteParams.accountType && this.id == muteParams.id && this.mutedTill == muteParams.mutedTill;
        }

        @Override
        public final int hashCode() {
            int hashCode = this.accountType.hashCode() * 31;
            long id = this.id;
            // Each long is folded to an int by XOR of its high and low halves and then combined
            // with the 31 multiplier, matching equals on all three fields.
            int result = (hashCode + ((int) (id ^ (id >>> 32)))) * 31;
            long mutedTill = this.mutedTill;
            return result + ((int) (mutedTill ^ (mutedTill >>> 32)));
        }

        @Override
        public final String toString() {
            return "Params(accountType=" + this.accountType + ", id=" + this.id + ", mutedTill=" + this.mutedTill + ")";
        }

        public MuteParams(AccountType accountType, long id, long mutedTill) {
            Intrinsics.checkNotNullParameter(accountType, "accountType");
            this.accountType = accountType;
            this.id = id;
            this.mutedTill = mutedTill;
        }
    }
}

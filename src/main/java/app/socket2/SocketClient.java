package app.socket2;

import android.net.Uri;

import app.data.repository.AccountSession;

import app.messages.Envelope;
import app.messages.Record;

import app.utils.MediaUtils;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import java.util.concurrent.RejectedExecutionException;

import kotlin.Unit;

import o.chappme.chapp.android.data.entity.socket.RefNetworkEntity;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import un.u_2;
import un.w_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.text.Charsets;

/**
 * Keeps one socket connection and reopens it each time the token flow emits. Connection state is
 * exposed as a flow that starts at DISCONNECTED.
 */
public final class SocketClient {

    public static final Companion Companion = new Companion();
    public final AccountSession tokenStore;
    public final u_2 webSocketFactory;
    public final CoroutineScope scope;
    public final kotlinx.serialization.json.Json json;
    public go.d_2 socket;
    public Function0<Unit> callback;
    public String currentRef;
    public Job pingJob;
    public Job retryJob;
    public Job timeoutJob;
    public final MutableSharedFlow eventBuffer;
    public final SharedFlow events;
    public final MutableStateFlow connectionState;
    public final SharedFlow connectionStates;

    public SocketClient(AccountSession tokenStore, u_2 webSocketFactory, CoroutineScope scope, kotlinx.serialization.json.Json json) {
        this.tokenStore = tokenStore;
        this.webSocketFactory = webSocketFactory;
        this.scope = scope;
        this.json = json;
        this.currentRef = "";
        this.eventBuffer = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.events = FlowKt.asSharedFlow(this.eventBuffer);
        this.connectionState = StateFlowKt.MutableStateFlow(ConnectionState.DISCONNECTED);
        this.connectionStates = FlowKt.asSharedFlow(this.connectionState);
        kotlinx.coroutines.flow.Flow tokenFlow = FlowKt.distinctUntilChanged(tokenStore.getTokenFlow());

        // Reconnects whenever the stored token changes
        @DebugMetadata(c = "o.chappme.chapp.android.services.socket.SocketClient$1", f = "SocketClient.kt", l = {}, m = "invokeSuspend")
        final class TokenCollector extends SuspendLambda implements Function2 {
            public Object token;

            public TokenCollector(Continuation<? super TokenCollector> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Object invoke(Object value, Object completion) {
                return ((TokenCollector) (Object) create((String) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                TokenCollector collector = new TokenCollector((Continuation) completion);
                collector.token = value;
                return (Continuation<Unit>) (Continuation) collector;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                String token = (String) this.token;
                // Any emitted token triggers connect. The request itself is built from the token
                // store, not from this value.
                SocketClient.this.connect(token);
                return Unit.INSTANCE;
            }
        }
        TokenCollector collector = new TokenCollector(null);
        FlowKt.launchIn(FlowKt.onEach(tokenFlow, collector), scope);
    }

    /**
     * Cancels the ping, retry and timeout jobs. Jobs that were never started are null and are
     * skipped.
     */
    public static final void cancelJobs(SocketClient client) {
        Job pingJob = client.pingJob;
        if (pingJob != null) {
            pingJob.cancel(null);
        }

        Job retryJob = client.retryJob;
        if (retryJob != null) {
            retryJob.cancel(null);
        }

        Job timeoutJob = client.timeoutJob;
        if (timeoutJob != null) {
            timeoutJob.cancel(null);
        }

    }

    public static final class Companion {
    }

    public final void connect(String token) {
        boolean skip = false;
        String storedToken = this.tokenStore.getToken();
        boolean noStoredToken;
        if (storedToken == null || storedToken.length() == 0) {
            noStoredToken = true;
        } else {
            noStoredToken = false;
        }

        // Only skipped when there is no stored token and no argument. A non-null argument with an
        // empty store still connects, using the stored value.
        if (noStoredToken && token == null) {
            skip = true;
        }

        if (!skip) {
            // CONNECTING is published before the attempt, so observers see it even when opening
            // fails at once.
            this.setConnectionState(ConnectionState.CONNECTING);
            SocketListener listener = new SocketListener(this);

            try {
                this.socket = this.webSocketFactory.c(this.buildRequest(), listener);
            } catch (RejectedExecutionException e) {
                this.setConnectionState(ConnectionState.FAILED);
            }
        }

    }

    public final void sendRef(String ref) {
        Intrinsics.checkNotNullParameter(ref, "ref");
        // The literal "empty_ref" is never sent.
        if (!Intrinsics.areEqual(ref, "empty_ref")) {
            // The ref becomes JSON, then bytes in the dg.a_2.b charset. Those bytes are wrapped as
            // record type 12 in an envelope and sent as base64 text.
            byte[] bytes = this.json.encodeToString(RefNetworkEntity.Companion.serializer(), new RefNetworkEntity(ref))
                    .getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            com.google.protobuf.ByteString data = com.google.protobuf.ByteString.copyFrom(bytes, 0, bytes.length);
            Envelope.Builder envelope = Envelope.newBuilder();
            envelope.m();
            Record.Builder record = Record.newBuilder();
            record.setData(data);
            record.setType(12);
            envelope.setRecord(record);
            this.sendFrame(MediaUtils.encodeToBase64(envelope.f()));
        }

    }

    public final void sendFrame(String frame) {
        go.d_2 socket = this.socket;
        // Precondition: connect has assigned a socket at least once. Otherwise this throws.
        if (socket == null) {
            Intrinsics.throwUninitializedPropertyAccessException("socket");
            throw null;
        }

        io.g_2 bytes = io.g_2.a_2.b(frame);
        // Queues the frame like the web socket's own send; a queue above 16 MiB closes the socket instead
        synchronized (socket) {
            // When socket.u or socket.r is set, the frame is dropped without any error.
            if (!socket.u && !socket.r) {
                long queueSize = socket.q;
                byte[] data = bytes.t;
                // The limit is 16777216 = 16 × 1024 × 1024 bytes. Example: with 16,000,000 bytes
                // queued, a 1,000,000-byte frame totals 17,000,000 and is not queued. Close code
                // 1001 is the WebSocket going-away code.
                if (data.length + queueSize > 16777216L) {
                    socket.g(1001, null);
                } else {
                    // The size and the queue are updated together under the lock, so q always
                    // matches what p holds.
                    socket.q = queueSize + data.length;
                    socket.p.add(new go.d_2.b_2(bytes));
                    socket.k();
                }
            }
        }
    }

    public final w_2 buildRequest() {
        // The token is read at call time and passed as the "token" query parameter.
        String token = this.tokenStore.getToken();
        Uri uri = new Uri.Builder().scheme("https").authority("backend.example").appendPath("socket")
                .appendPath("websocket").appendQueryParameter("token", token).build();
        w_2.a_2 requestBuilder = new w_2.a_2();
        String url = uri.toString();
        Intrinsics.checkNotNullExpressionValue(url, "uri.toString()");
        requestBuilder.f(url);
        return requestBuilder.b();
    }

    public final void disconnect() {
        // Only closes when a socket exists and the state is not DISCONNECTED. 1000 is the
        // WebSocket normal-closure code.
        if (this.socket != null && this.connectionState.getValue() != ConnectionState.DISCONNECTED) {
            go.d_2 socket = this.socket;
            if (socket == null) {
                Intrinsics.throwUninitializedPropertyAccessException("socket");
                throw null;
            }

            socket.g(1000, "Connection closed by client");
        }

    }

    public final void setConnectionState(ConnectionState state) {
        this.connectionState.setValue(state);
    }
}

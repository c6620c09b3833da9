/*
 * Keeps a single OkHttp web socket to the server open for the current account and reconnects it
 * whenever the session token changes. The constructor starts a collector on the session flow that
 * calls connect for each distinct token; connect cancels the pending jobs, marks the state
 * CONNECTING, opens a new socket with a SocketListener given this client, and only then cancels
 * the previous socket. Outgoing data goes through sendFrame, which needs a socket to exist, and
 * sendRef wraps a reference in a protobuf envelope first.
 */
package app.socket2;

import util.j_2;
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

import okhttp3.OkHttpClient;
import okhttp3.Request;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.text.Charsets;

public final class SocketClient {

    public static final Companion Companion = new Companion();
    public final AccountSession tokenStore;
    public final OkHttpClient webSocketFactory;
    public final CoroutineScope scope;
    public final kotlinx.serialization.json.Json json;
    /**
     * Null until connect first creates a socket; sendFrame then throws
     * UninitializedPropertyAccessException, while disconnect checks for null first.
     */
    public okhttp3.internal.ws.RealWebSocket socket;
    public Function0<Unit> disconnectListener;
    public String currentRef;
    public Job reconnectJob;
    public Job retryJob;
    public Job timeoutJob;
    public final MutableSharedFlow eventBuffer;
    public final app.flow.AccountsStateFlow events;
    public final MutableStateFlow connectionState;
    public final SharedFlow connectionStates;

    public SocketClient(AccountSession tokenStore, OkHttpClient webSocketFactory, CoroutineScope scope, kotlinx.serialization.json.Json json) {
        this.tokenStore = tokenStore;
        this.webSocketFactory = webSocketFactory;
        this.scope = scope;
        this.json = json;
        this.currentRef = "";
        // No replay and no buffer: an emit suspends until every current subscriber has taken the
        // value, and with no subscribers the value is dropped.
        this.eventBuffer = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.events = new app.flow.AccountsStateFlow(FlowKt.asSharedFlow(this.eventBuffer));
        // As a state flow it skips a value equal to the current one, so repeated
        // setConnectionState calls with the same state emit once.
        this.connectionState = StateFlowKt.MutableStateFlow(ConnectionState.DISCONNECTED);
        this.connectionStates = FlowKt.asSharedFlow(this.connectionState);
        // distinctUntilChanged keeps the same token arriving twice in a row from opening a second
        // socket.
        kotlinx.coroutines.flow.Flow tokenFlow = FlowKt.distinctUntilChanged(tokenStore.observeSession());

        // Reconnects whenever the stored token changes
        @DebugMetadata(c = "o.chappme.chapp.android.services.socket.SocketClient$1", f = "SocketClient.kt", l = {}, m = "invokeSuspend")
        final class TokenCollector extends SuspendLambda implements Function2<Object, Object, Object> {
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
                SocketClient.this.connect(token);
                return Unit.INSTANCE;
            }
        }
        TokenCollector collector = new TokenCollector(null);
        // The collector runs in the given scope until that scope is cancelled; each token the flow
        // emits, including its first, reaches connect.
        FlowKt.launchIn(FlowKt.onEach(tokenFlow, collector), scope);
    }

    /**
     * Cancels each job field that is set; the fields keep pointing at the cancelled jobs.
     */
    public static final void cancelJobs(SocketClient client) {
        Job pingJob = client.reconnectJob;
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

    /**
     * cancelJobs(this), in the form SocketListener calls it.
     */
    public final void cancelJobs() {
        cancelJobs(this);
    }

    public static final class Companion {
    }

    public final void connect(String token) {
        boolean skip = false;
        String storedToken = this.tokenStore.getAccessToken();
        boolean noStoredToken;
        if (storedToken == null || storedToken.length() == 0) {
            noStoredToken = true;
        } else {
            noStoredToken = false;
        }

        // Skips only when the stored token is null or empty and the argument is also null; for
        // example a stored "" with argument "abc" still connects. The argument only decides this,
        // since the request URL uses the stored token read in buildRequest.
        if (noStoredToken && token == null) {
            skip = true;
        }

        if (!skip) {
            okhttp3.internal.ws.RealWebSocket oldSocket = this.socket;
            if (oldSocket != null) {
                cancelJobs(this);
            }
            this.setConnectionState(ConnectionState.CONNECTING);
            SocketListener listener = new SocketListener(this);

            try {
                // If OkHttp rejects the connection task, the state becomes FAILED and socket keeps
                // its old value, which is still cancelled below.
                this.socket = (okhttp3.internal.ws.RealWebSocket) this.webSocketFactory.newWebSocket(this.buildRequest(), listener);
            } catch (RejectedExecutionException e) {
                this.setConnectionState(ConnectionState.FAILED);
            }
            // Cancelled once replaced, so its listener's failure is ignored.
            if (oldSocket != null) {
                oldSocket.cancel();
            }
        }

    }

    public final void sendRef(String ref) {
        j_2.f(ref, "ref");
        // A ref equal to "empty_ref" sends nothing; any other is JSON-encoded as a
        // RefNetworkEntity, taken as UTF-8 bytes and copied into a protobuf ByteString.
        if (!j_2.a(ref, "empty_ref")) {
            byte[] bytes = this.json.encodeToString(RefNetworkEntity.Companion.serializer(), new RefNetworkEntity(ref))
                    .getBytes(Charsets.UTF_8);
            j_2.e(bytes, "this as java.lang.String).getBytes(charset)");
            com.google.protobuf.ByteString data = com.google.protobuf.ByteString.copyFrom(bytes, 0, bytes.length);
            Envelope.EnvelopeBuilder envelope = Envelope.newBuilder();
            envelope.setMode();
            Record.RecordBuilder record = Record.newBuilder();
            record.setData(data);
            record.setType(12);
            envelope.setItem(record);
            // The built envelope is turned into a string by MediaUtils.encodeToBase64 and goes out
            // as one text frame.
            this.sendFrame(MediaUtils.encodeToBase64(envelope.build()));
        }

    }

    public final void sendFrame(String frame) {
        okhttp3.internal.ws.RealWebSocket socket = this.socket;
        if (socket == null) {
            Intrinsics.throwUninitializedPropertyAccessException("socket");
            throw null;
        }

        // Queues the frame like the web socket's own send; a queue above 16 MiB closes the socket instead
        socket.send(frame);
    }

    public final Request buildRequest() {
        String token = this.tokenStore.getAccessToken();
        Uri uri = Uri.parse(app.config.ServerConfig.socketUrl()).buildUpon()
                .appendQueryParameter("token", token).build();
        Request.Builder requestBuilder = new Request.Builder();
        String url = uri.toString();
        j_2.e(url, "uri.toString()");
        requestBuilder.url(url);
        return requestBuilder.build();
    }

    public final void disconnect() {
        // Closing is skipped when no socket exists or the state is already DISCONNECTED; this
        // method doesn't change the state itself, and 1000 is the normal-closure status.
        if (this.socket != null && this.connectionState.getValue() != ConnectionState.DISCONNECTED) {
            okhttp3.internal.ws.RealWebSocket socket = this.socket;
            if (socket == null) {
                Intrinsics.throwUninitializedPropertyAccessException("socket");
                throw null;
            }

            socket.close(1000, "Connection closed by client");
        }

    }

    public final void setConnectionState(ConnectionState state) {
        this.connectionState.setValue(state);
    }
}

package app.socket2;

import android.net.Uri;

import app.data.repository.AccountSession;

import app.messages.Envelope;
import app.messages.Record;

import app.utils.MediaUtils;

import ea.e5_2;

import app.coroutines.c0_2;
import app.coroutines.k1_2;
import app.coroutines.x1_2;

import app.flow.b1_2;
import app.flow.c1_2;
import app.flow.h0_2;
import app.flow.q0_2;
import app.flow.t0_2;

import java.util.concurrent.RejectedExecutionException;

import jf.r_2;

import o.chappme.chapp.android.data.entity.socket.RefNetworkEntity;

import of.i_2;

import function.p_2;

import un.u_2;
import un.w_2;

import util.j_2;

/**
 * Keeps one socket connection and reopens it each time the token flow emits. Connection state is
 * exposed as a flow that starts at DISCONNECTED.
 */
public final class SocketClient {

    public static final Companion Companion = new Companion();
    public final AccountSession tokenStore;
    public final u_2 webSocketFactory;
    public final c0_2 scope;
    public final sg.a_2 json;
    public go.d_2 socket;
    public uf.a_2<r_2> callback;
    public String currentRef;
    public x1_2 pingJob;
    public x1_2 retryJob;
    public x1_2 timeoutJob;
    public final t0_2 eventBuffer;
    public final q0_2 events;
    public final b1_2 connectionState;
    public final q0_2 connectionStates;

    public SocketClient(AccountSession tokenStore, u_2 webSocketFactory, c0_2 scope, sg.a_2 json) {
        this.tokenStore = tokenStore;
        this.webSocketFactory = webSocketFactory;
        this.scope = scope;
        this.json = json;
        this.currentRef = "";
        this.eventBuffer = androidx.emoji2.text.b_2.b(0, 0, null, 7);
        this.events = e5_2.b(this.eventBuffer);
        this.connectionState = c1_2.c(ConnectionState.DISCONNECTED);
        this.connectionStates = e5_2.b(this.connectionState);
        ig.f_2 tokenFlow = e5_2.k(tokenStore.getTokenFlow());

        // Reconnects whenever the stored token changes
        @of.e_2(c = "o.chappme.chapp.android.services.socket.SocketClient$1", f = "SocketClient.kt", l = {}, m = "invokeSuspend")
        final class TokenCollector extends i_2 implements p_2 {
            public Object token;

            public TokenCollector(mf.d_2<? super TokenCollector> completion) {
                super(2, (mf.d_2) completion);
            }

            @Override
            public final Object A(Object value, Object completion) {
                return ((TokenCollector) (Object) p((String) value, (mf.d_2) completion)).t(r_2.a);
            }

            @Override
            public final mf.d_2<r_2> p(Object value, mf.d_2<?> completion) {
                TokenCollector collector = new TokenCollector((mf.d_2) completion);
                collector.token = value;
                return (mf.d_2<r_2>) (mf.d_2) collector;
            }

            @Override
            public final Object t(Object result) {
                d6.b_2.o(result);
                String token = (String) this.token;
                // Any emitted token triggers connect. The request itself is built from the token
                // store, not from this value.
                SocketClient.this.connect(token);
                return r_2.a;
            }
        }
        TokenCollector collector = new TokenCollector(null);
        e5_2.x(new h0_2(collector, tokenFlow), scope);
    }

    /**
     * Cancels the ping, retry and timeout jobs. Jobs that were never started are null and are
     * skipped.
     */
    public static final void cancelJobs(SocketClient client) {
        k1_2 pingJob = client.pingJob;
        if (pingJob != null) {
            pingJob.g(null);
        }

        k1_2 retryJob = client.retryJob;
        if (retryJob != null) {
            retryJob.g(null);
        }

        k1_2 timeoutJob = client.timeoutJob;
        if (timeoutJob != null) {
            timeoutJob.g(null);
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
        j_2.f(ref, "ref");
        // The literal "empty_ref" is never sent.
        if (!j_2.a(ref, "empty_ref")) {
            // The ref becomes JSON, then bytes in the dg.a_2.b charset. Those bytes are wrapped as
            // record type 12 in an envelope and sent as base64 text.
            byte[] bytes = this.json.b(RefNetworkEntity.Companion.serializer(), new RefNetworkEntity(ref))
                    .getBytes(dg.a_2.b);
            j_2.e(bytes, "this as java.lang.String).getBytes(charset)");
            be.e_2.d_2 data = be.e_2.c(bytes, 0, bytes.length);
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
            j_2.l("socket");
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
        j_2.e(url, "uri.toString()");
        requestBuilder.f(url);
        return requestBuilder.b();
    }

    public final void disconnect() {
        // Only closes when a socket exists and the state is not DISCONNECTED. 1000 is the
        // WebSocket normal-closure code.
        if (this.socket != null && this.connectionState.getValue() != ConnectionState.DISCONNECTED) {
            go.d_2 socket = this.socket;
            if (socket == null) {
                j_2.l("socket");
                throw null;
            }

            socket.g(1000, "Connection closed by client");
        }

    }

    public final void setConnectionState(ConnectionState state) {
        this.connectionState.setValue(state);
    }
}

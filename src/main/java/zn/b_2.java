/*
 * Carries out one HTTP exchange and builds the response itself from the exchange held in chain.d,
 * for the request in chain.e. It sends the request, writes the body when the method permits one
 * and a body exists, reads the response headers, and attaches a body source. IOExceptions from the
 * steps inside the try blocks are passed to exchange.d(e) before being rethrown. The constructor
 * flag a lets a 101 response take a fixed body instead of a stream, and a 204 or 205 response with
 * a positive body length raises ProtocolException.
 */
package zn;

import util.j_2;
import androidx.appcompat.widget.d1_2;

import io.s_2;
import okio.Source;

import java.io.IOException;
import java.net.ProtocolException;

import okhttp3.Response;
import un.c0_2;
import okhttp3.EventListener;
import un.r_2;
import un.w_2;
import un.z_2;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal.http.HttpMethod;
import kotlin.text.StringsKt;

public final class b_2 implements r_2 {
    /**
     * Set by the constructor; when true, a 101 response gets vn.b_2.c as its body instead of a
     * stream read from the exchange.
     */
    public final boolean a;

    public b_2(final boolean webSocket) {
        this.a = webSocket;
    }

    @Override
    public final Response b(final f_2 chain) {
        try {
            yn.c_2 exchange = chain.d;
            Intrinsics.checkNotNull(exchange);
            w_2 request = chain.e;
            z_2 requestBody = request.d;
            // Taken before anything is sent. Every response built below stores it in k, with the
            // time after its headers in l, so a 100 and the response read after it share the same
            // send time.
            long sentRequestMillis = System.currentTimeMillis();
            try {
                // Lets the IOException handler compile; the codec calls do not declare it.
                if (false) {
                    throw (IOException) null;
                }
                EventListener listener = exchange.b;
                yn.e_2 call = exchange.a;
                listener.getClass();
                j_2.f(call, "call");
                exchange.d.h(request);
                EventListener listener1 = exchange.b;
                yn.e_2 call1 = exchange.a;
                listener1.getClass();
                j_2.f(call1, "call");
            } catch (IOException e) {
                EventListener listener = exchange.b;
                yn.e_2 call = exchange.a;
                listener.getClass();
                j_2.f(call, "call");
                exchange.d(e);
                throw e;
            }
            // A body is written only when the method permits one and a body object exists;
            // otherwise the final else calls exchange.a.i, and the headers are read later.
            boolean permitsBody = HttpMethod.permitsRequestBody(request.b);
            Long noLength = null;
            int i = 1;
            Response.Builder responseBuilder;
            if (permitsBody && requestBody != null) {
                // 1 when no headers were read in the Expect branch, so the later header read still
                // owes its listener step; it is copied into i after this branch.
                int headersEventPending;
                // With "Expect: 100-continue" the interim response is read before the body is sent.
                if (StringsKt.equals("100-continue", request.c.c("Expect"), true)) {
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        exchange.d.f();
                    } catch (IOException e) {
                        EventListener listener = exchange.b;
                        yn.e_2 call = exchange.a;
                        listener.getClass();
                        j_2.f(call, "call");
                        exchange.d(e);
                        throw e;
                    }
                    // A null builder here falls through to writing the body, while a non-null one
                    // skips the body and takes the else path below.
                    responseBuilder = exchange.c(true);
                    EventListener listener = exchange.b;
                    yn.e_2 call = exchange.a;
                    listener.getClass();
                    j_2.f(call, "call");
                    headersEventPending = 0;
                } else {
                    responseBuilder = null;
                    headersEventPending = 1;
                }
                if (responseBuilder == null) {
                    exchange.e = false;
                    z_2 body = request.d;
                    Intrinsics.checkNotNull(body);
                    // The same length goes to exchange.d.g and to the a_2 wrapper, and the
                    // buffered sink is closed right after requestBody.c has written into it.
                    long contentLength = body.a();
                    EventListener listener = exchange.b;
                    yn.e_2 call = exchange.a;
                    listener.getClass();
                    j_2.f(call, "call");
                    okio.Sink sink = exchange.d.g(request, contentLength);
                    yn.c_2.a_2 requestSink = exchange.new a_2(sink, contentLength);
                    io.r_2 bufferedSink = new io.r_2(requestSink);
                    requestBody.c(bufferedSink);
                    bufferedSink.close();
                } else {
                    // Here i is still 1, and it drops to 0 only when exchange.f.g is null; only
                    // then does exchange.d.e().k() run.
                    exchange.a.i(exchange, true, false, null);
                    if (exchange.f.g == null) {
                        i = 0;
                    }
                    if (i == 0) {
                        exchange.d.e().k();
                    }
                }
                // From here i tracks the pending listener step: for example, a non-null builder
                // from the Expect branch gives 0, while a plain POST with a body gives 1.
                i = headersEventPending;
            } else {
                // Without a body to send, i stays 1 from its initial value, so the header read
                // below runs its listener step.
                exchange.a.i(exchange, true, false, null);
                responseBuilder = null;
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                // Runs on every path, after any body write and before the final header read.
                exchange.d.a();
            } catch (IOException e) {
                EventListener listener = exchange.b;
                yn.e_2 call = exchange.a;
                listener.getClass();
                j_2.f(call, "call");
                exchange.d(e);
                throw e;
            }
            // A null builder means no headers have been read yet. exchange.c(false) is called here
            // and must not return null.
            if (responseBuilder == null) {
                responseBuilder = exchange.c(false);
                Intrinsics.checkNotNull(responseBuilder);
                if (i != 0) {
                    EventListener listener = exchange.b;
                    yn.e_2 call = exchange.a;
                    listener.getClass();
                    j_2.f(call, "call");
                    i = 0;
                }
            }
            // Every built response carries the request, exchange.f.e, the send time in k and the
            // receive time in l.
            responseBuilder.a = request;
            responseBuilder.e = exchange.f.e;
            responseBuilder.k = sentRequestMillis;
            responseBuilder.l = System.currentTimeMillis();
            Response response = responseBuilder.a();
            int code = response.w;
            // Only one further response is read; its code replaces code for the checks below, so a
            // second 100 would go on as the result.
            if (code == 100) {
                // An unrequested 100 response: read the real one.
                Response.Builder continueBuilder = exchange.c(false);
                Intrinsics.checkNotNull(continueBuilder);
                if (i != 0) {
                    EventListener listener = exchange.b;
                    yn.e_2 call = exchange.a;
                    listener.getClass();
                    j_2.f(call, "call");
                }
                continueBuilder.a = request;
                continueBuilder.e = exchange.f.e;
                continueBuilder.k = sentRequestMillis;
                continueBuilder.l = System.currentTimeMillis();
                response = continueBuilder.a();
                code = response.w;
            }
            EventListener listener = exchange.b;
            yn.e_2 call = exchange.a;
            listener.getClass();
            j_2.f(call, "call");
            Response.Builder builder;
            c0_2 body;
            // Both branches start from a copy of response; only the body differs. In the streaming
            // case, Content-Type, the length from exchange.d.c and the source from exchange.d.b,
            // wrapped in b_2, are passed to g_2.
            if (this.a && code == 101) {
                builder = new Response.Builder(response);
                body = vn.b_2.c;
            } else {
                builder = new Response.Builder(response);
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    String contentType = Response.a(response, "Content-Type");
                    long contentLength = exchange.d.c(response);
                    Source source = exchange.d.b(response);
                    yn.c_2.b_2 responseSource = exchange.new b_2(source, contentLength);
                    body = new g_2(contentType, contentLength, new s_2(responseSource));
                } catch (IOException e) {
                    EventListener listener1 = exchange.b;
                    yn.e_2 call1 = exchange.a;
                    listener1.getClass();
                    j_2.f(call1, "call");
                    exchange.d(e);
                    throw e;
                }
            }
            builder.g = body;
            Response result = builder.a();
            // Either header matches ignoring case. A close on result.t's headers or on the
            // response's own headers makes exchange.d.e().k() run.
            if (StringsKt.equals("close", result.t.c.c("Connection"), true) || StringsKt.equals("close", Response.a(result, "Connection"), true)) {
                exchange.d.e().k();
            }
            // A missing body counts as -1 and passes; code 204 with a body length of 12, for
            // example, throws.
            if (code == 204 || code == 205) {
                c0_2 resultBody = result.z;
                if ((resultBody == null ? -1L : resultBody.a()) > 0L) {
                    c0_2 reportedBody;
                    throw new ProtocolException(d1_2.b("HTTP ", code, " had non-zero Content-Length: ")
                            .append((reportedBody = result.z) != null ? Long.valueOf(reportedBody.a()) : noLength).toString());
                }
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}

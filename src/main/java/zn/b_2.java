package zn;

import androidx.appcompat.widget.d1_2;

import io.s_2;
import io.y;

import java.io.IOException;
import java.net.ProtocolException;

import un.a0;
import un.c0_2;
import un.m_2;
import un.r_2;
import un.w_2;
import un.z_2;

import util.j_2;

/**
 * Final step of the chain. It writes the request through the exchange and builds the response from
 * what it reads back.
 */
public final class b_2 implements r_2 {
    public final boolean a;

    /**
     * When true, a 101 response takes vn.b_2.c as its body instead of a source from the codec.
     */
    public b_2(final boolean webSocket) {
        this.a = webSocket;
    }

    @Override
    public final a0 b(final f_2 chain) {
        try {
            yn.c_2 exchange = chain.d;
            j_2.c(exchange);
            w_2 request = chain.e;
            z_2 requestBody = request.d;
            // Taken before anything is written; it becomes k on every response builder below.
            long sentRequestMillis = System.currentTimeMillis();
            try {
                // Lets the IOException handler compile; the codec calls do not declare it.
                if (false) {
                    throw (IOException) null;
                }
                m_2 listener = exchange.b;
                yn.e_2 call = exchange.a;
                listener.getClass();
                j_2.f(call, "call");
                exchange.d.h(request);
                m_2 listener1 = exchange.b;
                yn.e_2 call1 = exchange.a;
                listener1.getClass();
                j_2.f(call1, "call");
            } catch (IOException e) {
                m_2 listener = exchange.b;
                yn.e_2 call = exchange.a;
                listener.getClass();
                j_2.f(call, "call");
                exchange.d(e);
                throw e;
            }
            // A body is written only when the method permits one and the request has one.
            boolean permitsBody = d6.f_2.e(request.b);
            Long noLength = null;
            int i = 1;
            a0.a_2 responseBuilder;
            if (permitsBody && requestBody != null) {
                // Stays 1 until the listener step before reading response headers has run, so that
                // step runs once; the 100-continue path has already run it.
                int headersEventPending;
                // With "Expect: 100-continue" the interim response is read before the body is sent.
                if (dg.i_2.G("100-continue", request.c.c("Expect"))) {
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        exchange.d.f();
                    } catch (IOException e) {
                        m_2 listener = exchange.b;
                        yn.e_2 call = exchange.a;
                        listener.getClass();
                        j_2.f(call, "call");
                        exchange.d(e);
                        throw e;
                    }
                    // A null builder means the body is written below. A non-null one is used as
                    // the response, and the body is never sent.
                    responseBuilder = exchange.c(true);
                    m_2 listener = exchange.b;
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
                    j_2.c(body);
                    long contentLength = body.a();
                    m_2 listener = exchange.b;
                    yn.e_2 call = exchange.a;
                    listener.getClass();
                    j_2.f(call, "call");
                    io.w_2 sink = exchange.d.g(request, contentLength);
                    yn.c_2.a_2 requestSink = exchange.new a_2(sink, contentLength);
                    io.r_2 bufferedSink = new io.r_2(requestSink);
                    requestBody.c(bufferedSink);
                    // Closing pushes the buffered bytes into requestSink before the request is
                    // finished.
                    bufferedSink.close();
                } else {
                    // The body is skipped here; e().k() is called only when exchange.f.g is null.
                    exchange.a.i(exchange, true, false, null);
                    if (exchange.f.g == null) {
                        i = 0;
                    }
                    if (i == 0) {
                        exchange.d.e().k();
                    }
                }
                i = headersEventPending;
            } else {
                exchange.a.i(exchange, true, false, null);
                responseBuilder = null;
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                // Must follow all request writing and come before response headers are read.
                exchange.d.a();
            } catch (IOException e) {
                m_2 listener = exchange.b;
                yn.e_2 call = exchange.a;
                listener.getClass();
                j_2.f(call, "call");
                exchange.d(e);
                throw e;
            }
            if (responseBuilder == null) {
                // Reached when no builder came from the 100-continue path, including every request
                // without a body.
                responseBuilder = exchange.c(false);
                j_2.c(responseBuilder);
                if (i != 0) {
                    m_2 listener = exchange.b;
                    yn.e_2 call = exchange.a;
                    listener.getClass();
                    j_2.f(call, "call");
                    i = 0;
                }
            }
            responseBuilder.a = request;
            responseBuilder.e = exchange.f.e;
            responseBuilder.k = sentRequestMillis;
            // l is taken after headers are read, so l minus k covers the whole round trip.
            responseBuilder.l = System.currentTimeMillis();
            a0 response = responseBuilder.a();
            int code = response.w;
            if (code == 100) {
                // An unrequested 100 response: read the real one.
                a0.a_2 continueBuilder = exchange.c(false);
                j_2.c(continueBuilder);
                // i is 0 here if the listener step already ran above, so it is not repeated.
                if (i != 0) {
                    m_2 listener = exchange.b;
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
            m_2 listener = exchange.b;
            yn.e_2 call = exchange.a;
            listener.getClass();
            j_2.f(call, "call");
            a0.a_2 builder;
            c0_2 body;
            if (this.a && code == 101) {
                builder = new a0.a_2(response);
                body = vn.b_2.c;
            } else {
                builder = new a0.a_2(response);
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    String contentType = a0.a(response, "Content-Type");
                    long contentLength = exchange.d.c(response);
                    y source = exchange.d.b(response);
                    yn.c_2.b_2 responseSource = exchange.new b_2(source, contentLength);
                    body = new g_2(contentType, contentLength, new s_2(responseSource));
                } catch (IOException e) {
                    m_2 listener1 = exchange.b;
                    yn.e_2 call1 = exchange.a;
                    listener1.getClass();
                    j_2.f(call1, "call");
                    exchange.d(e);
                    throw e;
                }
            }
            builder.g = body;
            a0 result = builder.a();
            // A "close" in either Connection lookup triggers e().k() before the response is
            // returned.
            if (dg.i_2.G("close", result.t.c.c("Connection")) || dg.i_2.G("close", a0.a(result, "Connection"))) {
                exchange.d.e().k();
            }
            // A 204 or 205 must not report a positive body length. For example, a 204 with length
            // 12 throws "HTTP 204 had non-zero Content-Length: 12". A null body or length -1
            // passes.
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
            // IOException and ProtocolException reach the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}

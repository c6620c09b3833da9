package zn;

import okio.Sink;
import okio.Source;

import okhttp3.Response;

public interface d_2 {
    // Called once the request has been fully written.
    void a();

    Source b(Response response);

    long c(Response response);

    void cancel();

    Response.Builder d(boolean expectContinue);

    yn.f_2 e();

    // Flushes the request written so far.
    void f();

    Sink g(un.w_2 request, long contentLength);

    /**
     * b_2 calls h before f, g or a for the same request.
     */
    void h(un.w_2 request);
}

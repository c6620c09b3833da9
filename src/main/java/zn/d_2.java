package zn;

import io.w_2;
import io.y;

import un.a0;

public interface d_2 {
    // Called once the request has been fully written.
    void a();

    y b(a0 response);

    long c(a0 response);

    void cancel();

    a0.a_2 d(boolean expectContinue);

    yn.f_2 e();

    // Flushes the request written so far.
    void f();

    w_2 g(un.w_2 request, long contentLength);

    /**
     * b_2 calls h before f, g or a for the same request.
     */
    void h(un.w_2 request);
}

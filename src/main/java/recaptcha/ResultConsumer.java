package recaptcha;

import ta.h_2;

import function.l_2;

import util.j_2;

/**
 * Passes each task result, unchanged, to the TokenHandler given at construction.
 */
public final class ResultConsumer implements h_2 {
    public final l_2 callback;

    public ResultConsumer(TokenHandler callback) {
        this.callback = callback;
    }

    @Override
    public final void a(Object obj) {
        l_2 callback = this.callback;
        j_2.f(callback, "$tmp0");
        callback.c(obj);
    }
}

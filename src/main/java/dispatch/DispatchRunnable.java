package dispatch;

import app.network.UnauthorizedInterceptor;

/**
 * Hands a 401 to the interceptor's unauthorized callback on the main thread: the callback, when
 * one is set, is called with whether the session must be cleared. kind is the job number that
 * UnauthorizedInterceptor passes (1, the only one).
 */
public final class DispatchRunnable implements Runnable {

    public final int kind;
    public final UnauthorizedInterceptor interceptor;
    public final boolean needClearSession;

    public DispatchRunnable(int kind, UnauthorizedInterceptor interceptor, boolean needClearSession) {
        this.kind = kind;
        this.interceptor = interceptor;
        this.needClearSession = needClearSession;
    }

    @Override
    public void run() {
        if (interceptor.unauthorizedCallback != null) {
            interceptor.unauthorizedCallback.invoke(needClearSession);
        }
    }
}

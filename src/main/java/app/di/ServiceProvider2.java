package app.di;

import navigation.StatusMapper;
import util.CollectionFlowUtils;
import util.EventMappers;

/**
 * get() branches on kind: 0 returns the router reached through the provided cicerone, and every
 * other value builds a fresh un.u_2 on each call.
 */
public final class ServiceProvider2 implements hf.a_2 {
    public final int kind;
    public final Object owner;
    public final hf.a_2 provider;

    public ServiceProvider2(Object owner, hf.a_2 provider, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                // owner must match kind, or this cast throws ClassCastException. The discarded
                // getClass() call below makes a null owner fail at once.
                StatusMapper statusMapper = (StatusMapper) owner;
                q6.d_2 cicerone = (q6.d_2) provider.get();
                statusMapper.getClass();
                vf.j_2.f(cicerone, "cicerone");
                q6.f_2 router = cicerone.a.a;
                CollectionFlowUtils.checkNotNull(router);
                return router;
            default:
                EventMappers eventMappers = (EventMappers) owner;
                ho.b_2 loggingInterceptor = (ho.b_2) provider.get();
                eventMappers.getClass();
                vf.j_2.f(loggingInterceptor, "loggingInterceptor");
                // A new builder is made on every call, so the interceptor is added exactly once
                // and no returned instance is shared.
                un.u_2.a_2 httpClientBuilder = new un.u_2.a_2();
                httpClientBuilder.a(loggingInterceptor);
                return new un.u_2(httpClientBuilder);
        }
    }
}

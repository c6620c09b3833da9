/*
 * Builds either a client object with a logging interceptor attached or a ClientVersionInterceptor,
 * and the index given at construction selects which. The single wrapped provider supplies an
 * ho.b_2 for index 0 and a Context for any other value. A mismatch fails with ClassCastException.
 */
package app.di;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import util.EventMappers;
import app.network.ClientVersionInterceptor;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkProvider implements Provider {

    public final int type;
    public final EventMappers module;
    public final Provider contextProvider;

    public NetworkProvider(EventMappers eventMappers, Provider provider, int i) {
        this.type = i;
        this.module = eventMappers;
        this.contextProvider = provider;
    }

    @Override
    public Object get() {
        switch (this.type) {
            case 0:
                ho.b_2 loggingInterceptor = (ho.b_2) this.contextProvider.get();
                this.module.getClass();
                Intrinsics.checkNotNullParameter(loggingInterceptor, "loggingInterceptor");
                un.u_2.a_2 eventBusBuilder = new un.u_2.a_2();
                eventBusBuilder.a(loggingInterceptor);
                TimeUnit unit = TimeUnit.MINUTES;
                Intrinsics.checkNotNullParameter(unit, "unit");
                // Both builder fields y and z receive the value computed from 10 minutes, so the
                // two settings are equal.
                eventBusBuilder.y = vn.b_2.b(10L, unit);
                eventBusBuilder.z = vn.b_2.b(10L, unit);
                return new un.u_2(eventBusBuilder);
            default:
                Context context = (Context) this.contextProvider.get();
                this.module.getClass();
                Intrinsics.checkNotNullParameter(context, "context");
                return new ClientVersionInterceptor(context);
        }
    }
}

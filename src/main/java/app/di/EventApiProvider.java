/*
 * Hands out Retrofit implementations of the events, chat and users APIs, and the integer given at
 * construction chooses which. Each get() fetches the Retrofit instance from retrofitProvider and
 * asks it for a fresh service, so no result is kept here.
 */
package app.di;

import app.coroutines.AccountTypeConverter;
import app.network.api.ChatApi;
import app.network.api.EventsApi;
import app.network.api.UsersApi;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

public final class EventApiProvider implements Provider {

    public final AccountTypeConverter module;
    public final Provider retrofitProvider;
    /**
     * 0 gives EventsApi and 1 gives ChatApi, while any other value, for example 2 or 7, gives
     * UsersApi.
     */
    public final int type;

    public EventApiProvider(AccountTypeConverter accountTypeConverter, Provider provider, int i) {
        this.type = i;
        this.module = accountTypeConverter;
        this.retrofitProvider = provider;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                AccountTypeConverter accountTypeConverter = this.module;
                Retrofit retrofit = (Retrofit) this.retrofitProvider.get();
                // getClass() is called only to throw NullPointerException early if the module is
                // null.
                accountTypeConverter.getClass();
                // Throws a Kotlin null-parameter error naming "retrofit" if the provider yields
                // null.
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                // Retrofit generates a proxy implementing the requested interface, so the cast
                // after it always succeeds.
                Object create = retrofit.create(EventsApi.class);
                Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(EventsApi::class.java)");
                return (EventsApi) create;
            case 1:
                AccountTypeConverter accountTypeConverter2 = this.module;
                Retrofit retrofit2 = (Retrofit) this.retrofitProvider.get();
                accountTypeConverter2.getClass();
                Intrinsics.checkNotNullParameter(retrofit2, "retrofit");
                Object create2 = retrofit2.create(ChatApi.class);
                Intrinsics.checkNotNullExpressionValue(create2, "retrofit.create(ChatApi::class.java)");
                return (ChatApi) create2;
            default:
                AccountTypeConverter accountTypeConverter3 = this.module;
                Retrofit retrofit3 = (Retrofit) this.retrofitProvider.get();
                accountTypeConverter3.getClass();
                Intrinsics.checkNotNullParameter(retrofit3, "retrofit");
                Object create3 = retrofit3.create(UsersApi.class);
                Intrinsics.checkNotNullExpressionValue(create3, "retrofit.create(UsersApi::class.java)");
                return (UsersApi) create3;
        }
    }
}

/*
 * Hands out Retrofit service implementations for the contacts, group and notifications APIs, and
 * the integer passed at construction picks which one. Each get() pulls a Retrofit from the wrapped
 * provider, so the service is built against whatever instance that provider returns at call time.
 * Nothing is cached here.
 */
package app.di;

import app.coroutines.AccountTypeConverter;
import app.network.api.ContactsApi;
import app.network.api.GroupApi;
import app.network.api.NotificationsApi;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

public final class ApiServiceProvider2 implements Provider {

    public final AccountTypeConverter module;
    public final Provider retrofitProvider;
    /**
     * Selects the API: 0 is contacts and 1 is groups, while every other value, such as 2 or -1,
     * falls to notifications.
     */
    public final int type;

    public ApiServiceProvider2(AccountTypeConverter accountTypeConverter, Provider provider, int i) {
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
                // Calling getClass() on the module only forces a NullPointerException when no
                // module was supplied; its result is discarded.
                accountTypeConverter.getClass();
                // Fails with a Kotlin null-check error naming "retrofit" if the provider returned
                // null, before create() is reached.
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                // Retrofit builds a proxy implementing the ContactsApi interface, so the cast
                // below cannot fail.
                Object create = retrofit.create(ContactsApi.class);
                Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(ContactsApi::class.java)");
                return (ContactsApi) create;
            case 1:
                AccountTypeConverter accountTypeConverter2 = this.module;
                Retrofit retrofit2 = (Retrofit) this.retrofitProvider.get();
                accountTypeConverter2.getClass();
                Intrinsics.checkNotNullParameter(retrofit2, "retrofit");
                Object create2 = retrofit2.create(GroupApi.class);
                Intrinsics.checkNotNullExpressionValue(create2, "retrofit.create(GroupApi::class.java)");
                return (GroupApi) create2;
            default:
                AccountTypeConverter accountTypeConverter3 = this.module;
                Retrofit retrofit3 = (Retrofit) this.retrofitProvider.get();
                accountTypeConverter3.getClass();
                Intrinsics.checkNotNullParameter(retrofit3, "retrofit");
                Object create3 = retrofit3.create(NotificationsApi.class);
                Intrinsics.checkNotNullExpressionValue(create3, "retrofit.create(NotificationsApi::class.java)");
                return (NotificationsApi) create3;
        }
    }
}

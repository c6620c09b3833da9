/*
 * Supplies one of four API interfaces from the same retrofit object, chosen by caseIndex, which is
 * fixed at construction: 0 gives AccountsApi, 1 PhonesApi, 2 KeysApi and any other value
 * ServiceApi. Each get() asks retrofitProvider for its current instance and returns retrofit.b of
 * the interface class, cast to that interface. The declared return type is Object, so the caller
 * must know which case this provider holds.
 */
package app.di;

import app.coroutines.AccountTypeConverter;
import app.network.api.AccountsApi;
import app.network.api.KeysApi;
import app.network.api.PhonesApi;
import app.network.api.ServiceApi;
import kotlin.jvm.internal.Intrinsics;

public final class ApiServiceProvider implements javax.inject.Provider {

  /**
   * Any value outside 0 to 2, including negatives, falls to the ServiceApi case.
   */
  public final int caseIndex;
  public final AccountTypeConverter module;
  public final javax.inject.Provider retrofitProvider;

  public ApiServiceProvider(AccountTypeConverter module, javax.inject.Provider retrofitProvider, int caseIndex) {
    this.caseIndex = caseIndex;
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final Object get() {
    switch (caseIndex) {
      case 0:
        {
          AccountsApi result;
          {
            AccountTypeConverter module = this.module;
            // The cast throws ClassCastException if retrofitProvider yields anything but an
            // ep.b0_2.
            ep.b0_2 retrofit = (ep.b0_2) retrofitProvider.get();
            // module is not otherwise used; getClass() only throws NullPointerException when it is
            // null.
            module.getClass();
            vf.j_2.f(retrofit, "retrofit");
            final Object create = retrofit.b(AccountsApi.class);
            vf.j_2.e(create, "retrofit.create(AccountsApi::class.java)");
            result = (AccountsApi) create;
          }
          return result;
        }
      case 1:
        {
          PhonesApi result;
          {
            AccountTypeConverter module = this.module;
            ep.b0_2 retrofit = (ep.b0_2) retrofitProvider.get();
            module.getClass();
            vf.j_2.f(retrofit, "retrofit");
            final Object create = retrofit.b(PhonesApi.class);
            vf.j_2.e(create, "retrofit.create(PhonesApi::class.java)");
            result = (PhonesApi) create;
          }
          return result;
        }
      case 2:
        {
          KeysApi result;
          {
            AccountTypeConverter module = this.module;
            ep.b0_2 retrofit = (ep.b0_2) retrofitProvider.get();
            module.getClass();
            vf.j_2.f(retrofit, "retrofit");
            final Object create = retrofit.b(KeysApi.class);
            vf.j_2.e(create, "retrofit.create(KeysApi::class.java)");
            result = (KeysApi) create;
          }
          return result;
        }
      default:
        {
          ServiceApi result;
          {
            AccountTypeConverter module = this.module;
            ep.b0_2 retrofit = (ep.b0_2) retrofitProvider.get();
            module.getClass();
            vf.j_2.f(retrofit, "retrofit");
            final Object create = retrofit.b(ServiceApi.class);
            vf.j_2.e(create, "retrofit.create(ServiceApi::class.java)");
            result = (ServiceApi) create;
          }
          return result;
        }
    }
  }
}

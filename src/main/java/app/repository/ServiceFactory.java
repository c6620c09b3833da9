package app.repository;

import app.network.api.AccountService;
import app.network.api.PhoneService;
import app.network.api.UserService;
import app.resources.PreferenceStore;

/**
 * Builds a new AuthRepositoryImpl on each get(). All five dependencies are read fresh from their
 * providers, in constructor order.
 */
public final class ServiceFactory implements hf.a_2 {
   public final hf.a_2<PhoneService> phoneApiProvider;
   public final hf.a_2<AccountService> accountsApiProvider;
   public final hf.a_2<UserService> userApiProvider;
   public final hf.a_2<PreferenceStore> preferencesProvider;
   public final hf.a_2<sg.a_2> jsonProvider;

   public ServiceFactory(hf.a_2<PhoneService> phoneApiProvider, hf.a_2<AccountService> accountsApiProvider, hf.a_2<UserService> userApiProvider, hf.a_2<PreferenceStore> preferencesProvider, hf.a_2<sg.a_2> jsonProvider) {
      this.phoneApiProvider = phoneApiProvider;
      this.accountsApiProvider = accountsApiProvider;
      this.userApiProvider = userApiProvider;
      this.preferencesProvider = preferencesProvider;
      this.jsonProvider = jsonProvider;
   }

   @Override
   public final Object get() {
      return new AuthRepositoryImpl(this.phoneApiProvider.get(), this.accountsApiProvider.get(), this.userApiProvider.get(), this.preferencesProvider.get(), this.jsonProvider.get());
   }
}

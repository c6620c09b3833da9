/*
 * Provider that builds a new AuthRepositoryImpl on every get call from five injected providers
 * covering the phone, account and user services, preference storage and JSON.
 */
package app.repository;

import app.network.api.AccountService;
import app.network.api.PhoneService;
import app.network.api.UserService;
import app.resources.PreferenceStore;

public final class ServiceFactory implements javax.inject.Provider {
   public final javax.inject.Provider<PhoneService> phoneApiProvider;
   public final javax.inject.Provider<AccountService> accountsApiProvider;
   public final javax.inject.Provider<UserService> userApiProvider;
   public final javax.inject.Provider<PreferenceStore> preferencesProvider;
   public final javax.inject.Provider<kotlinx.serialization.json.Json> jsonProvider;

   /**
    * Keeps providers, not instances, so nothing is resolved until get.
    */
   public ServiceFactory(javax.inject.Provider<PhoneService> phoneApiProvider, javax.inject.Provider<AccountService> accountsApiProvider, javax.inject.Provider<UserService> userApiProvider, javax.inject.Provider<PreferenceStore> preferencesProvider, javax.inject.Provider<kotlinx.serialization.json.Json> jsonProvider) {
      this.phoneApiProvider = phoneApiProvider;
      this.accountsApiProvider = accountsApiProvider;
      this.userApiProvider = userApiProvider;
      this.preferencesProvider = preferencesProvider;
      this.jsonProvider = jsonProvider;
   }

   @Override
   public final Object get() {
      // The providers are queried in constructor order, so each get resolves all five dependencies
      // afresh; whether they return shared instances is up to those providers.
      return new AuthRepositoryImpl(this.phoneApiProvider.get(), this.accountsApiProvider.get(), this.userApiProvider.get(), this.preferencesProvider.get(), this.jsonProvider.get());
   }
}

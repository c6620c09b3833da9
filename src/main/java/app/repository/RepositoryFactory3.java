/*
 * Provider keyed by an id that builds a chats repository, an account edit use case or an
 * unauthorized-response interceptor. The four-argument constructor takes three providers. The
 * module constructor fixes id 2 and keeps the module in thirdDependency, which get never casts for
 * that id. Each get builds a new instance.
 */
package app.repository;

import accounts.EditAccountUseCase;
import app.chat.dao.ChatRepository;
import app.chat.dao.GroupSyncStore;
import app.data.repository.AccountMuteRepository;
import app.data.repository.AccountSession;
import app.data.repository.ProfileRepository;
import app.network.UnauthorizedInterceptor;
import app.network.api.MessageService;
import okhttp3.Dispatcher;

public final class RepositoryFactory3 implements javax.inject.Provider {
   public final int id;
   public final javax.inject.Provider firstProvider;
   public final javax.inject.Provider secondProvider;
   // Third provider, or the module instance when built for the interceptor.
   public final Object thirdDependency;

   public RepositoryFactory3(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider, int id) {
      this.id = id;
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
      this.thirdDependency = thirdProvider;
   }

   /**
    * For id 2 only the first two providers are used, so the module is stored but not read by get.
    */
   public RepositoryFactory3(app.net.NetworkModule module, javax.inject.Provider firstProvider, javax.inject.Provider secondProvider) {
      this.id = 2;
      this.thirdDependency = module;
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
   }

   @Override
   public final Object get() {
      Object instance;
      switch (this.id) {
         case 0:
            // Cases 0 and 1 cast thirdDependency to Provider, so they rely on the four-argument
            // constructor.
            instance = new ChatsRepositoryImpl((MessageService)this.firstProvider.get(), (ChatRepository)this.secondProvider.get(), (GroupSyncStore)((javax.inject.Provider)this.thirdDependency).get());
            break;
         case 1:
            AccountSession accountSession = (AccountSession)this.firstProvider.get();
            AccountMuteRepository accountMuteRepository = (AccountMuteRepository)this.secondProvider.get();
            ProfileRepository profileRepository = (ProfileRepository)((javax.inject.Provider)this.thirdDependency).get();
            // Providers are read session first, but the constructor takes the mute repository
            // first; keep this argument order when editing.
            instance = new EditAccountUseCase(accountMuteRepository, accountSession, profileRepository);
            break;
         default:
            instance = new UnauthorizedInterceptor((Dispatcher)this.firstProvider.get(), (kotlinx.serialization.json.Json)this.secondProvider.get());
      }

      return instance;
   }
}

/*
 * Provider that creates one of seven kinds of objects from two injected providers, chosen by the
 * id fixed at construction. Ids 0 to 5 each name a repository, player or use case, and any other
 * id yields LoadLocations. Every get call builds a new instance, reading firstProvider then
 * secondProvider. It casts their results to the types the chosen constructor needs, so a
 * mismatched wiring fails with ClassCastException at get time.
 */
package app.repository;

import android.content.Context;

import app.chat.dao.GroupSyncStore;
import app.chat.dao.MuteSettingsDao;
import app.conversation.domain.ObserveChatMessageCameUseCase;
import app.conversation.domain.PlaceDetailsUseCase;
import app.conversation.domain.SaveBitmapLocationDbUseCase;
import app.data.repository.ConversationRepository;
import app.data.repository.MessageRepository;
import app.data.repository.PlaceRepository;
import app.files.FileStore;
import app.network.api.AccountService;
import app.network.api.GroupService;
import app.places.LoadLocations;
import app.resources.ResourceSource;
import playback.CommonAudioPlayback;

public final class RepositoryFactory implements javax.inject.Provider, app.playback.AudioPlaybackProvider {
   /**
    * Selects the branch in get; e.g. id 2 builds an AudioPlayback from a Context and a FileStore.
    */
   public final int id;
   public final javax.inject.Provider firstProvider;
   public final javax.inject.Provider secondProvider;

   public RepositoryFactory(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, int id) {
      this.id = id;
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
   }

   @Override
   public final Object get() {
      Object instance;
      switch (this.id) {
         case 0:
            instance = new AccountsRepositoryImpl((AccountService)this.firstProvider.get(), (MuteSettingsDao)this.secondProvider.get());
            break;
         case 1:
            instance = new GroupRepositoryImpl((GroupService)this.firstProvider.get(), (GroupSyncStore)this.secondProvider.get());
            break;
         case 2:
            instance = new app.audio.AudioPlayback((Context)this.firstProvider.get(), (FileStore)this.secondProvider.get());
            break;
         case 3:
            instance = new PlaceDetailsUseCase((PlaceRepository)this.firstProvider.get(), (ResourceSource)this.secondProvider.get());
            break;
         case 4:
            instance = new ObserveChatMessageCameUseCase((ConversationRepository)this.firstProvider.get(), (MessageRepository)this.secondProvider.get());
            break;
         case 5:
            instance = new SaveBitmapLocationDbUseCase((FileStore)this.firstProvider.get(), (MessageRepository)this.secondProvider.get());
            break;
         // Negative ids and ids above 5 all land here, so a wrong id yields LoadLocations rather
         // than an error.
         default:
            instance = new LoadLocations((PlaceRepository)this.firstProvider.get(), (ResourceSource)this.secondProvider.get());
      }

      return instance;
   }
}

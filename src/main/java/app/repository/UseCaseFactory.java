/*
 * Provider that creates one of seven objects from two injected providers, selected by id. Ids 0 to
 * 2 give the attachments, device token and encryption key repositories, ids 3 to 5 give use cases,
 * and any other id gives CompletedRegistrationHandler. Every get call reads firstProvider then
 * secondProvider and builds a new instance; a provider bound to the wrong type fails the cast at
 * that moment.
 */
package app.repository;

import android.app.NotificationManager;
import android.content.Context;

import app.auth.usecase.AccountSyncUseCase;
import app.conversation.domain.UploadAttachmentUseCase;
import app.conversation.domain.UpdateChatReadStateUseCase;
import app.data.repository.AccountRemoteRepository;
import app.data.repository.ConversationRepository;
import app.data.repository.GroupRepository;
import app.files.FileStore;
import app.network.api.AttachmentService;
import app.network.api.KeyService;
import app.registration.CompletedRegistrationHandler;
import app.resources.PreferenceStore;
import app.screen.DelegatingRouter;
import app.secure.crypto.KeyStoreCipher;
import app.secure.crypto.MessageCipher;
import app.upload.MessageCallbackRegistry;
import app.usecase.CopyUriToFileUseCase;

public final class UseCaseFactory implements javax.inject.Provider {
   /**
    * Fixed for the factory's lifetime; e.g. id 1 pairs a PreferenceStore with a
    * NotificationManager for DeviceTokenRepositoryImpl.
    */
   public final int id;
   public final javax.inject.Provider firstProvider;
   public final javax.inject.Provider secondProvider;

   public UseCaseFactory(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, int id) {
      this.id = id;
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
   }

   @Override
   public final Object get() {
      Object instance;
      switch (this.id) {
         case 0:
            instance = new AttachmentsRepositoryImpl((AttachmentService)this.firstProvider.get(), (MessageCallbackRegistry)this.secondProvider.get());
            break;
         case 1:
            instance = new DeviceTokenRepositoryImpl((PreferenceStore)this.firstProvider.get(), (NotificationManager)this.secondProvider.get());
            break;
         case 2:
            instance = new EncryptionKeysRepositoryImpl((KeyService)this.firstProvider.get(), (KeyStoreCipher)this.secondProvider.get());
            break;
         case 3:
            instance = new CopyUriToFileUseCase((Context)this.firstProvider.get(), (FileStore)this.secondProvider.get());
            break;
         case 4:
            instance = new UpdateChatReadStateUseCase((ConversationRepository)this.firstProvider.get(), (GroupRepository)this.secondProvider.get());
            break;
         case 5:
            // The attachment upload use case receives the AccountRemoteRepository type, which
            // AttachmentsRepositoryImpl from case 0 implements.
            instance = new UploadAttachmentUseCase((AccountRemoteRepository)this.firstProvider.get(), (MessageCipher)this.secondProvider.get());
            break;
         default:
            // Reached for negative ids and any id above 5; the router is resolved before the sync
            // use case.
            DelegatingRouter router = (DelegatingRouter)this.firstProvider.get();
            AccountSyncUseCase completedRegistrationUseCase = (AccountSyncUseCase)this.secondProvider.get();
            instance = new CompletedRegistrationHandler(router, completedRegistrationUseCase);
      }

      return instance;
   }
}

/*
 * A single Provider class that builds one of three objects, chosen by variant. Variant 0 builds an
 * ObtainNotificationRequestChatMessageUseCase and variant 1 builds a MessageItemMapper, each from
 * four providers. Any other value builds a KeyStoreCipher from three providers plus an
 * AccountTypeConverter. The same four fields hold different kinds of value in each branch, and get
 * casts them to match.
 */
package app.usecase3;

import androidx.annotation.NonNull;

import app.chat.dao.ChatSyncStore;

import android.content.Context;

import app.coroutines.AccountTypeConverter;

import app.data.repository.NotificationRepository;
import app.data.repository.ProfileRepository;

import app.chat.MessageItemMapper;

import app.files.FileStore;

import app.notifications.support.PendingIdQueues;

import app.resources.PreferenceStore;
import app.resources.ResourceSource;

import app.secure.crypto.KeyStoreCipher;
import app.secure.crypto.MessageCipher;

import util.j_2;

/**
 * Provider that builds one of several objects, chosen by the variant.
 */
public class ProviderFactory implements javax.inject.Provider {

    /**
     * Chooses what get builds: 0 gives the notification use case, 1 gives the message mapper, and
     * any other value gives the KeyStoreCipher.
     */
    public final int variant;

    /**
     * Holds an AccountTypeConverter when the first constructor is used, or a fourth Provider when
     * the second is used; each branch of get casts it to match.
     */
    @NonNull
    public final Object module;

    /**
     * What this provider yields depends on variant: a NotificationRepository, a ChatSyncStore or a
     * Context. The same holds for the other two providers.
     */
    @NonNull
    public final javax.inject.Provider contextProvider;

    @NonNull
    public final javax.inject.Provider preferencesProvider;

    @NonNull
    public final javax.inject.Provider jsonProvider;

    /**
     * Fixes variant at 2, which reaches the default branch of get, so this object always yields a
     * KeyStoreCipher.
     */
    public ProviderFactory(
            @NonNull final AccountTypeConverter module,
            @NonNull final javax.inject.Provider contextProvider,
            @NonNull final javax.inject.Provider preferencesProvider,
            @NonNull final javax.inject.Provider jsonProvider) {
        this.variant = 2;
        this.module = module;
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
        this.jsonProvider = jsonProvider;
    }

    /**
     * The caller chooses variant. In branches 0 and 1, the four providers give the four
     * constructor arguments in the order the built class takes them, with module last.
     */
    public ProviderFactory(
            @NonNull final javax.inject.Provider contextProvider,
            @NonNull final javax.inject.Provider preferencesProvider,
            @NonNull final javax.inject.Provider jsonProvider,
            @NonNull final javax.inject.Provider module,
            final int variant) {
        this.variant = variant;
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
        this.jsonProvider = jsonProvider;
        this.module = module;
    }

    /**
     * Builds the object for this variant from the held providers.
     *
     * @return the built object
     */
    @Override
    public Object get() {
        // Every call asks the providers again and builds a new object, so whether any parts are
        // shared depends only on those providers.
        switch (variant) {
            case 0: {
                final NotificationRepository repository = (NotificationRepository) contextProvider.get();
                final MessageCipher messageCipher = (MessageCipher) preferencesProvider.get();
                final FileStore fileStore = (FileStore) jsonProvider.get();
                final ResourceSource resourceSource = (ResourceSource) ((javax.inject.Provider) module).get();
                return new ObtainNotificationRequestChatMessageUseCase(repository, messageCipher, fileStore, resourceSource);
            }
            case 1: {
                final ChatSyncStore chatSyncStore = (ChatSyncStore) contextProvider.get();
                final ProfileRepository profileRepository = (ProfileRepository) preferencesProvider.get();
                final ResourceSource resourceSource = (ResourceSource) jsonProvider.get();
                final PendingIdQueues pendingIdQueues = (PendingIdQueues) ((javax.inject.Provider) module).get();
                return new MessageItemMapper(chatSyncStore, profileRepository, resourceSource, pendingIdQueues);
            }
            default: {
                final AccountTypeConverter converter = (AccountTypeConverter) module;
                final Context context = (Context) contextProvider.get();
                final PreferenceStore preferenceStore = (PreferenceStore) preferencesProvider.get();
                final kotlinx.serialization.json.Json json = (kotlinx.serialization.json.Json) jsonProvider.get();
                // This only dereferences the converter, so a null module throws
                // NullPointerException here, after all three providers have already been called.
                converter.getClass();
                j_2.f(context, "context");
                j_2.f(preferenceStore, "sharedPreferencesManager");
                j_2.f(json, "json");
                return new KeyStoreCipher(context, preferenceStore, json);
            }
        }
    }

}

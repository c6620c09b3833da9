package app.factory;

import android.content.Context;

import app.chat.MessageItemMapper;
import app.chat.dao.ChatSyncStore;
import app.data.repository.ProfileRepository;
import app.notifications.support.PendingIdQueues;
import app.resources.PreferenceStore;
import app.resources.ResourceSource;
import app.secure.crypto.KeyStoreCipher;
import kotlinx.serialization.json.Json;

/**
 * A binding from several others, by case index: 0 the key store cipher (context, preferences,
 * Json), 1 the message item mapper (message store, profiles, resources, the open chats).
 */
public final class CompositeProvider implements javax.inject.Provider {
    public final javax.inject.Provider<?> first;
    public final javax.inject.Provider<?> second;
    public final javax.inject.Provider<?> third;
    public final javax.inject.Provider<?> fourth;
    public final int caseIndex;

    /**
     * The key store cipher; the module is not read.
     */
    public CompositeProvider(Object module, javax.inject.Provider<?> contextProvider,
            javax.inject.Provider<?> preferencesProvider, javax.inject.Provider<?> jsonProvider) {
        this(contextProvider, preferencesProvider, jsonProvider, null, 0);
    }

    public CompositeProvider(javax.inject.Provider<?> first, javax.inject.Provider<?> second,
            javax.inject.Provider<?> third, javax.inject.Provider<?> fourth, int caseIndex) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.caseIndex = caseIndex;
    }

    @Override
    public Object get() {
        switch (caseIndex) {
            case 0:
                return new KeyStoreCipher((Context) first.get(), (PreferenceStore) second.get(),
                        (Json) third.get());
            default:
                return new MessageItemMapper((ChatSyncStore) first.get(),
                        (ProfileRepository) second.get(), (ResourceSource) third.get(),
                        (PendingIdQueues) fourth.get());
        }
    }
}

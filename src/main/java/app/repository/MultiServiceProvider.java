/*
 * Builds a new ContactsRepository, NotificationsRepositoryImpl, PublicProfilesRepositoryImpl or
 * SocketClient on each get(), depending on id. It draws each dependency from the held providers in
 * the order first, second, third, fourth, extra. The six-argument constructor keeps a fifth
 * Provider in extra. The other constructor fixes id at 3 and keeps an a0 value in extra, which the
 * default branch reads directly instead of calling get().
 */
package app.repository;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import util.a0;

import app.network.api.AccountService;
import app.network.api.ContactService;
import app.network.api.NotificationService;
import app.chat.CountryDetector;
import app.chat.dao.ChatRepository;
import app.chat.dao.ChatStorage;
import app.chat.dao.ContactRepository;
import app.chat.dao.EventDao;
import app.chat.dao.GroupSyncStore;
import app.chat.dao.PublicProfileDao;
import app.notifications.support.ContactsReader;
import app.data.repository.AccountSession;
import app.socket2.SocketClient;

public final class MultiServiceProvider implements Provider {
    // Selects which object get() builds.
    public final int id;
    /**
     * A Provider for ids 0 to 2 and an a0 value for id 3; get() casts it without checking.
     */
    public final Object extra;
    public final Provider first;
    public final Provider fourth;
    public final Provider second;
    public final Provider third;

    public MultiServiceProvider(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, int i) {
        this.id = i;
        this.first = provider;
        this.second = provider2;
        this.third = provider3;
        this.fourth = provider4;
        this.extra = provider5;
    }

    @Override
    public final Object get() {
        // The locals alias the fields in reverse: provider4 is first and provider is fourth, so
        // each constructor below still receives first, second, third, fourth and extra in that
        // order.
        int i = this.id;
        Provider provider = this.fourth;
        Provider provider2 = this.third;
        Provider provider3 = this.second;
        Provider provider4 = this.first;
        switch (i) {
            case 0:
                ContactsReader contactsReader = (ContactsReader) provider4.get();
                return new ContactsRepository(contactsReader, (ContactService) provider3.get(), (ContactRepository) provider2.get(), (ChatRepository) provider.get(), (CountryDetector) ((Provider) this.extra).get());
            case 1:
                return new NotificationsRepositoryImpl((NotificationService) provider4.get(), (ChatStorage) provider3.get(), (ChatRepository) provider2.get(), (GroupSyncStore) provider.get(), (PublicProfileDao) ((Provider) this.extra).get());
            case 2:
                return new PublicProfilesRepositoryImpl((PublicProfileDao) provider4.get(), (GroupSyncStore) provider3.get(), (EventDao) provider2.get(), (ChatStorage) provider.get(), (AccountService) ((Provider) this.extra).get());
            default:
                // Any id other than 0, 1 and 2 reaches this branch. With the six-argument
                // constructor, extra holds a Provider and this cast throws ClassCastException, so
                // that constructor needs ids 0 to 2.
                a0 module = (a0) this.extra;
                AccountSession accountSession = (AccountSession) provider4.get();
                OkHttpClient okHttpClient = (OkHttpClient) provider3.get();
                CoroutineScope applicationScope = (CoroutineScope) provider2.get();
                Json json = (Json) provider.get();
                // Throws NullPointerException on a null module; the call's result is discarded.
                module.getClass();
                // The four checks run in argument order, so the first null dependency names itself
                // in the exception and the SocketClient is not built.
                Intrinsics.checkNotNullParameter(accountSession, "authRepository");
                Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
                Intrinsics.checkNotNullParameter(applicationScope, "applicationScope");
                Intrinsics.checkNotNullParameter(json, "json");
                return new SocketClient(accountSession, okHttpClient, applicationScope, json);
        }
    }

    /**
     * The four providers fill first to fourth, so the default branch takes the AccountSession,
     * OkHttpClient, CoroutineScope and Json from them in that order.
     */
    public MultiServiceProvider(a0 module, Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        this.id = 3;
        this.extra = module;
        this.first = provider;
        this.second = provider2;
        this.third = provider3;
        this.fourth = provider4;
    }
}

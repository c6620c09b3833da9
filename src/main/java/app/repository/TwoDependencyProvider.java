/*
 * Chooses by id among six constructions, each fed from two providers: id 0 gives a
 * PhoneNumberStore, 1 a ClearLocalDataUseCase, 2 a HandleReplyMessageUseCase, 3 a CountryDetector,
 * 4 a NearbyLocations, and any other id an AccountSyncUseCase. Every get() call fetches both
 * dependencies again and returns a new object.
 */
package app.repository;

import android.content.Context;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.Json;

import app.auth.usecase.ClearLocalDataUseCase;
import app.auth.usecase.AccountSyncUseCase;
import app.chat.CountryDetector;
import app.chat.LocationService;
import app.config.ConfigHolder;
import app.files.FileStore;
import app.places.NearbyLocations;
import app.data.repository.AccountSession;
import app.data.repository.ConversationRepository;
import app.data.repository.PlaceRepository;
import app.data.repository.ProfileRepository;
import app.resources.PreferenceStore;
import app.resources.ResourceSource;
import app.socket.HandleReplyMessageUseCase;

public class TwoDependencyProvider implements Provider {
    // Selects which object get() builds.
    public final int id;
    public final Provider first;
    public final Provider second;

    public TwoDependencyProvider(Provider provider, Provider provider2, int i) {
        this.id = i;
        this.first = provider;
        this.second = provider2;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                // PhoneNumberStore checks both values for null, so a provider returning null fails
                // when the store is constructed.
                PreferenceStore preferenceStore = (PreferenceStore) this.first.get();
                Json json = (Json) this.second.get();
                return new PhoneNumberStore(preferenceStore, json);
            case 1:
                return new ClearLocalDataUseCase((AccountSession) this.first.get(), (FileStore) this.second.get());
            case 2:
                // Here the Json comes from the first provider, unlike case 0, where it comes from
                // the second.
                Json serializer = (Json) this.first.get();
                return new HandleReplyMessageUseCase(serializer, (ConversationRepository) this.second.get());
            case 3:
                Context context = (Context) this.first.get();
                // Receives app.chat.LocationService, the same type that ThreeDependencyProvider
                // passes as its third dependency for id 0.
                return new CountryDetector(context, (LocationService) this.second.get());
            case 4:
                PlaceRepository placeRepository = (PlaceRepository) this.first.get();
                ResourceSource resourceSource = (ResourceSource) this.second.get();
                return new NearbyLocations(placeRepository, resourceSource);
            default:
                AccountSession accountSession = (AccountSession) this.first.get();
                ProfileRepository profileRepository = (ProfileRepository) this.second.get();
                // Reading ConfigHolder.Companion initialises the ConfigHolder class if that has
                // not happened yet; the getClass result is discarded.
                ConfigHolder.Companion.getClass();
                // Null dependencies throw here, with the quoted names, before AccountSyncUseCase
                // is constructed.
                Intrinsics.checkNotNullParameter(accountSession, "authRepository");
                Intrinsics.checkNotNullParameter(profileRepository, "profilesRepository");
                return new AccountSyncUseCase(accountSession, profileRepository);
        }
    }
}

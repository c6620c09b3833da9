/*
 * Returns a new LocationsRepositoryImpl for id 0, a GetChatMessagesUseCase for id 1 and a
 * PlacePickerViewModelFactory for any other id. Each constructor argument is drawn from the three
 * held providers on every get() call.
 */
package app.repository;

import android.content.Context;

import javax.inject.Provider;

import app.network.api.LocationService;
import app.chat.MessageItemMapper;
import app.conversation.domain.GetChatMessagesUseCase;
import app.location.pick.PlacePickerViewModelFactory;
import app.places.LoadLocations;
import app.places.NearbyLocations;
import app.resources.ResourceSource;
import app.screen.DelegatingRouter;

import o.chappme.chapp.android.data.db.ChappDatabase;

public final class ThreeDependencyProvider implements Provider {
    // Selects which object get() builds.
    public final int id;
    public final Provider first;
    public final Provider second;
    public final Provider third;

    public ThreeDependencyProvider(Provider provider, Provider provider2, Provider provider3, int i) {
        this.id = i;
        this.first = provider;
        this.second = provider2;
        this.third = provider3;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                // The third provider must supply app.chat.LocationService, a different type from
                // the network LocationService taken from the second provider.
                return new LocationsRepositoryImpl((Context) this.first.get(), (LocationService) this.second.get(), (app.chat.LocationService) this.third.get());
            case 1:
                // Dependencies are fetched in provider order first, second, third, but the use
                // case takes them as database, resources, mapper, so it is the first provider that
                // holds the mapper.
                MessageItemMapper messageItemMapper = (MessageItemMapper) this.first.get();
                ChappDatabase chappDatabase = (ChappDatabase) this.second.get();
                ResourceSource resourceSource = (ResourceSource) this.third.get();
                return new GetChatMessagesUseCase(chappDatabase, resourceSource, messageItemMapper);
            default:
                return new PlacePickerViewModelFactory((DelegatingRouter) this.first.get(), (LoadLocations) this.second.get(), (NearbyLocations) this.third.get());
        }
    }
}

/*
 * Builds one of four objects on each get(), choosing by id: an EventsRepositoryImpl, an
 * UpdateMessageReadStateUseCase, a SearchPlacesViewModelFactory or an ErrorMessageResolver. Every
 * call asks the held providers for fresh dependencies and returns a new instance, so nothing is
 * cached here. The four-argument constructor fixes id at 3 and keeps the AppModule itself in
 * extra. The five-argument constructor keeps a fourth Provider in extra, and get() casts extra to
 * match.
 */
package app.repository;

import android.content.Context;

import app.core.AppModule;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.Json;

import app.network.api.EventService;
import app.conversation.domain.PlaceDetailsUseCase;
import app.conversation.domain.UpdateMessageReadStateUseCase;
import app.chat.dao.EventDao;
import app.chat.dao.GroupSyncStore;
import app.error.ErrorMessageResolver;
import app.error.ErrorMessageSource;
import app.error.ErrorReporter;
import app.places.SearchPlaces;
import app.data.repository.AccountSession;
import app.data.repository.MessageRepository;
import app.data.repository.SessionStore;
import app.screen.DelegatingRouter;
import app.location.search.SearchPlacesViewModelFactory;
import app.socket2.SocketClient;

public final class FourDependencyProvider implements Provider {
    // Selects which object get() builds.
    public final int id;
    /**
     * Holds an AppModule when id is 3 and a Provider when id is 0 to 2; get() casts it without
     * checking, so its type must agree with id.
     */
    public final Object extra;
    public final Provider first;
    public final Provider second;
    public final Provider third;

    public FourDependencyProvider(AppModule module, Provider context, Provider json, Provider errorHandler) {
        this.id = 3;
        this.extra = module;
        this.first = context;
        this.second = json;
        this.third = errorHandler;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                EventService eventService = (EventService) this.first.get();
                EventDao eventDao = (EventDao) this.second.get();
                GroupSyncStore groupSyncStore = (GroupSyncStore) this.third.get();
                // The AccountSession comes from extra, the fourth provider handed to the
                // five-argument constructor.
                AccountSession accountSession = (AccountSession) ((Provider) this.extra).get();
                return new EventsRepositoryImpl(eventService, eventDao, groupSyncStore, accountSession);
            case 1:
                return new UpdateMessageReadStateUseCase((SessionStore) this.first.get(), (MessageRepository) this.second.get(), (SocketClient) this.third.get(), (Json) ((Provider) this.extra).get());
            case 2:
                return new SearchPlacesViewModelFactory((DelegatingRouter) this.first.get(), (SearchPlaces) this.second.get(), (PlaceDetailsUseCase) this.third.get(), (ErrorMessageSource) ((Provider) this.extra).get());
            default:
                // Every id other than 0, 1 and 2 lands here and casts extra to AppModule. The
                // five-argument constructor therefore needs one of those three ids, because its
                // extra is a Provider and this cast would throw ClassCastException.
                AppModule module = (AppModule) this.extra;
                Context context = (Context) this.first.get();
                Json json = (Json) this.second.get();
                ErrorReporter errorReporter = (ErrorReporter) this.third.get();
                // Throws NullPointerException when the module is null, before any argument check;
                // the result is discarded.
                module.getClass();
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(json, "json");
                // Each check throws with the quoted name when its provider returned null, so the
                // resolver is never built with a null argument.
                Intrinsics.checkNotNullParameter(errorReporter, "errorHandler");
                return new ErrorMessageResolver(context, json, errorReporter);
        }
    }

    /**
     * Stores the fourth provider in extra rather than in a field of its own; i must be 0, 1 or 2
     * for extra to be read back as a Provider.
     */
    public FourDependencyProvider(Provider provider, Provider provider2, Provider provider3, Provider provider4, int i) {
        this.id = i;
        this.first = provider;
        this.second = provider2;
        this.third = provider3;
        this.extra = provider4;
    }
}

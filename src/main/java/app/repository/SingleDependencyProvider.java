/*
 * Builds one of twelve kinds of object per get() call from a single dependency provider, choosing
 * by id. Ids 0 to 10 each map to one repository, use case or factory. Every other id, negative
 * ones included, yields a FilePreviewViewModelFactory. Each call fetches the dependency anew and
 * constructs a fresh object, so nothing is cached here.
 */
package app.repository;

import javax.inject.Provider;

import androidx.work.WorkManager;

import o.chappme.chapp.android.data.db.ChappDatabase;

import accounts.GetAccountsUseCase;
import app.network.api.PhoneService;
import app.conversation.domain.EnqueueDownloadUseCase;
import app.chats.usecase.GetGroupByIdUseCase;
import app.keys.GetPublicKeyUseCase;
import app.places.SearchPlaces;
import app.preview.FilePreviewViewModelFactory;
import app.usecase3.RecentItemsLoader;
import app.data.repository.AccountMuteRepository;
import app.data.repository.AccountSession;
import app.data.repository.GroupRepository;
import app.data.repository.MessageRepository;
import app.data.repository.NotificationRepository;
import app.data.repository.PlaceRepository;
import app.data.repository.RequestRepository;
import app.screen.DelegatingRouter;
import app.socket.IsSocketConnectedUseCase;
import app.socket.UpdateMuteSettingsUseCase;
import app.usecase.ClearDatabaseUseCase;
import app.usecase.TestFillMessagesUseCase;
import app.socket2.SocketClient;

public final class SingleDependencyProvider implements Provider {
    // Selects which object get() builds.
    public final int id;
    /**
     * The only input; get() casts its value to whatever type the chosen case needs, so a provider
     * paired with the wrong id throws ClassCastException.
     */
    public final Provider dependency;

    public SingleDependencyProvider(Provider provider, int i) {
        this.id = i;
        this.dependency = provider;
    }

    @Override
    public final Object get() {
        Provider provider = this.dependency;
        switch (this.id) {
            case 0:
                return new CountriesRepositoryImpl((PhoneService) provider.get());
            case 1:
                return new ClearDatabaseUseCase((ChappDatabase) provider.get());
            case 2:
                return new TestFillMessagesUseCase((MessageRepository) provider.get());
            case 3:
                return new GetAccountsUseCase((AccountSession) provider.get());
            case 4:
                return new GetPublicKeyUseCase((RequestRepository) provider.get());
            case 5:
                return new RecentItemsLoader((NotificationRepository) provider.get());
            case 6:
                return new UpdateMuteSettingsUseCase((AccountMuteRepository) provider.get());
            case 7:
                // Only the client's connectionStates field is handed over, not the SocketClient
                // itself, and it is read once, at construction.
                return new IsSocketConnectedUseCase(((SocketClient) provider.get()).connectionStates);
            case 8:
                return new EnqueueDownloadUseCase((WorkManager) provider.get());
            case 9:
                return new GetGroupByIdUseCase((GroupRepository) provider.get());
            case 10:
                return new SearchPlaces((PlaceRepository) provider.get());
            // For example, an id of 11 or -1 lands here, so the provider must then supply a
            // DelegatingRouter.
            default:
                return new FilePreviewViewModelFactory((DelegatingRouter) provider.get());
        }
    }
}

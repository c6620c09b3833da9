/*
 * Builds a DownloadFileMessageWorker.Factory on demand from five injected providers. Each get call
 * asks every provider for its current value and passes them in the order OkHttpClient,
 * MessageCipher, MessageRepository, AccountRemoteRepository, FileStore.
 */
package o.chappme.chapp.android.services.download;

import app.secure.crypto.MessageCipher;

import okhttp3.OkHttpClient;

import app.files.FileStore;

import javax.inject.Provider;

import app.data.repository.AccountRemoteRepository;
import app.data.repository.MessageRepository;

public final class DownloadFileMessageWorkerFactory implements Provider {
    public final Provider<AccountRemoteRepository> cacheProvider;
    public final Provider<MessageCipher> clientProvider;
    public final Provider<MessageRepository> apiProvider;
    public final Provider<FileStore> notifierProvider;
    public final Provider<OkHttpClient> storeProvider;


    @Override
    public Object get() {
        // Argument order here must match the Factory constructor. The field names do not follow
        // the types they hold (storeProvider carries the OkHttpClient), so go by the generic type
        // when reordering.
        return new DownloadFileMessageWorker.Factory(storeProvider.get(), clientProvider.get(),
                apiProvider.get(), cacheProvider.get(), notifierProvider.get());
    }

    public DownloadFileMessageWorkerFactory(Provider<OkHttpClient> storeProvider,
                                            Provider<MessageCipher> clientProvider,
                                            Provider<MessageRepository> apiProvider,
                                            Provider<AccountRemoteRepository> cacheProvider,
                                            Provider<FileStore> notifierProvider) {
        this.storeProvider = storeProvider;
        this.clientProvider = clientProvider;
        this.apiProvider = apiProvider;
        this.cacheProvider = cacheProvider;
        this.notifierProvider = notifierProvider;
    }
}

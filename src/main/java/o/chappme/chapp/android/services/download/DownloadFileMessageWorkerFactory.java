package o.chappme.chapp.android.services.download;

import app.secure.crypto.MessageCipher;

import events.EventBus;

import app.files.FileStore;

import hf.a_2;

import app.data.repository.AccountRemoteRepository;
import app.data.repository.MessageRepository;

/**
 * Provider-backed factory for DownloadFileMessageWorker.Factory. The field names do not describe
 * what each provider yields, so go by the type parameter.
 */
public final class DownloadFileMessageWorkerFactory implements a_2 {
    public final a_2<AccountRemoteRepository> cacheProvider;
    public final a_2<MessageCipher> clientProvider;
    public final a_2<MessageRepository> apiProvider;
    public final a_2<FileStore> notifierProvider;
    public final a_2<EventBus> storeProvider;


    @Override
    public Object get() {
        // A new Factory is built on every call. Each provider is read once, in the constructor's
        // argument order.
        return new DownloadFileMessageWorker.Factory(storeProvider.get(), clientProvider.get(),
                apiProvider.get(), cacheProvider.get(), notifierProvider.get());
    }

    public DownloadFileMessageWorkerFactory(a_2<EventBus> storeProvider,
                                            a_2<MessageCipher> clientProvider,
                                            a_2<MessageRepository> apiProvider,
                                            a_2<AccountRemoteRepository> cacheProvider,
                                            a_2<FileStore> notifierProvider) {
        this.storeProvider = storeProvider;
        this.clientProvider = clientProvider;
        this.apiProvider = apiProvider;
        this.cacheProvider = cacheProvider;
        this.notifierProvider = notifierProvider;
    }
}

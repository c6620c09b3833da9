/*
 * Wires a NotificationsFragment: its child injector map comes from the feature component, and its
 * view model factory takes ten collaborators. Seven are use cases built fresh on every inject()
 * over the notification repository, account repositories and socket client. The other three are
 * the router, error message source and resource source from the app component.
 */
package app.di;

import accounts.AccountAvatarFlowUseCase;
import accounts.GetAccountsUseCase;
import app.data.repository.AccountMuteRepository;
import app.data.repository.AccountSession;
import app.data.repository.NotificationRepository;
import app.error.ErrorMessageSource;
import app.notifications.NotificationsFragment;
import app.notifications.NotificationsViewModelFactory;
import app.resources.ResourceSource;
import app.screen.DelegatingRouter;
import app.socket2.SocketClient;
import app.usecase3.AccountTypeFetcher;
import app.usecase3.AccountTypeLookup;
import app.usecase3.AccountTypeUpdater;
import app.usecase3.PersistNotificationsUseCase;
import app.usecase3.ReadNotificationsUseCase;
import dagger.android.AndroidInjector;

public final class NotificationsInjector implements AndroidInjector {

    public final AppComponent component;
    public final HostActivityComponent module;
    public final FeatureComponent sourceModule;

    public NotificationsInjector(AppComponent appComponent, HostActivityComponent hostActivityComponent, FeatureComponent featureComponent) {
        this.component = appComponent;
        this.module = hostActivityComponent;
        this.sourceModule = featureComponent;
    }

    @Override
    public void inject(Object object) {
        NotificationsFragment fragment = (NotificationsFragment) object;
        fragment.fragmentInjector = this.sourceModule.createInjectorMap();

        Object companion = NotificationsViewModelFactory.Companion;
        // The account session for GetAccountsUseCase comes from the host activity component's app
        // component rather than from this.component; the two match only if that field refers to
        // the same object.
        final AppComponent co = this.module.appComponent;
        final AccountSession sessionHelperProvider38 = co.syncUseCaseProvider.get();
        GetAccountsUseCase useCase5 = new GetAccountsUseCase(sessionHelperProvider38);

        // quizProvider is queried five times in this method, so the use cases share one repository
        // only if the provider is scoped.
        NotificationRepository sessionHelperProvider39 = this.component.quizProvider.get();
        AccountTypeFetcher useCase6 = new AccountTypeFetcher(sessionHelperProvider39);

        NotificationRepository sessionHelperProvider41 = this.component.quizProvider.get();
        PersistNotificationsUseCase useCase8 = new PersistNotificationsUseCase(sessionHelperProvider41);


        NotificationRepository sessionHelperProvider42 = this.component.quizProvider.get();
        AccountTypeUpdater useCase9 = new AccountTypeUpdater(sessionHelperProvider42);

        NotificationRepository sessionHelperProvider43 = this.component.quizProvider.get();
        AccountTypeLookup useCase10 = new AccountTypeLookup(sessionHelperProvider43);

        AccountMuteRepository sessionHelperProvider44 = this.component.answerProvider.get();
        AccountAvatarFlowUseCase sessionHelper6 = new AccountAvatarFlowUseCase(sessionHelperProvider44);

        SocketClient sessionHelperProvider45 = this.component.reminderProvider.get();
        NotificationRepository sessionHelperProvider46 = this.component.quizProvider.get();
        // The read use case is the only one that needs both the socket client and the repository.
        ReadNotificationsUseCase useCase12 = new ReadNotificationsUseCase(sessionHelperProvider45, sessionHelperProvider46);

        DelegatingRouter routerSystem = this.component.cacheReaderProvider.get();

        ErrorMessageSource notifier = this.component.notifierProvider.get();

        ResourceSource resourceSource = this.component.locationProvider.get();
        // Every inject() gives the fragment a new factory, so nothing held inside it is shared
        // between fragment instances.
        fragment.viewModelFactory = new NotificationsViewModelFactory(
                useCase5,
                useCase6,
                useCase8,
                useCase9,
                useCase10,
                sessionHelper6,
                useCase12,
                routerSystem,
                notifier,
                resourceSource);
    }
}

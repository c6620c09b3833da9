/*
 * Fills the dependencies of a ConfirmCodeFragment: its child injector map, a ConfirmCodeFactory
 * and a flow view model factory. The ConfirmCodeFactory is assembled from use cases built fresh
 * here, together with the app-wide router, analytics tracker and error source. Whether the
 * repositories under those use cases are shared between calls depends on how the app component's
 * providers are scoped.
 */
package app.di;

import ri.AnalyticsTracker;
import app.auth.usecase.RequestSmsCodeUseCase;
import app.auth.usecase.SubmitVerificationCodeUseCase;
import app.phone.SavePhoneUseCase;
import app.confirmcode.ConfirmCodeFactory;
import app.confirmcode.ConfirmCodeFragment;
import confirmcodeflow.ConfirmCodeFlowFactory;
import app.data.repository.AccountMuteRepository;
import app.data.repository.AccountSession;
import app.data.repository.BlockRepository;
import app.data.repository.ProfileRepository;
import app.data.repository.RequestRepository;
import app.error.ErrorMessageSource;
import app.keys.KeyRefreshUseCase;
import app.screen.DelegatingRouter;
import dagger.android.AndroidInjector;

public final class ConfirmCodeInjector implements AndroidInjector {

    public final AppComponent component;
    public final ConfirmCodeFlowComponent sourceModule;

    public ConfirmCodeInjector(AppComponent appComponent, ConfirmCodeFlowComponent confirmCodeFlowComponent) {
        this.component = appComponent;
        this.sourceModule = confirmCodeFlowComponent;
    }

    @Override
    public void inject(Object object) {
        // Any other object type fails here with ClassCastException.
        ConfirmCodeFragment fragment = (ConfirmCodeFragment) object;
        // Child fragments resolve their injectors through the map from the confirm-code flow
        // component, not the app component.
        fragment.fragmentInjector = this.sourceModule.buildInjectorMap();
        Object companion = ConfirmCodeFactory.Companion;
        DelegatingRouter routerSystem = this.component.cacheReaderProvider.get();

        AccountSession syncUseCase2 = this.component.syncUseCaseProvider.get();
        RequestSmsCodeUseCase useCase7 = new RequestSmsCodeUseCase(syncUseCase2);

        // The session provider is queried a second time instead of reusing syncUseCase2; the two
        // are the same object only if that provider is scoped.
        AccountSession syncUseCase = this.component.syncUseCaseProvider.get();
        ProfileRepository accountSyncRepository = this.component.syncProvider.get();
        AccountMuteRepository verificationRepository = this.component.answerProvider.get();
        SubmitVerificationCodeUseCase useCase = new SubmitVerificationCodeUseCase(verificationRepository, syncUseCase, accountSyncRepository);

        BlockRepository keyStoreRepository2 = this.component.vaultProvider.get();
        SavePhoneUseCase useCase3 = new SavePhoneUseCase(keyStoreRepository2);

        RequestRepository uploadUseCase = this.component.keyRepositoryProvider.get();
        KeyRefreshUseCase useCase4 = new KeyRefreshUseCase(uploadUseCase);

        AnalyticsTracker analyticsTracker = this.component.crashReporterProvider.get();

        ErrorMessageSource notifier = this.component.notifierProvider.get();
        // Arguments are positional: router, SMS code request, code submission, phone saving, key
        // refresh, analytics, then error source.
        fragment.factory = new ConfirmCodeFactory(routerSystem, useCase7, useCase, useCase3, useCase4, analyticsTracker, notifier);
        fragment.flowVmFactory = new ConfirmCodeFlowFactory();
    }
}

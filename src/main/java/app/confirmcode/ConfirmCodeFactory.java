package app.confirmcode;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.auth.usecase.RequestSmsCodeUseCase;
import app.auth.usecase.SubmitVerificationCodeUseCase;
import app.error.ErrorMessageSource;
import app.keys.KeyRefreshUseCase;
import app.phone.SavePhoneUseCase;
import app.screen.DelegatingRouter;

import ri.AnalyticsTracker;

/**
 * Builds ConfirmCodeViewModel. The screen sets phoneNumber from its arguments before the view
 * model is first asked for.
 */
public final class ConfirmCodeFactory implements ViewModelProvider.Factory {
    public static final Companion Companion = new Companion();

    public final DelegatingRouter flowRouter;
    public final RequestSmsCodeUseCase requestSmsCodeUseCase;
    public final SubmitVerificationCodeUseCase submitVerificationCodeUseCase;
    public final SavePhoneUseCase savePhoneUseCase;
    public final KeyRefreshUseCase generateKeysUseCase;
    public final AnalyticsTracker analyticsLogger;
    public final ErrorMessageSource errorResourceProvider;

    public String phoneNumber = "";

    public ConfirmCodeFactory(DelegatingRouter flowRouter, RequestSmsCodeUseCase requestSmsCodeUseCase, SubmitVerificationCodeUseCase submitVerificationCodeUseCase, SavePhoneUseCase savePhoneUseCase, KeyRefreshUseCase generateKeysUseCase, AnalyticsTracker analyticsLogger, ErrorMessageSource errorResourceProvider) {
        this.flowRouter = flowRouter;
        this.requestSmsCodeUseCase = requestSmsCodeUseCase;
        this.submitVerificationCodeUseCase = submitVerificationCodeUseCase;
        this.savePhoneUseCase = savePhoneUseCase;
        this.generateKeysUseCase = generateKeysUseCase;
        this.analyticsLogger = analyticsLogger;
        this.errorResourceProvider = errorResourceProvider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(ConfirmCodeViewModel.class)) {
            return (T) new ConfirmCodeViewModel(flowRouter, phoneNumber, requestSmsCodeUseCase, submitVerificationCodeUseCase, savePhoneUseCase, generateKeysUseCase, analyticsLogger, errorResourceProvider);
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }

    public static final class Companion {
    }
}

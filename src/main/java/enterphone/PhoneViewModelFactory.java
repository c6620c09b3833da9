/*
 * Builds view models by reflection and hands each one the seven dependencies this factory was
 * given. create looks up a public constructor on the requested class whose parameter types match
 * the seven dependency types in exact order, invokes it, and casts the result to T. Any failure,
 * including a class without such a constructor, is rethrown unchanged through sneakyThrow instead
 * of being wrapped.
 */
package enterphone;

import java.lang.reflect.Constructor;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;
import app.screen.DelegatingRouter;
import app.location2.CountryCodeResolver;
import app.auth.usecase.RequestSmsCodeUseCase;
import app.usecase.IsValidPhoneNumberUseCase;
import app.error.ErrorMessageSource;
import ri.AnalyticsTracker;
import app.auth.usecase.LocationAvailabilityUseCase;

public final class PhoneViewModelFactory implements ViewModelProvider.Factory {
    public final DelegatingRouter router;

    public final CountryCodeResolver countryUseCase;

    public final RequestSmsCodeUseCase phoneUseCase;

    public final IsValidPhoneNumberUseCase captchaUseCase;

    public final ErrorMessageSource errorResourceManager;

    public final AnalyticsTracker analyticsLogger;

    public final LocationAvailabilityUseCase verifyUseCase;

    public PhoneViewModelFactory(DelegatingRouter router, CountryCodeResolver countryUseCase,
                          RequestSmsCodeUseCase phoneUseCase, IsValidPhoneNumberUseCase captchaUseCase,
                          ErrorMessageSource errorResourceManager, AnalyticsTracker analyticsLogger,
                          LocationAvailabilityUseCase verifyUseCase) {
        // Only three dependencies are null-checked here. The other four may be null and are passed
        // to the view model as they are.
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(errorResourceManager, "errorResourceManager");
        Intrinsics.checkNotNullParameter(analyticsLogger, "analyticsLogger");
        this.router = router;
        this.countryUseCase = countryUseCase;
        this.phoneUseCase = phoneUseCase;
        this.captchaUseCase = captchaUseCase;
        this.errorResourceManager = errorResourceManager;
        this.analyticsLogger = analyticsLogger;
        this.verifyUseCase = verifyUseCase;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // The try also covers the parameter check, so its exception is caught and rethrown
        // unchanged, like any reflection failure.
        try {
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            // getConstructor finds only public constructors. If no constructor matches,
            // NoSuchMethodException is thrown. The order of these types must match the argument
            // order passed to newInstance below.
            Constructor<T> constructor = modelClass.getConstructor(
                    DelegatingRouter.class,
                    CountryCodeResolver.class,
                    RequestSmsCodeUseCase.class,
                    IsValidPhoneNumberUseCase.class,
                    ErrorMessageSource.class,
                    AnalyticsTracker.class,
                    LocationAvailabilityUseCase.class
            );
            // If the view model's constructor itself throws, reflection wraps that exception in
            // InvocationTargetException, which is then rethrown as is.
            Object newInstance = constructor.newInstance(
                    this.router,
                    this.countryUseCase,
                    this.phoneUseCase,
                    this.captchaUseCase,
                    this.errorResourceManager,
                    this.analyticsLogger,
                    this.verifyUseCase
            );
            Intrinsics.checkNotNullExpressionValue(newInstance, "modelClass.getConstructo\u2026tionUseCase\n            )");
            // This unchecked cast holds because the constructor was taken from modelClass.
            return (T) newInstance;
        } catch (Throwable throwable) {
            // The exception is actually thrown inside sneakyThrow. This throw only satisfies the
            // compiler, which cannot tell that the call never returns.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable, checked or not, propagates
        // unchanged. The declared RuntimeException return value is never produced.
        throw (T) thrown;
    }
}

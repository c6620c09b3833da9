/*
 * Builds view models by reflection: any requested class with a public constructor taking exactly a
 * DelegatingRouter, a GetCountriesUseCase and an ErrorMessageSource receives the three stored
 * dependencies in that order. Any failure in lookup or construction leaves create through
 * sneakyThrow unchanged.
 */
package countries;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.error.ErrorMessageSource;

import kotlin.jvm.internal.Intrinsics;

import location.GetCountriesUseCase;

import app.screen.DelegatingRouter;

public final class ViewModelFactory implements ViewModelProvider.Factory {

    public final DelegatingRouter router;

    public final GetCountriesUseCase getCountries;

    public final ErrorMessageSource errorResourceManager;

    public ViewModelFactory(DelegatingRouter router, GetCountriesUseCase getCountriesUseCase, ErrorMessageSource errorResourceManager) {
        Intrinsics.checkNotNullParameter(router, "router");
        // getCountriesUseCase is not checked here; a null one reaches the view model's
        // constructor, which for CountriesViewModel rejects it.
        Intrinsics.checkNotNullParameter(errorResourceManager, "errorResourceManager");
        this.router = router;
        this.getCountries = getCountriesUseCase;
        this.errorResourceManager = errorResourceManager;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> paramClass) {
        try {
            Intrinsics.checkNotNullParameter(paramClass, "modelClass");
            Object[] object = new Object[3];
            object[0] = this.router;
            object[1] = this.getCountries;
            object[2] = this.errorResourceManager;
            // A class without that exact public constructor raises NoSuchMethodException; an
            // exception inside the constructor arrives wrapped in InvocationTargetException, and
            // that wrapper is what gets rethrown.
            Object viewModel = paramClass.getConstructor(new Class[]{DelegatingRouter.class, GetCountriesUseCase.class, ErrorMessageSource.class}).newInstance(object);
            Intrinsics.checkNotNullExpressionValue(viewModel, "modelClass.getConstructo\u2026ResourceManager\n        )");
            return (T) viewModel;
        } catch (Throwable throwable) {
            // sneakyThrow never returns; writing throw lets the compiler see that create ends
            // here.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final ViewModel create(Class paramClass, CreationExtras extras) {
        // The two-argument form defers to the interface's default behaviour.
        return ViewModelProvider.Factory.super.create(paramClass, extras);
    }

    // Rethrows any throwable unchanged, including checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

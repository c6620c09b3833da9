/*
 * Builds ViewModels for the place search by reflection. create looks up a public constructor
 * taking LatLng, DelegatingRouter, SearchPlaces, PlaceDetailsUseCase and ErrorMessageSource, in
 * that order, and calls it with the stored collaborators and the current location. location is a
 * mutable field read at each create call; the other four are fixed at construction.
 */
package app.location.search;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.gms.maps.model.LatLng;

import java.lang.reflect.Constructor;

import app.conversation.domain.PlaceDetailsUseCase;
import app.error.ErrorMessageSource;
import app.places.SearchPlaces;
import app.screen.DelegatingRouter;
import kotlin.jvm.internal.Intrinsics;

public final class SearchPlacesViewModelFactory implements ViewModelProvider.Factory {
    public final DelegatingRouter flowRouter;
    public final SearchPlaces searchPlacesUseCase;
    public final PlaceDetailsUseCase getPlaceDetailsUseCase;
    public final ErrorMessageSource errorResourceProvider;
    /**
     * The constructor does not set this field; whatever value it holds when create runs, null
     * included, is what the new ViewModel gets.
     */
    public LatLng location;

    public SearchPlacesViewModelFactory(
            final DelegatingRouter flowRouter,
            final SearchPlaces searchPlacesUseCase,
            final PlaceDetailsUseCase getPlaceDetailsUseCase,
            final ErrorMessageSource errorResourceProvider) {
        Intrinsics.checkNotNullParameter(flowRouter, "flowRouter");
        Intrinsics.checkNotNullParameter(searchPlacesUseCase, "searchPlacesUseCase");
        Intrinsics.checkNotNullParameter(getPlaceDetailsUseCase, "getPlaceDetailsUseCase");
        Intrinsics.checkNotNullParameter(errorResourceProvider, "errorResourceProvider");
        this.flowRouter = flowRouter;
        this.searchPlacesUseCase = searchPlacesUseCase;
        this.getPlaceDetailsUseCase = getPlaceDetailsUseCase;
        this.errorResourceProvider = errorResourceProvider;
    }

    @Override
    public <T extends ViewModel> T create(final Class<T> modelClass) {
        try {
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            // A class without this exact public constructor makes getConstructor throw
            // NoSuchMethodException, which reaches the caller unchanged.
            final Constructor<T> constructor = modelClass.getConstructor(
                    LatLng.class,
                    DelegatingRouter.class,
                    SearchPlaces.class,
                    PlaceDetailsUseCase.class,
                    ErrorMessageSource.class);
            // An exception thrown inside the ViewModel constructor arrives wrapped in
            // InvocationTargetException.
            final T newInstance = constructor.newInstance(
                    location,
                    flowRouter,
                    searchPlacesUseCase,
                    getPlaceDetailsUseCase,
                    errorResourceProvider);
            Intrinsics.checkNotNullExpressionValue(newInstance, "modelClass.getConstructo\u2026e, errorResourceProvider)");
            return newInstance;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        // This is the interface default, which in androidx lifecycle falls back to the
        // one-argument create above.
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so checked exceptions pass without a
        // throws clause. The declared return type only lets callers write throw rethrow(...); the
        // method never returns.
        throw (T) thrown;
    }
}

/*
 * Drives a country picker in a reducer style: each ViewAction passed to reduce yields the next
 * ViewState, starting from EmptyState. CountriesLoaded seeds the state's items list with the full
 * loaded list, and the filtered, no-results and error states copy items over from the current
 * state, so the full list survives a search while CountriesState.countries holds what is on
 * screen. Loading actions return fresh LoadingStates without copying. A chosen country leaves as a
 * one-shot CountrySelectedAction event rather than as state, and the ui3 reduce overload and
 * observeState bridge this class to its base class and screen.
 */
package countries;

import text.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.contact.Country;

import app.error.ErrorMessageSource;

import text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import app.livedata.ValueHolder;

import location.GetCountriesUseCase;

import app.screen.DelegatingRouter;

import text.StringUtils;

import app.ui3.BaseViewModel;

public final class CountriesViewModel extends BaseViewModel {

    /**
     * Router that the country-click handling exits through once a country has been picked.
     */
    public final DelegatingRouter flowRouter;

    /**
     * This and errorResourceManager are stored as given; ViewModelFactory passes the three
     * dependencies in constructor order.
     */
    public final GetCountriesUseCase getCountries;

    public final ErrorMessageSource errorResourceManager;

    /**
     * Inputs to reduce; each subclass maps to one state, and the data-carrying ones compare equal
     * by their single field.
     */
    public static abstract class ViewAction implements app.ui2.ViewAction {

        public static final class CountriesLoaded extends ViewAction {

            /**
             * Never null; the same list reference becomes CountriesState.countries and is also
             * copied into items.
             */
            public final List<Country> countryNetworkModels;

            public CountriesLoaded(List<Country> countryNetworkModels) {
                Intrinsics.checkNotNullParameter(countryNetworkModels, "countryNetworkModels");
                this.countryNetworkModels = countryNetworkModels;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof CountriesLoaded)) return false;
                CountriesLoaded that = (CountriesLoaded) o;
                if (!Intrinsics.areEqual(countryNetworkModels, that.countryNetworkModels)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Uses only the list, matching equals.
                return countryNetworkModels.hashCode();
            }

            @Override
            public final String toString() {
                return StringUtils.concat("CountriesLoaded(countryNetworkModels=", this.countryNetworkModels, ")");
            }
        }

        public static final class ErrorOccurred extends ViewAction {

            public final String errorText;

            public ErrorOccurred(String errorText) {
                Intrinsics.checkNotNullParameter(errorText, "errorText");
                this.errorText = errorText;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof ErrorOccurred)) return false;
                ErrorOccurred that = (ErrorOccurred) o;
                if (!Intrinsics.areEqual(errorText, that.errorText)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return errorText.hashCode();
            }

            @Override
            public final String toString() {
                return StringUtils.concat("ErrorOccurred(errorText=", this.errorText, ")");
            }
        }

        public static final class FilteringPerformed extends ViewAction {

            public final List<Country> filteredCountries;

            /**
             * Takes a raw list with no null check and keeps that reference as is.
             */
            public FilteringPerformed(ArrayList arrayList) {
                this.filteredCountries = arrayList;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof FilteringPerformed)) return false;
                FilteringPerformed that = (FilteringPerformed) o;
                if (!Intrinsics.areEqual(filteredCountries, that.filteredCountries)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return filteredCountries.hashCode();
            }

            @Override
            public final String toString() {
                return StringUtils.concat("FilteringPerformed(countryNetworkModels=", this.filteredCountries, ")");
            }
        }

        /**
         * Carries no data, so a single shared instance stands for every occurrence and reduce
         * recognizes it by type.
         */
        public static final class NoResultsAction extends ViewAction {

            public static final NoResultsAction INSTANCE = new NoResultsAction();
        }

        public static final class LoadingStarted extends ViewAction {

            public static final LoadingStarted INSTANCE = new LoadingStarted();
        }

        public static final class LoadingFinished extends ViewAction {

            public static final LoadingFinished INSTANCE = new LoadingFinished();
        }
    }

    /**
     * Rendered states; each subclass's equality ignores items and looks only at its own field.
     */
    public static abstract class ViewState implements app.ui2.ViewState {

        /**
         * Every state instance has its own list, apart from the shared NoResultsState and
         * EmptyState instances, whose single list is reused each time they are returned.
         */
        public final ArrayList items = new ArrayList<>();

        public static final class CountriesState extends ViewState {

            public final List<Country> countries;

            public CountriesState(List<Country> countries) {
                Intrinsics.checkNotNullParameter(countries, "countries");
                this.countries = countries;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof CountriesState)) return false;
                CountriesState that = (CountriesState) o;
                if (!Intrinsics.areEqual(countries, that.countries)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return countries.hashCode();
            }

            @Override
            public final String toString() {
                return StringUtils.concat("CountriesState(countries=", this.countries, ")");
            }
        }

        public static final class LoadingState extends ViewState {

            public final boolean isLoading;

            public LoadingState(boolean isLoading) {
                this.isLoading = isLoading;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof LoadingState)) return false;
                LoadingState that = (LoadingState) o;
                return isLoading == that.isLoading;
            }

            @Override
            public final int hashCode() {
                // true hashes to 1 and false to 0, matching equals on isLoading.
                return isLoading ? 1 : 0;
            }

            @Override
            public final String toString() {
                return StringUtils.concat("LoadingState(isLoading=", this.isLoading, ")");
            }
        }

        public static final class ErrorState extends ViewState {

            public final String errorText;

            public ErrorState(String errorText) {
                Intrinsics.checkNotNullParameter(errorText, "errorText");
                this.errorText = errorText;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof ErrorState)) return false;
                ErrorState that = (ErrorState) o;
                if (!Intrinsics.areEqual(errorText, that.errorText)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return errorText.hashCode();
            }

            @Override
            public final String toString() {
                return StringUtils.concat("ErrorState(errorText=", this.errorText, ")");
            }
        }

        public static final class NoResultsState extends ViewState {

            public static final NoResultsState INSTANCE = new NoResultsState();
        }

        public static final class EmptyState extends ViewState {

            public static final EmptyState INSTANCE = new EmptyState();
        }
    }

    /**
     * Not a state: wraps the picked country as a one-shot event, posted when a row is tapped and
     * read by the screen's event handler.
     */
    public static final class CountrySelectedAction extends ValueHolder<Country> {

        /**
         * Same object as the value handed to the ValueHolder constructor above.
         */
        public final Country country;

        public CountrySelectedAction(Country country) {
            super(country);
            Intrinsics.checkNotNullParameter(country, "country");
            this.country = country;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof CountrySelectedAction)) return false;
            CountrySelectedAction that = (CountrySelectedAction) o;
            if (!Intrinsics.areEqual(country, that.country)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return country.hashCode();
        }

        @Override
        public final String toString() {
            return "CountrySelected(country=" + country + ")";
        }
    }

    /**
     * Example: CountriesLoaded [A, B, C] gives countries [A, B, C] and items [A, B, C];
     * FilteringPerformed [B] then gives countries [B] with items still [A, B, C]; NoResultsAction
     * then gives NoResultsState with items [A, B, C].
     */
    @Override
    public final app.ui2.ViewState reduce(app.ui2.ViewAction viewAction) {
        Intrinsics.checkNotNullParameter(viewAction, "viewAction");
        ViewState state;
        if (viewAction instanceof ViewAction.CountriesLoaded) {
            ViewState.CountriesState countriesState = new ViewState.CountriesState(((ViewAction.CountriesLoaded) viewAction).countryNetworkModels);
            state = countriesState;
            // Clearing first keeps items equal to exactly the loaded list.
            state.items.clear();
            state.items.addAll(countriesState.countries);
        } else {
            if (viewAction instanceof ViewAction.FilteringPerformed) {
                state = new ViewState.CountriesState(((ViewAction.FilteringPerformed) viewAction).filteredCountries);
            } else if (viewAction instanceof ViewAction.NoResultsAction) {
                state = ViewState.NoResultsState.INSTANCE;
            } else {
                // Error falls through to the shared copy below, while both loading actions return
                // early, so loading states keep their items empty.
                if (!(viewAction instanceof ViewAction.ErrorOccurred)) {
                    if (viewAction instanceof ViewAction.LoadingStarted) {
                        return new ViewState.LoadingState(true);
                    }
                    if (viewAction instanceof ViewAction.LoadingFinished) {
                        return new ViewState.LoadingState(false);
                    }
                    // Any action not matched above ends in the shared EmptyState without touching
                    // its items.
                    return ViewState.EmptyState.INSTANCE;
                }
                state = new ViewState.ErrorState(((ViewAction.ErrorOccurred) viewAction).errorText);
            }
            // the new state takes over the items of the current state
            state.items.clear();
            // The cast requires the current state to be one of this class's ViewStates; the first
            // state, EmptyState, and every state this reduce returns are.
            state.items.addAll(((ViewState) getState2()).items);
        }
        return state;
    }

    public CountriesViewModel(DelegatingRouter delegatingRouter,
            GetCountriesUseCase getCountriesUseCase,
            ErrorMessageSource errorResourceManager) {
        // The screen starts in the shared EmptyState before any action is reduced.
        super(ViewState.EmptyState.INSTANCE);
        // A null dependency throws, naming the field it would fill.
        Intrinsics.checkNotNullParameter(delegatingRouter, "flowRouter");
        Intrinsics.checkNotNullParameter(getCountriesUseCase, "getCountries");
        Intrinsics.checkNotNullParameter(errorResourceManager, "errorResourceManager");
        this.flowRouter = delegatingRouter;
        this.getCountries = getCountriesUseCase;
        this.errorResourceManager = errorResourceManager;
    }

    /** BaseViewModel reduces through this; every action here carries the ui2 marker, so the reduce above takes it. */
    @Override
    public final app.ui3.ViewState reduce(app.ui3.ViewAction viewAction) {
        return reduce((app.ui2.ViewAction) viewAction);
    }

    /** observeState for the screen's renderer, a raw Function1 between whose overloads Kotlin can't choose. */
    public final void observeState(androidx.lifecycle.LifecycleOwner owner, StateRenderer renderer) {
        super.observeState(owner, renderer);
    }
}

/*
 * Draws each CountriesViewModel state onto SelectCountryFragment's views: the placeholder, the
 * progress indicator and the list adapter. The list state submits the countries shown, the loading
 * state only toggles progress, and the no-results and error states bring up the placeholder with a
 * different title and button. EmptyState and any other state leave the views as they are.
 */
package countries;

import android.view.View;

import java.util.List;

import app.contact.Country;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.ui.widgets.PlaceHolder;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

public final class StateRenderer extends Lambda implements Function1 {

    public final SelectCountryFragment fragment;

    public StateRenderer(SelectCountryFragment selectCountryFragment) {
        super(1);
        this.fragment = selectCountryFragment;
    }

    @Override
    public final Object invoke(Object state) {
        // The cast needs the state to be a CountriesViewModel.ViewState; a null state throws in
        // the check below.
        CountriesViewModel.ViewState state2 = (CountriesViewModel.ViewState) state;
        Intrinsics.checkNotNullParameter(state2, "state");
        // The list state hides the placeholder and the progress veil, and the no-results state
        // empties the list (LiveData hands on only the last of the states posted together, and
        // LoadingState(false) comes just before the list, the search's empty list before no results).
        if (state2 instanceof CountriesViewModel.ViewState.CountriesState) {
            SelectCountryFragment fragment = this.fragment;
            List<Country> countries = ((CountriesViewModel.ViewState.CountriesState) state2).countries;
            KProperty<Object>[] kPropertyArr = SelectCountryFragment.delegatedProperties;
            fragment.getBinding().selectCountryPlaceholder.hide();
            fragment.getBinding().selectCountryProgress.setVisibility(View.GONE);
            ((AsyncListDifferDelegationAdapter) fragment.getAdapter()).setItems(countries);
        } else if (state2 instanceof CountriesViewModel.ViewState.LoadingState) {
            SelectCountryFragment fragment2 = this.fragment;
            boolean isLoading = ((CountriesViewModel.ViewState.LoadingState) state2).isLoading;
            KProperty<Object>[] kPropertyArr2 = SelectCountryFragment.delegatedProperties;
            fragment2.getBinding().selectCountryPlaceholder.hide();
            View progressBar = fragment2.getBinding().selectCountryProgress;
            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.selectCountryProgress");
            // true shows the progress indicator; false removes it from the layout with GONE.
            progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        } else if (state2 instanceof CountriesViewModel.ViewState.NoResultsState) {
            SelectCountryFragment fragment3 = this.fragment;
            KProperty<Object>[] kPropertyArr3 = SelectCountryFragment.delegatedProperties;
            PlaceHolder placeHolder = fragment3.getBinding().selectCountryPlaceholder;
            placeHolder.show();
            ((AsyncListDifferDelegationAdapter) fragment3.getAdapter()).setItems(java.util.Collections.emptyList());
            String noResultsText = fragment3.getString(R.string.no_results);
            Intrinsics.checkNotNullExpressionValue(noResultsText, "getString(R.string.no_results)");
            placeHolder.setTitle(noResultsText);
            // Passes an empty label with false, unlike the error branch, which passes the retry
            // text with true.
            placeHolder.setActionButton("", false);
        } else if (state2 instanceof CountriesViewModel.ViewState.ErrorState) {
            // The error branch leaves the adapter's items as they were; only the placeholder is
            // shown, with the error text.
            SelectCountryFragment selectCountryFragment = this.fragment;
            String str = ((CountriesViewModel.ViewState.ErrorState) state2).errorText;
            KProperty<Object>[] kPropertyArr4 = SelectCountryFragment.delegatedProperties;
            PlaceHolder placeHolder2 = selectCountryFragment.getBinding().selectCountryPlaceholder;
            placeHolder2.show();
            placeHolder2.setTitle(str);
            String retryText = selectCountryFragment.getString(R.string.text_retry);
            Intrinsics.checkNotNullExpressionValue(retryText, "getString(R.string.text_retry)");
            // The retry label comes from resources, so it follows the device language.
            placeHolder2.setActionButton(retryText, true);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Acts as a bound reference to the view model's country-click handling: invoking it with a country
 * posts a CountrySelectedAction and then exits through the view model's router, in that order, so
 * the event is posted before the router exits.
 */
package countries;

import app.contact.Country;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class OnCountryClickedReference extends FunctionReferenceImpl implements Function1 {

    public OnCountryClickedReference(CountriesViewModel countriesVm) {
        // The name and signature are metadata of the reference; invoke does not read them.
        super(1, countriesVm, CountriesViewModel.class, "onCountryClicked",
                "onCountryClicked(Lo/chappme/chapp/android/domain/entity/Country;)V", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        Country method = (Country) p0;
        Intrinsics.checkNotNullParameter(method, "p0");
        CountriesViewModel countriesVM = (CountriesViewModel) this.receiver;
        countriesVM.getClass();
        countriesVM.postUiEvent(new CountriesViewModel.CountrySelectedAction(method));
        countriesVM.flowRouter.exit();
        return Unit.INSTANCE;
    }
}

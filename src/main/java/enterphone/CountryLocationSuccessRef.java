/*
 * Wraps a view model method as a one-argument function that receives a resolved Country. A
 * non-null country is dispatched as CountrySelected and then Refresh, in that order. A null
 * country is ignored, so nothing is dispatched.
 */
package enterphone;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.contact.Country;
import app.ui3.BaseViewModel;

public final class CountryLocationSuccessRef extends FunctionReferenceImpl implements Function1 {

    public CountryLocationSuccessRef(EnterPhoneViewModel viewModelRef) {
        super(1, viewModelRef, EnterPhoneViewModel.class, "getCountryLocationSuccess", "getCountryLocationSuccess(Lo/chappme/chapp/android/domain/entity/Country;)V", 0);
    }

    @Override
    public final Object invoke(Object p1) {
        Country country = (Country) p1;
        // The receiver is the view model given to the constructor, which the superclass stores.
        BaseViewModel viewModel = (EnterPhoneViewModel) this.receiver;
        if (country != null) {
            viewModel.dispatch(new EnterPhoneViewModel.Action.CountrySelected(country));
            viewModel.dispatch(EnterPhoneViewModel.Action.Refresh.INSTANCE);
        }

        return Unit.INSTANCE;
    }
}

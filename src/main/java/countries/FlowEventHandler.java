/*
 * Handles one-shot UI events for SelectCountryFragment: a CountrySelectedAction writes its country
 * into the flow view model's selectedCountry, and any other event is ignored. The flow view model
 * must be set on the fragment before such an event arrives.
 */
package countries;

import confirmcodeflow.ConfirmCodeFlowViewModel;

import app.contact.Country;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.livedata.ValueHolder;

public final class FlowEventHandler extends Lambda implements Function1 {

    public final SelectCountryFragment fragment;

    public FlowEventHandler(SelectCountryFragment selectCountryFragment) {
        super(1);
        this.fragment = selectCountryFragment;
    }

    @Override
    public final Object invoke(Object event) {
        ValueHolder valueHolder = (ValueHolder) event;
        Intrinsics.checkNotNullParameter(valueHolder, "event");
        if (valueHolder instanceof CountriesViewModel.CountrySelectedAction) {
            ConfirmCodeFlowViewModel flowViewModel = this.fragment.flowViewModel;
            // If flowViewModel was never set, the call below throws an
            // UninitializedPropertyAccessException.
            if (flowViewModel != null) {
                Country country = ((CountriesViewModel.CountrySelectedAction) valueHolder).country;
                Intrinsics.checkNotNullParameter(country, "country");
                flowViewModel.selectedCountry.setValue(country);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("flowViewModel");
            // Never reached, as the call above always throws; it only ends the branch for the
            // compiler.
            throw null;
        }
        return Unit.INSTANCE;
    }
}

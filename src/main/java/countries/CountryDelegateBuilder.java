/*
 * Configures the view-binding adapter delegate for country rows: when given the holder being set
 * up, it registers a CountryAdapterBinder tied to that holder and to the click callback.
 */
package countries;

import app.contact.Country;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class CountryDelegateBuilder extends Lambda implements Function1 {

    public final Function1<Country, Unit> onCountryClicked;

    /**
     * The callback is the view model's click reference, so a row tap reaches the view model.
     */
    public CountryDelegateBuilder(OnCountryClickedReference onCountryClicked) {
        super(1);
        this.onCountryClicked = onCountryClicked;
    }

    @Override
    public final Object invoke(Object adapterDelegateBuilder) {
        AdapterDelegateViewBindingViewHolder adapter_dsl = (AdapterDelegateViewBindingViewHolder) adapterDelegateBuilder;
        Intrinsics.checkNotNullParameter(adapter_dsl, "$this$adapterDelegateViewBinding");
        adapter_dsl.bind(new CountryAdapterBinder(adapter_dsl, this.onCountryClicked));
        return Unit.INSTANCE;
    }
}

package confirmcodeflow;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.contact.Country;

/**
 * Shared by the screens of the registration flow; scoped to ConfirmCodeFlowFragment. The country
 * screen sets selectedCountry, the phone screen observes it as countryCode, and the code read
 * from the SMS reaches the code screen through phoneNumberFlow.
 */
public final class ConfirmCodeFlowViewModel extends ViewModel {
    public final MutableLiveData<Country> selectedCountry = new MutableLiveData<>();

    public final LiveData<Country> countryCode = selectedCountry;

    public final MutableLiveData<String> phoneNumberFlow = new MutableLiveData<>();
}

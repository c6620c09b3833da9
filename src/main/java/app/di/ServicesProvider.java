/*
 * Supplies an analytics tracker, a message cipher or a Geocoder, and the integer given at
 * construction picks which. The wrapped provider must return what the chosen branch casts to:
 * FirebaseAnalytics for 0, KeyStoreCipher for 1 and Context otherwise. Anything else makes get()
 * throw ClassCastException. Each call creates a new object.
 */
package app.di;

import android.content.Context;
import android.location.Geocoder;

import ri.FirebaseAnalyticsTracker;
import app.coroutines.AccountTypeConverter;
import app.secure.crypto.KeyStoreCipher;
import app.secure.crypto.MessageCipher;
import com.google.firebase.analytics.FirebaseAnalytics;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class ServicesProvider implements Provider {

    public final int type;
    public final AccountTypeConverter module;
    public final Provider contextProvider;

    public ServicesProvider(AccountTypeConverter accountTypeConverter, Provider provider, int i) {
        this.type = i;
        this.module = accountTypeConverter;
        this.contextProvider = provider;
    }

    @Override
    public final Object get() {
        // Any value other than 0 or 1, for example 2, reaches the Geocoder branch.
        switch (this.type) {
            case 0:
                AccountTypeConverter accountTypeConverter = this.module;
                FirebaseAnalytics firebaseAnalyticsInstance = (FirebaseAnalytics) this.contextProvider.get();
                accountTypeConverter.getClass();
                Intrinsics.checkNotNullParameter(firebaseAnalyticsInstance, "firebaseAnalytics");
                return new FirebaseAnalyticsTracker(firebaseAnalyticsInstance);
            case 1:
                AccountTypeConverter accountTypeConverter2 = this.module;
                KeyStoreCipher keyStoreCipher = (KeyStoreCipher) this.contextProvider.get();
                accountTypeConverter2.getClass();
                // The null check names "keyStoreManager", so a failure message shows that name
                // instead of keyStoreCipher.
                Intrinsics.checkNotNullParameter(keyStoreCipher, "keyStoreManager");
                return new MessageCipher(keyStoreCipher);
            default:
                AccountTypeConverter accountTypeConverter3 = this.module;
                Context context = (Context) this.contextProvider.get();
                accountTypeConverter3.getClass();
                Intrinsics.checkNotNullParameter(context, "context");
                // A Geocoder built from a Context alone uses the default locale for its results.
                return new Geocoder(context);
        }
    }
}

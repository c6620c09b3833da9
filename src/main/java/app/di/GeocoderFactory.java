package app.di;

import android.content.Context;
import android.location.Geocoder;
import app.chat.LocationService;
import app.coroutines.AccountTypeConverter;
import app.files.UtiResolver;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;
/**
 * One class serves two bindings, chosen by id. The second provider must yield a Geocoder for id 0
 * and a Json for any other id.
 */
final class GeocoderFactory implements Provider {
    private final int id;
    private final Provider contextProvider;
    private final Provider geocoderProvider;
    private final AccountTypeConverter module;

    GeocoderFactory(AccountTypeConverter accountTypeConverter, Provider provider, Provider provider2, int i) {
        this.id = i;
        this.module = accountTypeConverter;
        this.contextProvider = provider;
        this.geocoderProvider = provider2;
    }

    // id 0 builds the location service; any other id builds the file type resolver from the JSON provider
    public Object get() {
        switch (this.id) {
            case 0:
                AccountTypeConverter accountTypeConverter = this.module;
                // A provider wired to the wrong type for this id fails at these casts with
                // ClassCastException.
                Context context = (Context) this.contextProvider.get();
                Geocoder geocoder = (Geocoder) this.geocoderProvider.get();
                // Calling getClass() on a null module throws NullPointerException before any
                // object is built. Null context or geocoder arguments fail the checks that follow.
                accountTypeConverter.getClass();
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(geocoder, "geocoder");
                return new LocationService(context, geocoder);
            default:
                AccountTypeConverter accountTypeConverter2 = this.module;
                Context context2 = (Context) this.contextProvider.get();
                Json jsonSerializer = (Json) this.geocoderProvider.get();
                accountTypeConverter2.getClass();
                Intrinsics.checkNotNullParameter(context2, "context");
                Intrinsics.checkNotNullParameter(jsonSerializer, "json");
                return new UtiResolver(context2, jsonSerializer);
        }
    }
}

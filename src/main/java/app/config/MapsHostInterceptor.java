package app.config;

import java.io.IOException;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Points the Google Maps web service calls (geocoding, place details: absolute URLs in
 * LocationService) at the server that the MAPS_URL_PROPERTY setting names, where a run sets it;
 * without the setting they go to Google as written.
 */
public final class MapsHostInterceptor implements Interceptor {
    /** Property with the base URL that stands for https://maps.googleapis.com/. */
    public static final String MAPS_URL_PROPERTY = "chapp.maps.url";

    @Override
    public Response intercept(Chain chain) throws IOException {
        String setting = System.getProperty(MAPS_URL_PROPERTY);
        HttpUrl url = chain.request().url();
        HttpUrl to = setting == null ? null : HttpUrl.parse(setting);
        if (to == null || !url.host().equals("maps.googleapis.com")) {
            return chain.proceed(chain.request());
        }
        HttpUrl moved = url.newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build();
        return chain.proceed(chain.request().newBuilder().url(moved).build());
    }
}

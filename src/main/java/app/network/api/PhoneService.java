/*
 * Handles phone verification and country lookup, and none of its calls send the account-type
 * header. A code is requested for a number over a chosen transport. It is then verified with the
 * code in the path and a JSON body, which yields the accounts holder.
 */
package app.network.api;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlin.Unit;

import kotlinx.serialization.json.JsonObject;

import o.chappme.chapp.android.data.entity.CountryNetworkModel;
import o.chappme.chapp.android.data.entity.accounts.AccountsHolder;

public interface PhoneService {
    /**
     * A null recaptcha token drops that query parameter. transport and number are path segments,
     * and Retrofit rejects a null path value, so both must be non-null.
     */
    @GET("phones/{transport}/code/{number}")
    Object requestVerificationCode(@Path("transport") String transport,
                                   @Path("number") String number,
                                   @Query("recaptcha_token") String recaptchaToken,
                                   Continuation<? super Unit> continuation);

    @POST("phones/code/{code}")
    Object verifyPhoneCode(@Path("code") String code,
                           @Body JsonObject body,
                           Continuation<? super AccountsHolder> continuation);

    @GET("phones/countries")
    Object getCountries(Continuation<? super List<CountryNetworkModel>> continuation);

    @GET("phones/countries/{abbreviation}")
    Object getCountry(@Path("abbreviation") String abbreviation,
                      Continuation<? super CountryNetworkModel> continuation);
}

/*
 * Declares the account endpoints as Retrofit suspend calls. Each method's trailing Continuation
 * makes Retrofit run the request and resume the caller with the decoded body. Every method sends
 * the X-Account-Type header taken from its first argument, and Retrofit omits that header when the
 * value is null. Creation and update go out as multipart forms, so the text fields and an avatar
 * file travel in one request; muting sends a JSON body instead. No method returns a Response
 * wrapper, so a non-2xx reply surfaces as an exception rather than as a value.
 */
package app.network.api;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import o.chappme.chapp.android.data.entity.accounts.AccountNetworkEntity;
import o.chappme.chapp.android.data.entity.accounts.AccountsPairNetworkEntity;
import o.chappme.chapp.android.data.entity.accounts.MuteSettingsRequest;
import o.chappme.chapp.android.data.entity.accounts.PublicProfileNetworkEntity;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface AccountService {
    @POST("accounts/mute")
    Object muteAccount(@Header("X-Account-Type") String accountType,
                       @Body MuteSettingsRequest muteSettings,
                       Continuation<? super AccountNetworkEntity> continuation);

    /**
     * Each text field is a separate RequestBody part, and a null part is left out of the form. The
     * avatar part carries its own name, so its annotation gives none.
     */
    @Multipart
    @POST("accounts")
    Object createAccount(@Header("X-Account-Type") String accountType,
                         @Part("first_name") RequestBody firstName,
                         @Part("last_name") RequestBody lastName,
                         @Part("timezone") RequestBody timezone,
                         @Part("company") RequestBody company,
                         @Part("title") RequestBody title,
                         @Part("email") RequestBody email,
                         @Part MultipartBody.Part avatar,
                         Continuation<? super AccountsPairNetworkEntity> continuation);

    /**
     * Retrofit's converter turns the five settings flags into parts with bracketed names, and a
     * null flag is left out. There are two avatar values: a text part named avatar and a file part
     * that names itself. Each is sent only when it is not null.
     */
    @Multipart
    @PUT("accounts/me")
    Object updateAccount(@Header("X-Account-Type") String accountType,
                         @Part("first_name") RequestBody firstName,
                         @Part("last_name") RequestBody lastName,
                         @Part("timezone") RequestBody timezone,
                         @Part("company") RequestBody company,
                         @Part("title") RequestBody title,
                         @Part("email") RequestBody email,
                         @Part("avatar") RequestBody avatar,
                         @Part("settings[show_profile_picture]") Boolean showProfilePicture,
                         @Part("settings[show_email]") Boolean showEmail,
                         @Part("settings[show_company]") Boolean showCompany,
                         @Part("settings[show_local_time]") Boolean showLocalTime,
                         @Part("settings[show_title]") Boolean showTitle,
                         @Part MultipartBody.Part avatar1,
                         Continuation<? super AccountNetworkEntity> continuation);

    @GET("accounts/{id}")
    Object getPublicProfile(@Header("X-Account-Type") String accountType,
                             @Path("id") long id,
                             Continuation<? super PublicProfileNetworkEntity> continuation);

    /**
     * A Unit result tells Retrofit to discard the reply body.
     */
    @DELETE("accounts/me")
    Object deleteAccount(@Header("X-Account-Type") String accountType,
                         Continuation<? super Unit> continuation);
}

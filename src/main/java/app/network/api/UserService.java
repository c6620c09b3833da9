/*
 * Refreshes a token by sending a JSON body, and registers the device's FCM registration id as a
 * form field.
 */
package app.network.api;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

import kotlin.Unit;

import kotlinx.serialization.json.JsonObject;

import o.chappme.chapp.android.data.entity.accounts.RefreshTokenNetworkEntity;

import kotlin.coroutines.Continuation;

public interface UserService {
    @POST("users/refresh")
    Object refreshToken(@Header("X-Account-Type") String accountType,
                        @Body JsonObject body,
                        Continuation<? super RefreshTokenNetworkEntity> continuation);

    @FormUrlEncoded
    @POST("users/fcm")
    Object registerFcmToken(@Field("fcm_registration_id") String fcmRegistrationId,
                            @Header("X-Account-Type") String accountType,
                            Continuation<? super Unit> continuation);

    /**
     * The name AuthRepositoryImpl calls registerFcmToken by: it sends the device's FCM token.
     */
    default Object login(String fcmRegistrationId, String accountType,
                         Continuation<? super Unit> continuation) {
        // Forwards to the annotated method, because Retrofit calls default methods directly
        // instead of turning them into requests.
        return registerFcmToken(fcmRegistrationId, accountType, continuation);
    }
}

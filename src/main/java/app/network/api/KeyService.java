/*
 * Uploads and fetches encryption key material. Keys are posted as a caller-built JSON object and
 * read back by account id and device id.
 */
package app.network.api;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

import kotlin.coroutines.Continuation;

import kotlinx.serialization.json.JsonObject;

import o.chappme.chapp.android.data.entity.KeyResponse;

import okhttp3.ResponseBody;

public interface KeyService {
    /**
     * The reply is a raw ResponseBody that is never decoded. OkHttp requires it to be closed or
     * fully read to release the connection.
     */
    @POST("keys")
    Object createKeys(@Header("X-Account-Type") String accountType,
                      @Body JsonObject jsonObject,
                      Continuation<? super ResponseBody> continuation);

    @GET("keys/{id}/{device_id}")
    Object getKey(@Header("X-Account-Type") String accountType,
                  @Path("id") long id,
                  @Path("device_id") long deviceId,
                  Continuation<? super KeyResponse> continuation);

    /**
     * The name EncryptionKeysRepositoryImpl calls getKey by.
     */
    default Object getKeys(String accountType, long id, long deviceId,
                           Continuation<? super KeyResponse> continuation) {
        // Retrofit's proxy runs this default method directly, so it forwards to the annotated
        // getKey, which is what actually builds the request.
        return getKey(accountType, id, deviceId, continuation);
    }

    /**
     * The name EncryptionKeysRepositoryImpl calls createKeys by.
     */
    default Object uploadPublicKey(String accountType, JsonObject jsonObject,
                                   Continuation<? super ResponseBody> continuation) {
        // Forwards to createKeys in the same way that getKeys forwards to getKey.
        return createKeys(accountType, jsonObject, continuation);
    }
}

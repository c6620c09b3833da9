/*
 * Lists, fetches and deletes attachment records on the API, and uploads raw bytes with a PUT to an
 * address the caller supplies in full.
 */
package app.network.api;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Url;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import o.chappme.chapp.android.data.entity.conversations.message.attachment.AttachmentLinkResponse;

import okhttp3.RequestBody;

public interface AttachmentService {
    @GET("attachments")
    Object getAttachmentLinks(@Header("X-Account-Type") String accountType,
                              Continuation<? super AttachmentLinkResponse> continuation);

    @PUT
    @Headers("Content-Type: application/octet-stream")
    Object uploadAttachment(@Url String url,
                            @Body RequestBody requestBody,
                            Continuation<? super Unit> continuation);

    @GET("attachments/{attachment_id}")
    Object getAttachment(@Path("attachment_id") long id,
                         @Header("X-Account-Type") String accountType,
                         Continuation<? super AttachmentLinkResponse> continuation);

    @DELETE("attachments/{attachment_id}")
    Object deleteAttachment(@Path("attachment_id") long id,
                            @Header("X-Account-Type") String accountType,
                            Continuation<? super Unit> continuation);

    /**
     * The name AttachmentsRepositoryImpl calls getAttachmentLinks by.
     */
    default Object getAttachments(String accountType,
                                  Continuation<? super AttachmentLinkResponse> continuation) {
        // Retrofit runs default methods as plain Java and does not build a request for them. The
        // call is therefore forwarded to the annotated method, with the same Continuation passed
        // through.
        return getAttachmentLinks(accountType, continuation);
    }
}

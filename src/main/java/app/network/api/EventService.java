/*
 * Maps the event endpoints to Retrofit suspend calls, each carrying the account-type header.
 * Create and update are multipart forms whose nested fields use bracketed part names such as
 * location[name], so url, streaming_url and location reach the server as grouped values. Listing a
 * group's events is paged by cursor, while participants come back as one plain list.
 */
package app.network.api;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlin.Unit;

import o.chappme.chapp.android.data.entity.pagination.PagedResult;
import o.chappme.chapp.android.ui.events.common.network.EventNetworkEntity;
import o.chappme.chapp.android.ui.events.common.network.EventPreviewNetworkEntity;
import o.chappme.chapp.android.ui.events.common.network.ParticipantsNetworkEntity;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface EventService {
    @GET("events/{event_id}")
    Object getEvent(@Header("X-Account-Type") String accountType,
            @Path("event_id") long eventId,
            Continuation<? super EventNetworkEntity> continuation);

    /**
     * Any null part is dropped from the form, latitude and longitude included, so the optional
     * links, location and image can simply be passed as null. The Double values go through the
     * Retrofit converter rather than as RequestBody.
     */
    @Multipart
    @POST("events")
    Object createEvent(@Header("X-Account-Type") String accountType,
            @Part("title") RequestBody title,
            @Part("description") RequestBody description,
            @Part("group_id") RequestBody groupId,
            @Part("start_time") RequestBody startTime,
            @Part("end_time") RequestBody endTime,
            @Part("url[title]") RequestBody urlTitle,
            @Part("url[url]") RequestBody urlUrl,
            @Part("streaming_url[title]") RequestBody streamingUrlTitle,
            @Part("streaming_url[url]") RequestBody streamingUrlUrl,
            @Part("location[name]") RequestBody locationName,
            @Part("location[address]") RequestBody locationAddress,
            @Part("location[latitude]") Double latitude,
            @Part("location[longitude]") Double longitude,
            @Part MultipartBody.Part image,
            Continuation<? super EventNetworkEntity> continuation);

    /**
     * Takes the same fields as createEvent minus group_id; the event is chosen by the id in the
     * path instead.
     */
    @Multipart
    @PUT("events/{event_id}")
    Object updateEvent(@Header("X-Account-Type") String accountType,
            @Path("event_id") long eventId,
            @Part("title") RequestBody title,
            @Part("description") RequestBody description,
            @Part("start_time") RequestBody startTime,
            @Part("end_time") RequestBody endTime,
            @Part("url[title]") RequestBody urlTitle,
            @Part("url[url]") RequestBody urlUrl,
            @Part("streaming_url[title]") RequestBody streamingUrlTitle,
            @Part("streaming_url[url]") RequestBody streamingUrlUrl,
            @Part("location[name]") RequestBody locationName,
            @Part("location[address]") RequestBody locationAddress,
            @Part("location[latitude]") Double latitude,
            @Part("location[longitude]") Double longitude,
            @Part MultipartBody.Part image,
            Continuation<? super EventNetworkEntity> continuation);

    @DELETE("events/{event_id}")
    Object deleteEvent(@Header("X-Account-Type") String accountType,
            @Path("event_id") long eventId,
            Continuation<? super Unit> continuation);

    /**
     * after and limit are boxed types, so passing null omits that query parameter. For example,
     * group 5 with after = null and limit = 20 requests groups/5/events?limit=20.
     */
    @GET("groups/{group_id}/events")
    Object listGroupEvents(@Header("X-Account-Type") String accountType,
            @Path("group_id") long groupId,
            @Query("after") Long after,
            @Query("limit") Integer limit,
            Continuation<? super PagedResult<EventPreviewNetworkEntity>> continuation);

    /**
     * Unlike the group event listing, participants are not paged: the whole list arrives in one
     * reply.
     */
    @GET("events/{event_id}/participants")
    Object getEventParticipants(@Header("X-Account-Type") String accountType,
            @Path("event_id") long eventId,
            Continuation<? super List<ParticipantsNetworkEntity>> continuation);
}

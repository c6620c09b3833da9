/*
 * Wraps the group endpoints: membership changes, fetching, creating, updating, muting and deleting
 * groups, plus a message listing query. Most calls return the decoded entity or Unit, so they
 * throw on a non-2xx reply. Leave, reject and delete return Retrofit's Response wrapper instead,
 * which lets the caller read the status code itself. Member lists for add and remove are sent as
 * JSON objects that the caller builds.
 */
package app.network.api;

import retrofit2.Response;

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

import java.util.List;

import kotlin.Unit;

import kotlinx.serialization.json.JsonObject;

import o.chappme.chapp.android.data.entity.conversations.group.GroupNetworkEntity;
import o.chappme.chapp.android.data.entity.conversations.group.message.MessageListRequest;
import o.chappme.chapp.android.data.entity.conversations.message.MessageNetworkEntity;
import o.chappme.chapp.android.data.entity.conversations.mute.MuteGroupParams;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface GroupService {
    /**
     * Shares the messages path with MessageService.sendMessage. Here the body is a
     * MessageListRequest, and the reply decodes as a single MessageNetworkEntity.
     */
    @POST("messages")
    Object listMessages(@Header("X-Account-Type") String accountType,
                        @Body MessageListRequest request,
                        Continuation<? super MessageNetworkEntity> continuation);

    /**
     * Response<Unit> stops a non-2xx reply from throwing, so the caller must check isSuccessful
     * itself.
     */
    @POST("groups/{group_id}/leave")
    Object leaveGroup(@Header("X-Account-Type") String accountType,
                      @Path("group_id") long groupId,
                      Continuation<? super Response<Unit>> continuation);

    @POST("groups/{group_id}/remove")
    Object removeGroupMembers(@Header("X-Account-Type") String accountType,
                              @Path("group_id") long groupId,
                              @Body JsonObject body,
                              Continuation<? super Unit> continuation);

    /**
     * Joining returns the group itself, while leave and reject yield only a status.
     */
    @POST("groups/{group_id}/join")
    Object joinGroup(@Header("X-Account-Type") String accountType,
                     @Path("group_id") long groupId,
                     Continuation<? super GroupNetworkEntity> continuation);

    @POST("groups/{group_id}/reject")
    Object rejectGroup(@Header("X-Account-Type") String accountType,
                       @Path("group_id") long groupId,
                       Continuation<? super Response<Unit>> continuation);

    @GET("groups/{group_id}")
    Object getGroup(@Header("X-Account-Type") String accountType,
                    @Path("group_id") long groupId,
                    Continuation<? super GroupNetworkEntity> continuation);

    @POST("groups/{group_id}/add")
    Object addGroupMembers(@Header("X-Account-Type") String accountType,
                           @Path("group_id") long groupId,
                           @Body JsonObject body,
                           Continuation<? super Unit> continuation);

    /**
     * Retrofit expands the list into one part per element, each named members[]; three members,
     * for example, give three repeated parts. A null name, description or avatar is omitted.
     */
    @Multipart
    @POST("groups")
    Object createGroup(@Header("X-Account-Type") String accountType,
                       @Part("name") RequestBody name,
                       @Part("members[]") List<RequestBody> bodyList,
                       @Part("description") RequestBody description,
                       @Part MultipartBody.Part avatar,
                       Continuation<? super GroupNetworkEntity> continuation);

    /**
     * As with accounts, both an avatar text part and a self-named file part can be given, and null
     * ones are left out. The reply body is discarded.
     */
    @Multipart
    @PUT("groups/{group_id}")
    Object updateGroup(@Header("X-Account-Type") String accountType,
                       @Path("group_id") long groupId,
                       @Part("name") RequestBody name,
                       @Part("description") RequestBody description,
                       @Part("avatar") RequestBody avatarBody,
                       @Part MultipartBody.Part avatar,
                       Continuation<? super Unit> continuation);

    /**
     * The mute settings go as a JSON body rather than as form parts.
     */
    @POST("groups/{group_id}/mute")
    Object muteGroup(@Header("X-Account-Type") String accountType,
                     @Path("group_id") long groupId,
                     @Body MuteGroupParams params,
                     Continuation<? super Unit> continuation);

    @DELETE("groups/{group_id}")
    Object deleteGroup(@Header("X-Account-Type") String accountType,
                       @Path("group_id") long groupId,
                       Continuation<? super Response<Unit>> continuation);
}

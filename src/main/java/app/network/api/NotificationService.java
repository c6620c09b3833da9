/*
 * Fetches notifications for the account type given in the header: one call returns a page, and the
 * other returns a single notification by id.
 */
package app.network.api;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

import kotlin.coroutines.Continuation;

import o.chappme.chapp.android.data.entity.NotificationNetworkEntity;
import o.chappme.chapp.android.data.entity.pagination.PagedResult;

public interface NotificationService {
    /**
     * There are no cursor or limit parameters, so this only requests the page the server returns
     * by default.
     */
    @GET("notifications")
    Object getNotifications(@Header("X-Account-Type") String accountType,
                            Continuation<? super PagedResult<NotificationNetworkEntity>> continuation);

    @GET("notifications/{id}")
    Object getNotification(@Header("X-Account-Type") String accountType,
                           @Path("id") long id,
                           Continuation<? super NotificationNetworkEntity> continuation);
}

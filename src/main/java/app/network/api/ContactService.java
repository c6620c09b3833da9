/*
 * Posts the caller's contact sync request as a JSON body and resumes the coroutine with the list
 * of public profiles the server returns for it.
 */
package app.network.api;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

import java.util.List;

import o.chappme.chapp.android.data.entity.accounts.PublicProfileNetworkEntity;
import o.chappme.chapp.android.data.entity.contacts.SyncContactRequest;

public interface ContactService {
    @POST("contacts")
    Object syncContacts(@Header("X-Account-Type") String accountType,
                        @Body SyncContactRequest request,
                        Continuation<? super List<PublicProfileNetworkEntity>> continuation);
}

/*
 * Sends and deletes messages and changes a chat's state, each call carrying the account-type
 * header.
 */
package app.network.api;

import retrofit2.http.Body;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import o.chappme.chapp.android.data.entity.conversations.SendMessageRequest;
import o.chappme.chapp.android.data.entity.conversations.chat.ChatNetworkEntity;
import o.chappme.chapp.android.data.entity.conversations.chat.DeleteChatMessageRequest;
import o.chappme.chapp.android.data.entity.conversations.group.DeleteGroupMessageRequest;
import o.chappme.chapp.android.data.entity.conversations.message.MessageNetworkEntity;

public interface MessageService {
    @POST("messages")
    Object sendMessage(@Header("X-Account-Type") String accountType,
                       @Body SendMessageRequest sendMessageProps,
                       Continuation<? super MessageNetworkEntity> continuation);

    @HTTP(method = "DELETE", path = "messages", hasBody = true)
    Object deleteGroupMessage(@Header("X-Account-Type") String accountType,
                              @Body DeleteGroupMessageRequest request,
                              Continuation<? super Unit> continuation);

    /**
     * Uses the same endpoint as deleteGroupMessage. The two differ only in the body type, which
     * decides the JSON that is sent.
     */
    @HTTP(method = "DELETE", path = "messages", hasBody = true)
    Object deleteChatMessage(@Header("X-Account-Type") String accountType,
                             @Body DeleteChatMessageRequest request,
                             Continuation<? super Unit> continuation);

    /**
     * The path id chooses the chat and the action query parameter chooses the change. The request
     * carries no body of its own, and the updated chat is returned.
     */
    @PUT("chats/{id}")
    Object updateChat(@Header("X-Account-Type") String accountType,
                      @Path("id") long id,
                      @Query("action") String action,
                      Continuation<? super ChatNetworkEntity> continuation);

}

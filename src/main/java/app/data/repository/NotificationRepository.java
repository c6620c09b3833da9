package app.data.repository;

import java.io.Serializable;
import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.Unit;


import o.chappme.chapp.android.data.entity.NotificationNetworkEntity;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import o.chappme.chapp.android.data.entity.pagination.PagedResult;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public interface NotificationRepository {

   Object clearNotification(long accountId, ContinuationImpl clear);

   Object deleteNotification(long accountId, Continuation<? super Unit> delete);

   /**
    * accountType comes last, after the continuation.
    */
   Object updateNotification(long accountId, Continuation<? super NotificationNetworkEntity> update, AccountType accountType);

   /**
    * Yields a PagedResult, while syncNotifications returns a Serializable.
    */
   Object fetchNotifications(AccountType accountType, Continuation<? super PagedResult<NotificationNetworkEntity>> $completion);

   kotlinx.coroutines.flow.Flow<List<NotificationNetworkEntity>> observeNotifications(AccountType accountType);

   Serializable syncNotifications(AccountType accountType, Continuation $completion);

   kotlinx.coroutines.flow.Flow<Integer> observeUnreadCount(AccountType accountType);

   /**
    * Takes the same entity type that fetchNotifications pages through.
    */
   Object saveNotifications(List<NotificationNetworkEntity> notifications, Continuation<? super Unit> $completion);

   StateFlow<NotificationNetworkEntity> observeEvents();

}

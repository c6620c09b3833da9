package app.data.repository;

import java.io.Serializable;
import java.util.List;

import app.flow.g0_2;

import kotlin.Unit;

import app.repository.PersistedNotificationsFlow;

import o.chappme.chapp.android.data.entity.NotificationNetworkEntity;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import o.chappme.chapp.android.data.entity.pagination.PagedResult;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public interface NotificationRepository {

   Object clearNotification(long accountId, ContinuationImpl clear);

   Object deleteNotification(long accountId, DeleteNotificationContinuation delete);

   /**
    * accountType comes last, after the continuation.
    */
   Object updateNotification(long accountId, UpdateNotificationContinuation update, AccountType accountType);

   /**
    * Yields a PagedResult, while syncNotifications returns a Serializable.
    */
   Object fetchNotifications(AccountType accountType, Continuation<? super PagedResult<NotificationNetworkEntity>> $completion);

   PersistedNotificationsFlow observeNotifications(AccountType accountType);

   Serializable syncNotifications(AccountType accountType, Continuation $completion);

   kotlinx.coroutines.flow.Flow<Integer> observeUnreadCount(AccountType accountType);

   /**
    * Takes the same entity type that fetchNotifications pages through.
    */
   Object saveNotifications(List<NotificationNetworkEntity> notifications, Continuation<? super Unit> $completion);

   g0_2 observeEvents();

}

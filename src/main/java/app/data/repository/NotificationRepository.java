package app.data.repository;

import java.io.Serializable;
import java.util.List;

import app.flow.g0_2;

import jf.r_2;

import app.repository.PersistedNotificationsFlow;

import o.chappme.chapp.android.data.entity.NotificationNetworkEntity;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import o.chappme.chapp.android.data.entity.pagination.PagedResult;

public interface NotificationRepository {

   Object clearNotification(long accountId, of.c_2 clear);

   Object deleteNotification(long accountId, DeleteNotificationContinuation delete);

   /**
    * accountType comes last, after the continuation.
    */
   Object updateNotification(long accountId, UpdateNotificationContinuation update, AccountType accountType);

   /**
    * Yields a PagedResult, while syncNotifications returns a Serializable.
    */
   Object fetchNotifications(AccountType accountType, mf.d_2<? super PagedResult<NotificationNetworkEntity>> $completion);

   PersistedNotificationsFlow observeNotifications(AccountType accountType);

   Serializable syncNotifications(AccountType accountType, mf.d_2 $completion);

   ig.f_2<Integer> observeUnreadCount(AccountType accountType);

   /**
    * Takes the same entity type that fetchNotifications pages through.
    */
   Object saveNotifications(List<NotificationNetworkEntity> notifications, mf.d_2<? super r_2> $completion);

   g0_2 observeEvents();

}

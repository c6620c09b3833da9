/*
 * Declares notification storage and sync per AccountType, plus a StateFlow of single notification
 * events. Suspend members return Object and resume through a Continuation, and observe members
 * return flows. The default methods lookup, loadDetails, fetch and update forward to
 * observeNotifications, observeUnreadCount, fetchNotifications and syncNotifications. An
 * implementation therefore supplies only the abstract members and gets these names as well.
 * loadRecentItems drops null values from observeEvents.
 */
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

   Object clearNotification(long accountId, Continuation<? super Unit> clear);

   Object deleteNotification(long accountId, Continuation<? super Unit> delete);

   /**
    * The Continuation sits before the AccountType here. The later updateNotification overload
    * takes the id, the AccountType, then the Continuation.
    */
   Object updateNotification(long accountId, Continuation<? super NotificationNetworkEntity> update, AccountType accountType);

   Object fetchNotifications(AccountType accountType, Continuation<? super PagedResult<NotificationNetworkEntity>> $completion);

   kotlinx.coroutines.flow.Flow<List<NotificationNetworkEntity>> observeNotifications(AccountType accountType);

   Object syncNotifications(AccountType accountType, Continuation<? super List<NotificationNetworkEntity>> $completion);

   kotlinx.coroutines.flow.Flow<Integer> observeUnreadCount(AccountType accountType);

   Object saveNotifications(List<NotificationNetworkEntity> notifications, Continuation<? super Unit> $completion);

   StateFlow<NotificationNetworkEntity> observeEvents();

   // The names the flow and suspend use cases in app.usecase3 call; each hands on to the member above.

   default kotlinx.coroutines.flow.Flow<List<NotificationNetworkEntity>> lookup(AccountType accountType) {
      // Returns the very flow object that observeNotifications returns, so collectors see
      // identical emissions.
      return observeNotifications(accountType);
   }

   default kotlinx.coroutines.flow.Flow<Integer> loadDetails(AccountType accountType) {
      return observeUnreadCount(accountType);
   }

   default Object fetch(AccountType accountType, Continuation<? super PagedResult<NotificationNetworkEntity>> $completion) {
      // Passes the continuation through unchanged, so the Object returned is the suspend result of
      // fetchNotifications itself.
      return fetchNotifications(accountType, $completion);
   }

   default Object update(AccountType accountType, Continuation<? super List<NotificationNetworkEntity>> $completion) {
      return syncNotifications(accountType, $completion);
   }

   /** The notifications stored from now on: observeEvents without the null it starts with. */
   default kotlinx.coroutines.flow.Flow<NotificationNetworkEntity> loadRecentItems() {
      // A collector first receives the StateFlow's current value if it is non-null, then each
      // later non-null value.
      return kotlinx.coroutines.flow.FlowKt.filterNotNull(observeEvents());
   }

   // The members below are the ones NotificationsRepositoryImpl implements, in its own names and
   // order.

   kotlinx.coroutines.flow.Flow<List<NotificationNetworkEntity>> observePersistedNotifications(AccountType accountType);

   Object persistNotifications(List<NotificationNetworkEntity> notifications, Continuation<? super Unit> $completion);

   Object updateNotification(long id, AccountType type, Continuation<? super NotificationNetworkEntity> $completion);

   StateFlow<NotificationNetworkEntity> getNotificationSource();

}

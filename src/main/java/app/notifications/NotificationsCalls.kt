package app.notifications

import app.notifications.model.ListEntry
import app.notifications.model.NotificationItemUiEntity

/** The view model's static helpers in the member form the loading lambdas call them by. */
fun NotificationsViewModel.handleError(th: Throwable) = NotificationsViewModel.handleError(this, th)

fun NotificationsViewModel.groupByDay(list: List<NotificationItemUiEntity>): List<ListEntry> =
    NotificationsViewModel.groupByDay(this, list)

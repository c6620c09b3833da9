package app.notifications

import app.notifications.model.ListEntry
import app.notifications.model.NotificationItemUiEntity

/** Row filter of the joined-app delegate: typeOfNotification 3 (JOINED_APP) at items[position]. */
object JoinedAppItemFilter : (ListEntry, List<ListEntry>, Int) -> Boolean {
    override fun invoke(item: ListEntry, items: List<ListEntry>, position: Int): Boolean {
        return if (items[position] is NotificationItemUiEntity) (items[position] as NotificationItemUiEntity).typeOfNotification == 3 else false
    }
}

package app.notifications

import app.notifications.model.ListEntry
import app.notifications.model.NotificationItemUiEntity

/** Row filter of the group-invite delegate: typeOfNotification 7 (GROUP_INVITE) at items[position]. */
object InviteGroupItemFilter : (ListEntry, List<ListEntry>, Int) -> Boolean {
    override fun invoke(item: ListEntry, items: List<ListEntry>, position: Int): Boolean {
        return if (items[position] is NotificationItemUiEntity) (items[position] as NotificationItemUiEntity).typeOfNotification == 7 else false
    }
}

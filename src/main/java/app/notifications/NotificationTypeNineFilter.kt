/*
 * Predicate that matches list entries that are notification items with typeOfNotification 9.
 */
package app.notifications

import app.notifications.model.ListEntry
import app.notifications.model.NotificationItemUiEntity

object NotificationTypeNineFilter : (ListEntry, List<ListEntry>, Int) -> Boolean {
    override fun invoke(item: ListEntry, items: List<ListEntry>, position: Int): Boolean {
        // Reads items[position], not item, and a position outside items throws.
        return if (items[position] is NotificationItemUiEntity) (items[position] as NotificationItemUiEntity).typeOfNotification == 9 else false
    }
}

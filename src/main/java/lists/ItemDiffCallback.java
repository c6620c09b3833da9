/*
 * Tells DiffUtil how to compare items for four kinds of list, picked by itemType: 0 sharing chats
 * and headers, 1 participants, 2 places, and any other value notifications with date markers.
 * areItemsTheSame decides whether two items are the same entry (by id, text, message id or date),
 * and areContentsTheSame, which DiffUtil calls only for pairs already judged the same entry,
 * checks the fields that change how the row looks. Each branch casts both items to its list's base
 * type, so an instance must only be used on the list its itemType names.
 */
package lists;

import androidx.recyclerview.widget.DiffUtil;

import app.notifications.model.ItemMarker;
import app.notifications.model.ListEntry;
import app.notifications.model.NotificationItemUiEntity;


import app.place.PlaceItem;

import sharing.ListItem;
import app.sharing.SharingChatEntity;
import app.sharing.SharingTitleEntity;
import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback extends DiffUtil.ItemCallback<Object> {
    /**
     * Set once in the constructor and used to choose the comparison branch in both methods.
     */
    public final int itemType;

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (this.itemType) {
            case 0:
                boolean sameChat;
                vf.j_2.f(oldItem, "oldItem");
                vf.j_2.f(newItem, "newItem");
                // Throws ClassCastException if the list holds anything that is not a sharing
                // ListItem.
                ListItem sharingItemOld = (ListItem) oldItem;
                ListItem sharingItemNew = (ListItem) newItem;
                // Two chats are the same entry when their ids match, even if name or image
                // changed.
                if (sharingItemOld instanceof SharingChatEntity && sharingItemNew instanceof SharingChatEntity) {
                    sameChat = ((SharingChatEntity) sharingItemOld).id == ((SharingChatEntity) sharingItemNew).id;
                } else if (oldItem instanceof SharingTitleEntity && newItem instanceof SharingTitleEntity) {
                    // Headers have no id, so their text serves as identity.
                    sameChat = vf.j_2.a(((SharingTitleEntity) oldItem).text, ((SharingTitleEntity) newItem).text);
                } else {
                    // A chat against a header, or any other pairing, is never the same entry, so
                    // DiffUtil removes one and inserts the other instead of animating a change.
                    sameChat = false;
                }

                return sameChat;
            case 1:

                boolean sameParticipant;
                vf.j_2.f(oldItem, "oldItem");
                vf.j_2.f(newItem, "newItem");
                ui.participants.ListItem participantListItemOld = (ui.participants.ListItem) oldItem;
                ui.participants.ListItem participantListItemNew = (ui.participants.ListItem) newItem;
                // Participants are matched only by the id each ListItem reports.
                sameParticipant = participantListItemOld.getItemId() == participantListItemNew.getItemId();
                return sameParticipant;
            case 2:

                vf.j_2.f(oldItem, "oldItem");
                vf.j_2.f(newItem, "newItem");
                PlaceItem placeItemOld = (PlaceItem) oldItem;
                PlaceItem placeItemNew = (PlaceItem) newItem;
                // Places are matched by id; name changes are left to areContentsTheSame.
                boolean samePlace = vf.j_2.a(placeItemOld.id, placeItemNew.id);
                return samePlace;
            default:

                boolean sameNotification;
                vf.j_2.f(oldItem, "oldItem");
                vf.j_2.f(newItem, "newItem");
                ListEntry notificationUiEntityOld = (ListEntry) oldItem;
                ListEntry notificationUiEntityNew = (ListEntry) newItem;
                if (notificationUiEntityOld instanceof NotificationItemUiEntity && notificationUiEntityNew instanceof NotificationItemUiEntity) {
                    // Notification rows match by message id; date markers below match by date, so
                    // one marker per date keeps its identity across updates.
                    sameNotification = ((NotificationItemUiEntity) notificationUiEntityOld).messageId == ((NotificationItemUiEntity) notificationUiEntityNew).messageId;
                } else if (notificationUiEntityOld instanceof ItemMarker && notificationUiEntityNew instanceof ItemMarker) {
                    sameNotification = ((ItemMarker) notificationUiEntityOld).date == ((ItemMarker) notificationUiEntityNew).date;
                } else {
                    // Mixed pairs, such as a notification against a marker, are treated as
                    // different entries.
                    sameNotification = false;
                }

                return sameNotification;
        }

    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (this.itemType) {
            case 0:
                boolean sameChat;
                vf.j_2.f(oldItem, "oldItem");
                vf.j_2.f(newItem, "newItem");
                ListItem itemOld = (ListItem) oldItem;
                ListItem itemNew = (ListItem) newItem;
                if (itemOld instanceof SharingChatEntity && itemNew instanceof SharingChatEntity) {
                    // Only name, imageUrl and chatType count as content here; if any of them
                    // differs the row is rebound, otherwise it is left untouched.
                    sameChat = Intrinsics.areEqual(((SharingChatEntity) itemOld).name, ((SharingChatEntity) itemNew).name) && Intrinsics.areEqual(((SharingChatEntity) itemOld).imageUrl, ((SharingChatEntity) itemNew).imageUrl) && ((SharingChatEntity) itemOld).chatType == ((SharingChatEntity) itemNew).chatType;
                } else if (oldItem instanceof SharingTitleEntity && newItem instanceof SharingTitleEntity) {
                    // Text is both identity and content for headers, so a matched header pair
                    // always has equal contents.
                    sameChat = vf.j_2.a(((SharingTitleEntity) oldItem).text, ((SharingTitleEntity) newItem).text);
                } else {
                    sameChat = false;
                }

                return sameChat;
            case 1:

                boolean sameParticipant;
                vf.j_2.f(oldItem, "oldItem");
                vf.j_2.f(newItem, "newItem");
                ui.participants.ListItem participantListItemOld = (ui.participants.ListItem) oldItem;
                ui.participants.ListItem participantListItemNew = (ui.participants.ListItem) newItem;
                // Rows count as unchanged when their content hashes are equal; whatever the hash
                // leaves out cannot trigger a rebind.
                sameParticipant = participantListItemOld.contentHash() == participantListItemNew.contentHash();
                return sameParticipant;
            case 2:


                vf.j_2.f(oldItem, "oldItem");
                vf.j_2.f(newItem, "newItem");
                PlaceItem placeItemOld = (PlaceItem) oldItem;
                PlaceItem placeItemNew = (PlaceItem) newItem;
                // Both names must match; for example, a place whose fullName changes while
                // primaryName stays the same is still rebound.
                boolean result = Intrinsics.areEqual(placeItemOld.primaryName, placeItemNew.primaryName) && Intrinsics.areEqual(placeItemOld.fullName, placeItemNew.fullName);
                return result;
            default:
                boolean sameNotification;
                vf.j_2.f(oldItem, "oldItem");
                vf.j_2.f(newItem, "newItem");
                ListEntry notificationUiEntityOld = (ListEntry) oldItem;
                ListEntry notificationUiEntityNew = (ListEntry) newItem;
                if (notificationUiEntityOld instanceof NotificationItemUiEntity && notificationUiEntityNew instanceof NotificationItemUiEntity) {
                    // A change in any of timestamp, chatId, isRead, type or initializer rebinds
                    // the row; for example, marking a notification read changes only isRead and is
                    // enough.
                    sameNotification = ((NotificationItemUiEntity) notificationUiEntityOld).timestamp == ((NotificationItemUiEntity) notificationUiEntityNew).timestamp && Intrinsics.areEqual(((NotificationItemUiEntity) notificationUiEntityOld).chatId, ((NotificationItemUiEntity) notificationUiEntityNew).chatId) && ((NotificationItemUiEntity) notificationUiEntityOld).isRead == ((NotificationItemUiEntity) notificationUiEntityNew).isRead && ((NotificationItemUiEntity) notificationUiEntityOld).type == ((NotificationItemUiEntity) notificationUiEntityNew).type && Intrinsics.areEqual(((NotificationItemUiEntity) notificationUiEntityOld).initializer, ((NotificationItemUiEntity) notificationUiEntityNew).initializer);
                } else if (notificationUiEntityOld instanceof ItemMarker && notificationUiEntityNew instanceof ItemMarker) {
                    // For markers the date is both identity and content, so a matched marker pair
                    // never needs a rebind.
                    sameNotification = ((ItemMarker) notificationUiEntityOld).date == ((ItemMarker) notificationUiEntityNew).date;
                } else {
                    sameNotification = false;
                }

                return sameNotification;
        }

    }

    /**
     * For example, new ItemDiffCallback(2) compares PlaceItem, while 3 or any other unlisted value
     * falls through to the notification branch.
     */
    public ItemDiffCallback(int itemType) {
        this.itemType = itemType;
    }
}

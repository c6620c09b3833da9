/*
 * Turns a network chat entity into the app's Chat model by translating its status through the
 * network enum's ordinal and converting each unread message with EntityMappers. The class also
 * acts as a ValueProvider whose get returns the current configuration value. The static mappers
 * keep no state, and only the provider role uses the shared instance.
 */
package app.chat.mapper;

import kotlin.collections.CollectionsKt;

import config.Config;
import config.ConfigHolder;

import app.contact.Chat;
import app.contact.ChatStatus;
import app.contact.EntityMappers;

import kotlin.NoWhenBranchMatchedException;

import java.util.ArrayList;
import java.util.List;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.data.entity.conversations.chat.ChatNetworkEntity;
import o.chappme.chapp.android.data.entity.conversations.message.MessageNetworkEntity;

import provider.ProviderRegistry;
import provider.ValueProvider;

public final class ChatMapper implements ValueProvider {
    public static final int[] RECYCLER_VIEW_ATTRS = {16842948, 16842987, 16842993, R.attr.fastScrollEnabled,
            R.attr.fastScrollHorizontalThumbDrawable, R.attr.fastScrollHorizontalTrackDrawable,
            R.attr.fastScrollVerticalThumbDrawable, R.attr.fastScrollVerticalTrackDrawable, R.attr.layoutManager,
            R.attr.reverseLayout, R.attr.spanCount, R.attr.stackFromEnd};
    /**
     * The shared instance through which the ValueProvider role is reached; the static mappers
     * never need it.
     */
    public static final ChatMapper INSTANCE = new ChatMapper();

    /** toChat, under the name NotificationsRepositoryImpl calls it by. */
    public static final Chat chatFromNetwork(ChatNetworkEntity entity) {
        return toChat(entity);
    }

    public static final Chat toChat(ChatNetworkEntity entity) {
        long profileId = entity.profileId;
        long id = entity.id;
        ChatNetworkEntity.ChatStatus networkStatus = entity.status;
        ChatStatus state;
        // The mapping follows the network enum's declaration order: ordinals 0 to 4 become
        // INITIAL, PENDING, ACCEPTED, REQUESTED and CLOSED, so ordinal 3 gives REQUESTED.
        // Reordering the network constants changes the result without any compile error, and a
        // null status throws NullPointerException here.
        switch (networkStatus.ordinal()) {
            case 0:
                state = ChatStatus.INITIAL;
                break;
            case 1:
                state = ChatStatus.PENDING;
                break;
            case 2:
                state = ChatStatus.ACCEPTED;
                break;
            case 3:
                state = ChatStatus.REQUESTED;
                break;
            case 4:
                state = ChatStatus.CLOSED;
                break;
            default:
                // Any ordinal above 4, such as a constant newly added to the network enum, throws
                // here instead of falling back to a default state.
                throw new NoWhenBranchMatchedException();
        }
        Boolean muted = entity.muted;
        long updatedAt = entity.updatedAt;
        Long mutedTill = entity.mutedTill;
        long insertedAt = entity.insertedAt;
        Iterable messages = entity.unreadMessages;
        // Presizes the list to the message count when the iterable is a Collection, and to 10
        // otherwise.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(messages, 10));
        for (MessageNetworkEntity message : (Iterable<MessageNetworkEntity>) messages) {
            list.add(EntityMappers.messageFromNetwork(message));
        }
        // This is true only when there are no unread messages, so the list passed with it is then
        // empty.
        boolean allRead = entity.unreadMessages.isEmpty();
        return new Chat(profileId, id, state, muted, mutedTill, updatedAt, insertedAt, allRead, list);
    }

    @Override
    public Object get() {
        // reading the registry makes sure it is initialised first
        List entries = ProviderRegistry.entries;
        // The supplier's result is cast to Config, so a supplier that yields any other type throws
        // ClassCastException.
        return ((Config) ConfigHolder.INSTANCE.supplier.get()).currentValue();
    }
}

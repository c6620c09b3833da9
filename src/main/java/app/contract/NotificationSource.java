package app.contract;

/**
 * What a notification is about: a ChatNetworkEntity, GroupNetworkEntity or EventNetworkEntity.
 * ConversationSerializer picks the type from the JSON keys; readers tell them apart with
 * instanceof.
 */
public interface NotificationSource {
}

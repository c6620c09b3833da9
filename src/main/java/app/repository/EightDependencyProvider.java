/*
 * Assembles a MessageRepositoryImpl from eight providers. The constructor pairs each argument with
 * one field, and get() fetches all eight dependencies anew, in field order, and passes them to a
 * new repository on every call. Instances are shared between calls only if the providers
 * themselves return shared ones.
 */
package app.repository;

import javax.inject.Provider;

import app.network.api.GroupService;
import app.network.api.MessageService;
import app.chat.MessageItemMapper;
import app.chat.dao.ChatRepository;
import app.chat.dao.ChatSyncStore;
import app.chat.dao.GroupSyncStore;
import app.chat.dao.PublicProfileDao;
import app.resources.ResourceSource;

public final class EightDependencyProvider implements Provider {
    /**
     * Each field is known by its declared type, not its name: countries supplies the
     * MessageService and preferences supplies the ResourceSource.
     */
    public final Provider<MessageService> countries;
    public final Provider<GroupService> events;
    public final Provider<PublicProfileDao> chats;
    public final Provider<ChatSyncStore> notifications;
    public final Provider<GroupSyncStore> groups;
    public final Provider<ChatRepository> profiles;
    public final Provider<MessageItemMapper> messageSource;
    public final Provider<ResourceSource> preferences;

    public EightDependencyProvider(Provider<MessageService> provider, Provider<GroupService> provider2, Provider<PublicProfileDao> provider3, Provider<ChatSyncStore> provider4, Provider<GroupSyncStore> provider5, Provider<ChatRepository> provider6, Provider<MessageItemMapper> provider7, Provider<ResourceSource> provider8) {
        this.countries = provider;
        this.events = provider2;
        this.chats = provider3;
        this.notifications = provider4;
        this.groups = provider5;
        this.profiles = provider6;
        this.messageSource = provider7;
        this.preferences = provider8;
    }

    @Override
    public final Object get() {
        // The casts fix each provider's expected type, so a provider bound to any other type
        // throws ClassCastException here before the repository is built.
        return new MessageRepositoryImpl((MessageService) this.countries.get(), (GroupService) this.events.get(), (PublicProfileDao) this.chats.get(), (ChatSyncStore) this.notifications.get(), (GroupSyncStore) this.groups.get(), (ChatRepository) this.profiles.get(), (MessageItemMapper) this.messageSource.get(), (ResourceSource) this.preferences.get());
    }
}

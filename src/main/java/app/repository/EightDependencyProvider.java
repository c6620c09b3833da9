package app.repository;

import hf.a_2;

import app.network.api.GroupService;
import app.network.api.MessageService;
import app.chat.MessageItemMapper;
import dao.ChatRepository;
import app.chat.dao.ChatSyncStore;
import app.chat.dao.GroupSyncStore;
import dao.PublicProfileDao;
import app.resources.ResourceSource;

/**
 * Builds a new MessageRepositoryImpl on every get() call, fetching all eight inputs again each
 * time.
 */
public final class EightDependencyProvider implements a_2 {
    /**
     * Each field holds the input from the same constructor position, whatever its name. For
     * example, countries supplies the MessageService and preferences supplies the ResourceSource.
     */
    public final a_2<MessageService> countries;
    public final a_2<GroupService> events;
    public final a_2<PublicProfileDao> chats;
    public final a_2<ChatSyncStore> notifications;
    public final a_2<GroupSyncStore> groups;
    public final a_2<ChatRepository> profiles;
    public final a_2<MessageItemMapper> messageSource;
    public final a_2<ResourceSource> preferences;

    public EightDependencyProvider(a_2<MessageService> provider, a_2<GroupService> provider2, a_2<PublicProfileDao> provider3, a_2<ChatSyncStore> provider4, a_2<GroupSyncStore> provider5, a_2<ChatRepository> provider6, a_2<MessageItemMapper> provider7, a_2<ResourceSource> provider8) {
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
        // Java evaluates arguments left to right, so the inputs are fetched in constructor order.
        return new MessageRepositoryImpl((MessageService) this.countries.get(), (GroupService) this.events.get(), (PublicProfileDao) this.chats.get(), (ChatSyncStore) this.notifications.get(), (GroupSyncStore) this.groups.get(), (ChatRepository) this.profiles.get(), (MessageItemMapper) this.messageSource.get(), (ResourceSource) this.preferences.get());
    }
}

/*
 * Converts data between the app's layers. Network objects from the socket and API become models
 * such as Group, MemberOfGroup, Message, PublicProfile and Account. Those models and the database
 * relation rows become storage records or UI rows, such as event-screen items, group and contact
 * rows, and chat-list previews. Most mappers are static and stateless, and many only delegate, so
 * one conversion can be reached under several names. The preview mapper relies on formatTimestamp,
 * and selectWriteMode relies on resolveDescriptor. The class also holds three small groups of
 * helpers: kotlinx.serialization descriptor helpers, a device-identifier lookup backed by static
 * state in q3.k_2 and shared preferences, and sRGB gamma conversions.
 */
package app.contact;

import android.content.Context;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.data.entity.accounts.AccountNetworkEntity;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import o.chappme.chapp.android.data.entity.accounts.Avatar;
import o.chappme.chapp.android.data.entity.accounts.MuteSettingsResponse;
import o.chappme.chapp.android.data.entity.accounts.PrivacySettingsNetworkEntity;
import o.chappme.chapp.android.data.entity.accounts.PublicProfileNetworkEntity;
import o.chappme.chapp.android.data.entity.conversations.group.GroupNetworkEntity;
import o.chappme.chapp.android.data.entity.conversations.group.MemberGroupNetworkEntity;
import o.chappme.chapp.android.data.entity.conversations.message.MessageNetworkEntity;

import app.chat.group.GroupUiEntity;
import app.chat.group.MemberGroupEntity;
import app.chat.model.MessageWithContent;
import app.chat.model.QuoteMessageWithEntity;
import app.chat.preview.ChatPreviewUiEntity;
import app.chat.preview.GroupPreviewUiEntity;
import app.chat.preview.PreviewEntity;
import app.contacts.model.ContactUiEntity;
import app.contract.StatusSource;
import app.converter.ContactConverter;
import app.data.entity.ChatSummaryDbEntityNoAvatar;
import app.data.entity.GroupDbEntity;
import app.data.entity.GroupMessageDbEntity;
import app.data.entity.MemberGroupDbEntity;
import groupdb.GroupPreviewDbEntity;
import groupdb.GroupWithMembersDbEntity;
import app.data.group.MemberWithProfile;
import app.contacts.ContactWithProfile;
import app.data.relation.QuoteWithProfile;
import app.event.Event;
import app.event.JoinEventStatus;
import app.event.Link;
import app.eventparticipants.EventWithParticipants;
import app.eventparticipants.ParticipantProfile;
import app.location.Location2;
import app.message2.ChatType;
import app.message2.MessageContent;
import app.quote.Quote;
import app.quote.QuoteAttachment;
import app.quote.QuoteFileAttachment;
import app.quote.QuoteLocation;
import app.resources.ResourceSource;
import chat.attachment.Attachment;
import chat.attachment.AttachmentUtils;
import chat.attachment.FileAttachment;
import chat.attachment.LocationAttachment;
import chat.db.entity.ChatEntity;
import chat.db.entity.FileDbEntity;
import chat.db.entity.LocationDbEntity;
import chat.db.entity.QuoteFileDbEntity;
import chat.db.entity.QuoteLocationDbEntity;
import app.chat.model.QuoteMessageDbEntity;
import chat.db.entity.TextMessageDbEntity;
import chat.helper.AttachmentHelper;
import dbentity.ContactsDbEntity;
import dbentity.ProfileDbEntity;
import dbentity.ProfileShortDbEntity;
import ui.binding.ImageBinder;
import ui.entity.AddToCalendarUiEntity;
import ui.entity.CoverUiEntity;
import ui.entity.DatePeriodUiEntity;
import ui.entity.DescriptionUiEntity;
import ui.entity.LocationEventUiEntity;
import ui.entity.ParticipantsSectionUiEntity;
import ui.entity.PlaceholderUiEntity;
import ui.entity.TitleUiEntity;
import ui.participants.ParticipantItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;

/**
 * Has no instance state. INSTANCE exists only so the class can be handed out as an oa.d1_2; every
 * mapper is static.
 */
public final class EntityMappers implements oa.d1_2 {
    public static final EntityMappers INSTANCE = new EntityMappers();

    // The network-to-model mappers under the names the socket update handler calls them by.

    public static final PublicProfile toPublicProfile(PublicProfileNetworkEntity entity) {
        // Delegates to profileFromNetwork, so the two names always give the same PublicProfile.
        return profileFromNetwork(entity);
    }

    public static final MemberOfGroup toMemberOfGroup(MemberGroupNetworkEntity entity) {
        // Delegates to memberFromNetwork, including its NoWhenBranchMatchedException on an
        // unmapped role or status.
        return memberFromNetwork(entity);
    }

    public static final Group getFieldKind(GroupNetworkEntity entity) {
        // Despite the name, returns the Group built by groupFromNetwork.
        return groupFromNetwork(entity);
    }

    public static final Message toMessage(MessageNetworkEntity entity) {
        // Delegates to messageFromNetwork.
        return messageFromNetwork(entity);
    }

    // Contextual descriptors resolve to the serializer registered in the module, inline ones to their wrapped element.
    public static final SerialDescriptor resolveDescriptor(SerialDescriptor descriptor,
            android.support.v4.media.a_2 module) {
        // The CONTEXTUAL check comes first, so a contextual descriptor is never treated as inline
        // here.
        if (Intrinsics.areEqual(descriptor.getKind(), kotlinx.serialization.descriptors.SerialKind.CONTEXTUAL.INSTANCE)) {
            // A null class, or no serializer from module.w0 for it, leaves contextualDescriptor
            // null, and the original descriptor is returned unchanged.
            KClass kClass = d1.s_2.h(descriptor);
            SerialDescriptor contextualDescriptor = null;
            if (kClass != null) {
                KSerializer serializer = module.w0(kClass, EmptyList.INSTANCE);
                if (serializer != null) {
                    contextualDescriptor = serializer.getDescriptor();
                }
            }
            if (contextualDescriptor != null) {
                // Recurses so that a chain resolves to its end. For example, a contextual
                // serializer whose descriptor is itself inline ends at that inline class's element
                // descriptor. A null result keeps the previous descriptor.
                SerialDescriptor resolved = resolveDescriptor(contextualDescriptor, module);
                if (resolved != null) {
                    descriptor = resolved;
                }
            }
        } else if (descriptor.isInline()) {
            // An inline class has a single element at index 0, so it resolves to whatever that
            // element resolves to.
            descriptor = resolveDescriptor(descriptor.getElementDescriptor(0), module);
        }
        return descriptor;
    }

    // Today: time of day; this week: weekday; this year: month and day; otherwise the full date.
    public static final String formatTimestamp(long timestamp, ResourceSource resourceProvider) {
        // Calendar.getInstance uses the device's default locale and time zone, so "same week"
        // follows the device's first day of the week, not the locale string resource. That
        // resource only affects the formatted text.
        Calendar now = Calendar.getInstance();
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(timestamp);
        boolean sameYear = now.get(Calendar.YEAR) == time.get(Calendar.YEAR);
        Format format;
        String formatted;
        // The time-of-day case is reached only when both the year and the day of year match.
        // Checking the year first stops day 40 of one year from matching day 40 of another year.
        if (!sameYear || now.get(Calendar.DAY_OF_YEAR) != time.get(Calendar.DAY_OF_YEAR)) {
            Format otherFormat;
            // A same-week date in the previous year, such as a week that spans New Year, fails
            // sameYear and falls through to the full dd.MM.yyyy form. Future timestamps follow the
            // same rules.
            if (sameYear && now.get(Calendar.WEEK_OF_YEAR) == time.get(Calendar.WEEK_OF_YEAR)) {
                otherFormat = new SimpleDateFormat("E", new Locale(resourceProvider.getString(R.string.locale_key)));
                formatted = otherFormat.format(Long.valueOf(timestamp));
            } else if (sameYear) {
                // "dd" is zero-padded, so the fifth of a month renders as, say, "Mar 05". A new
                // formatter is created on each call, so nothing is shared between threads.
                format = new SimpleDateFormat("MMM dd", new Locale(resourceProvider.getString(R.string.locale_key)));
                formatted = format.format(Long.valueOf(timestamp));
            } else {
                otherFormat = new SimpleDateFormat("dd.MM.yyyy",
                        new Locale(resourceProvider.getString(R.string.locale_key)));
                formatted = otherFormat.format(Long.valueOf(timestamp));
            }
        } else {
            format = new SimpleDateFormat("HH:mm", new Locale(resourceProvider.getString(R.string.locale_key)));
            formatted = format.format(Long.valueOf(timestamp));
        }
        return formatted;
    }

    public static String getAnonymousAppDeviceGUID(Context context) {
        // Double-checked initialisation. The unsynchronised check skips the lock once a value
        // exists. The lock on q3.k_2.c() then makes sure only one thread loads or creates the
        // identifier.
        if (q3.k_2.a() == null) {
            synchronized (q3.k_2.c()) {
                if (q3.k_2.a() == null) {
                    // The value is read from the named preferences file in mode 0 (private) under
                    // the key anonymousAppDeviceGUID. A missing key yields null.
                    String storedGuid = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                            .getString("anonymousAppDeviceGUID", null);
                    // Each write to q3.k_2.e runs only when g6.a_2.b returns false for q3.k_2. Any
                    // Throwable from the write goes to g6.a_2.a instead of propagating.
                    if (!g6.a_2.b(q3.k_2.class)) {
                        try {
                            q3.k_2.e = storedGuid;
                        } catch (Throwable e) {
                            g6.a_2.a(q3.k_2.class, e);
                        }
                    }
                    // Re-reads through q3.k_2.a() instead of using storedGuid, so a fresh
                    // identifier is generated only when the stored one did not take effect.
                    if (q3.k_2.a() == null) {
                        UUID uuid = UUID.randomUUID();
                        String newGuid = vf.j_2.k(uuid, "XZ");
                        if (!g6.a_2.b(q3.k_2.class)) {
                            try {
                                q3.k_2.e = newGuid;
                            } catch (Throwable e) {
                                g6.a_2.a(q3.k_2.class, e);
                            }
                        }
                        // apply() writes the preference asynchronously. The in-memory value from
                        // q3.k_2.a() is what this and later calls return.
                        context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                                .putString("anonymousAppDeviceGUID", q3.k_2.a()).apply();
                    }
                }
            }
        }
        String guid = q3.k_2.a();
        // If neither the stored nor the generated value ended up set, the call fails with
        // IllegalStateException instead of returning null.
        if (guid == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return guid;
    }

    /** resolveDescriptor against the serializers module a Json instance carries (selectWriteMode). */
    public static final SerialDescriptor resolveDescriptor(SerialDescriptor descriptor,
            kotlinx.serialization.modules.SerializersModule module) {
        // Same rules as the other overload. It looks up through SerializersModule.getContextual,
        // and an unresolvable contextual descriptor is returned as it is.
        if (Intrinsics.areEqual(descriptor.getKind(), kotlinx.serialization.descriptors.SerialKind.CONTEXTUAL.INSTANCE)) {
            KClass kClass = d1.s_2.h(descriptor);
            KSerializer serializer = kClass != null ? module.getContextual(kClass, EmptyList.INSTANCE) : null;
            SerialDescriptor resolved = serializer != null ? resolveDescriptor(serializer.getDescriptor(), module) : null;
            return resolved != null ? resolved : descriptor;
        } else if (descriptor.isInline()) {
            // An inline wrapper resolves through its only element, recursively, so nested inline
            // classes unwrap fully.
            return resolveDescriptor(descriptor.getElementDescriptor(0), module);
        }
        return descriptor;
    }

    // Maps with primitive or enum keys get mode 3; other keys are only allowed when structured map keys are enabled.
    public static final int selectWriteMode(SerialDescriptor desc, kotlinx.serialization.json.Json json) {
        kotlinx.serialization.descriptors.SerialKind kind = desc.getKind();
        int mode;
        // Resolution order: polymorphic gives 4, any kind other than LIST or MAP gives 1, LIST
        // gives 2, and MAP is decided by its key.
        if (kind instanceof kotlinx.serialization.descriptors.PolymorphicKind) {
            mode = 4;
        } else {
            if (!Intrinsics.areEqual(kind, kotlinx.serialization.descriptors.StructureKind.LIST.INSTANCE)) {
                if (!Intrinsics.areEqual(kind, kotlinx.serialization.descriptors.StructureKind.MAP.INSTANCE)) {
                    return 1;
                }
                // Element 0 of a map descriptor is the key. It is resolved first, so an inline
                // class wrapping a String key, or a contextual key whose serializer is primitive,
                // counts as primitive and yields 3.
                SerialDescriptor keyDescriptor = resolveDescriptor(desc.getElementDescriptor(0), json.getSerializersModule());
                kotlinx.serialization.descriptors.SerialKind keyKind = keyDescriptor.getKind();
                if (keyKind instanceof kotlinx.serialization.descriptors.PrimitiveKind || Intrinsics.areEqual(keyKind, kotlinx.serialization.descriptors.SerialKind.ENUM.INSTANCE)) {
                    return 3;
                }
                // With the flag off, a non-primitive, non-enum key throws the exception from
                // InvalidKeyKindException instead of falling back to mode 2.
                if (!json.getConfiguration().getAllowStructuredMapKeys()) {
                    throw kotlinx.serialization.json.internal.JsonExceptionsKt.InvalidKeyKindException(keyDescriptor);
                }
            }
            // Reached by every LIST, and by a MAP whose structured keys are allowed.
            mode = 2;
        }
        return mode;
    }

    public static final GroupDbEntity toLocalRecord(Group group) {
        // The tenth constructor argument is always false here, whatever the group holds.
        return new GroupDbEntity(group.id, group.name, group.description, group.muted, group.mutedTill,
                group.avatar, group.isRead, group.accountType, group.pinned, false, group.type);
    }

    public static final MemberGroupDbEntity toLocalRecord(MemberOfGroup member) {
        PublicProfile profile;
        MemberGroupDbEntity entity;
        // A member without a profile is stored with profile id 0.
        entity = new MemberGroupDbEntity(member.userId, (profile = member.profile) != null ? profile.id : 0L,
                member.groupId, member.joinedAt, member.status, member.role);
        return entity;
    }

    public static final ArrayList buildEventItems(EventWithParticipants eventWithParticipants,
            ResourceSource resourceProvider, JoinEventStatus selectJoinEventStatus, boolean isSuperAdmin,
            String groupName) {
        // Items are appended in display order: cover, title, optional description, date period,
        // optional location, optional pin link, optional stream link, add-to-calendar,
        // participants, and a trailing placeholder only when the event can be edited.
        ArrayList list = new ArrayList<>();
        Format sdfMonth = new SimpleDateFormat("MMM", new Locale(resourceProvider.getString(R.string.locale_key)));
        Format sdfDay = new SimpleDateFormat("d", new Locale(resourceProvider.getString(R.string.locale_key)));
        // Renders each end of the date period, for example "5 Mar at 3:07 PM" in an English
        // locale. The day is unpadded and the hour is 12-hour.
        Format sdfPeriod = new SimpleDateFormat("d MMM 'at' h:mm a",
                new Locale(resourceProvider.getString(R.string.locale_key)));
        Event event = eventWithParticipants.event;
        Avatar cover = event.cover;
        // Prefers the original image and falls back to the cover URL. cover itself is
        // dereferenced, so an event must carry a non-null Avatar.
        String coverUrl = cover.orig == null ? cover.cover : cover.orig;
        list.add(new CoverUiEntity(coverUrl, null, 2));
        String title = event.title;
        String body = resourceProvider.getFormattedString(R.string.private_event_from_format, groupName);
        // Event times are stored in seconds. Every use goes through SECONDS.toMillis, so a
        // startTime of 1_700_000_000 becomes 1_700_000_000_000 ms before formatting.
        TimeUnit unit = TimeUnit.SECONDS;
        String day = sdfDay.format(Long.valueOf(unit.toMillis(event.startTime)));
        String month = sdfMonth.format(Long.valueOf(unit.toMillis(event.startTime)));
        list.add(new TitleUiEntity(title, body, day, month));
        String description = event.description;
        // A null or empty description adds no description row. The calendar entry still gets ""
        // instead of null.
        if (description != null && description.length() != 0) {
            list.add(new DescriptionUiEntity(event.description));
        }
        String startDate = sdfPeriod.format(Long.valueOf(unit.toMillis(event.startTime)));
        String endDate = sdfPeriod.format(Long.valueOf(unit.toMillis(event.endTime)));
        list.add(new DatePeriodUiEntity(startDate, endDate));
        Location2 location = event.location;
        if (location != null) {
            list.add(new LocationEventUiEntity(location.name, location.address, location.lat, location.lng));
        }
        Link pinLink = event.pinLink;
        if (pinLink != null) {
            list.add(ImageBinder.linkItem(pinLink, R.drawable.bg_pin_link));
        }
        Link streamLink = event.streamLink;
        if (streamLink != null) {
            list.add(ImageBinder.linkItem(streamLink, R.drawable.bg_stream_link));
        }
        String calendarDescription = event.description == null ? "" : event.description;
        long startTimeMillis = unit.toMillis(event.startTime);
        long endTimeMillis = unit.toMillis(event.endTime);
        Location2 calendarLocation = event.location;
        String locationName = calendarLocation != null ? calendarLocation.name : null;
        list.add(new AddToCalendarUiEntity(startTimeMillis, endTimeMillis, event.title, calendarDescription,
                locationName));
        Iterable participants = eventWithParticipants.participantProfiles;
        // collectionSizeOrDefault takes the real size when participants is a Collection, and
        // otherwise starts with capacity 10.
        ArrayList<ParticipantItem> participantItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(participants, 10));
        for (ParticipantProfile participant : (Iterable<ParticipantProfile>) participants) {
            participantItems.add(new ParticipantItem(participant.id, participant.firstName, participant.lastName,
                    participant.status, participant.avatar));
        }
        // The participant section is always added, even with an empty participant list.
        list.add(new ParticipantsSectionUiEntity(selectJoinEventStatus, participantItems, isSuperAdmin));
        if (eventWithParticipants.canEdit) {
            list.add(PlaceholderUiEntity.INSTANCE);
        }
        return list;
    }

    public static final Group toChatEntity(GroupWithMembersDbEntity entity) {
        long id = entity.id;
        String name = entity.name;
        String description = entity.description;
        Avatar storedAvatar = entity.avatar;
        // A stored null avatar becomes an empty Avatar, so UI code reading group.avatar never gets
        // null from this path.
        Avatar avatar = storedAvatar == null ? new Avatar(null, null) : storedAvatar;
        boolean isRead = entity.isRead;
        Iterable members = entity.members;
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(members, 10));
        for (MemberWithProfile memberWithProfile : (Iterable<MemberWithProfile>) members) {
            MemberGroupDbEntity member = memberWithProfile.member;
            long userId = member.userId;
            long groupId = member.groupId;
            ProfileDbEntity profileEntity = memberWithProfile.profile;
            // Members without a stored profile keep a null profile. Contact is always null in this
            // mapping.
            PublicProfile profile = profileEntity != null ? ContactConverter.toPublicProfile(profileEntity) : null;
            list.add(new MemberOfGroup(userId, groupId, null, profile, member.joinedAt, member.role, member.status));
        }
        AccountType accountType = entity.accountType;
        Boolean muted = entity.muted;
        // A null muted flag means not muted.
        boolean isMuted = muted != null ? muted.booleanValue() : false;
        Long mutedTill = entity.mutedTill;
        boolean pinned = entity.pinned;
        int type = entity.type;
        return new Group(id, name, description, avatar, isRead, list, accountType, isMuted, mutedTill, pinned, type);
    }

    public static final Group groupFromNetwork(GroupNetworkEntity entity) {
        long id = entity.id;
        String title = entity.title;
        String description = entity.description;
        Avatar avatar = entity.avatar;
        Iterable networkMembers = entity.members;
        List members;
        // A null member list becomes the shared empty list instead of null.
        if (networkMembers != null) {
            ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(networkMembers, 10));
            for (MemberGroupNetworkEntity member : (Iterable<MemberGroupNetworkEntity>) networkMembers) {
                mapped.add(memberFromNetwork(member));
            }
            members = mapped;
        } else {
            members = EmptyList.INSTANCE;
        }
        AccountType accountType = entity.accountType;
        Boolean muted = entity.muted;
        boolean isMuted = muted != null ? muted.booleanValue() : false;
        Long mutedTill = entity.mutedTill;
        // Network groups are always built as read, unpinned and with type 1. Any stored pin state
        // or type is not carried over by this mapper.
        return new Group(id, title, description, avatar, true, members, accountType, isMuted, mutedTill, false, 1);
    }

    public static final MemberOfGroup memberFromNetwork(MemberGroupNetworkEntity entity) {
        long userId = entity.userId;
        // The profile is mapped unconditionally, so the network member must carry a non-null
        // profile.
        PublicProfile profile = profileFromNetwork(entity.profile);
        long groupId = entity.groupId;
        Long joinedAt = entity.joinedAt;
        int role;
        // Role is mapped by enum ordinal and shifted by one, so ordinal 0 becomes 1 and ordinal 2
        // becomes 3. A fourth enum constant would throw NoWhenBranchMatchedException until a case
        // is added.
        switch (entity.role.ordinal()) {
            case 0:
                role = 1;
                break;
            case 1:
                role = 2;
                break;
            case 2:
                role = 3;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        MemberOfGroup.MemberStatus status;
        // Status ordinal 0 is PENDING and 1 is JOINED. Any other ordinal throws.
        switch (entity.status.ordinal()) {
            case 0:
                status = MemberOfGroup.MemberStatus.PENDING;
                break;
            case 1:
                status = MemberOfGroup.MemberStatus.JOINED;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return new MemberOfGroup(userId, groupId, null, profile, joinedAt, role, status);
    }

    public static final Message messageFromNetwork(MessageNetworkEntity entity) {
        String messageId = entity.messageId;
        long messageTime = entity.messageTime;
        Long chatId = entity.chatId;
        Long groupId = entity.groupId;
        Long senderId = entity.senderId;
        double updatedAt = entity.updatedAt;
        double createdAt = entity.createdAt;
        boolean isRead = entity.isRead;
        boolean isIncoming = entity.isIncoming;
        boolean isEdited = entity.isEdited;
        String senderDeviceId = entity.encryptedContent;
        MessageContent content = entity.content;
        int type;
        // Message type ordinals 0 to 5 map to the ints 1 to 6. For example, ordinal 3 gives type
        // 4. New enum constants throw until a case is added here.
        switch (entity.type.ordinal()) {
            case 0:
                type = 1;
                break;
            case 1:
                type = 2;
                break;
            case 2:
                type = 3;
                break;
            case 3:
                type = 4;
                break;
            case 4:
                type = 5;
                break;
            case 5:
                type = 6;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        int status;
        // Status ordinals 0 to 3 map to 1 to 4 in the same shifted way.
        switch (entity.status.ordinal()) {
            case 0:
                status = 1;
                break;
            case 1:
                status = 2;
                break;
            case 2:
                status = 3;
                break;
            case 3:
                status = 4;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        String authorName = entity.authorName;
        boolean isForwarded = entity.isForwarded;
        return new Message(messageId, messageTime, authorName, isForwarded, entity.senderDeviceId, chatId, groupId, updatedAt,
                createdAt, isEdited, isRead, entity.isMine, senderDeviceId, content, type, status);
    }

    public static final PublicProfile profileFromNetwork(PublicProfileNetworkEntity entity) {
        // The final argument is always false for profiles that come from the network.
        return new PublicProfile(entity.id, entity.accountId, entity.firstName, entity.lastName, entity.avatar,
                entity.company, entity.email, entity.phone, entity.lastSeen, entity.timezone, entity.cameoId,
                entity.type, entity.isVerified, false);
    }

    public static final Account accountFromNetwork(AccountNetworkEntity entity) {
        int id = entity.id;
        String firstName = entity.firstName;
        String lastName = entity.lastName;
        MuteSettingsResponse.Schedule globalMuteSettings = entity.globalMuteSettings;
        boolean isGlobalMuteEnabled = entity.isGlobalMuteEnabled;
        String company = entity.company;
        String email = entity.email;
        String timezone = entity.timezone;
        String cameoId = entity.cameoId;
        Avatar profileImage = entity.profileImage;
        AccountType type = entity.type;
        PrivacySettingsNetworkEntity privacy = entity.privacySettings;
        PrivacySettings privacySettings;
        // A missing privacy block leaves privacySettings null instead of filling in default flags.
        if (privacy != null) {
            privacySettings = new PrivacySettings(privacy.showCompany, privacy.showEmail, privacy.showLocalTime,
                    privacy.showProfilePicture, privacy.showTitle);
        } else {
            privacySettings = null;
        }
        return new Account(id, firstName, lastName, globalMuteSettings, isGlobalMuteEnabled, company, email,
                timezone, cameoId, profileImage, type, privacySettings);
    }

    public static final MemberOfGroup toPlaceholderMember(ContactWithProfile contactWithProfile) {
        MemberOfGroup empty = MemberOfGroup.EMPTY;
        ProfileDbEntity profile = contactWithProfile.profile;
        // With no linked profile, the placeholder member gets user id 0 and a null public profile.
        // The Contact is always built from the contact row.
        long userId = profile != null ? profile.id : 0L;
        Contact contact = ContactConverter.toContact(contactWithProfile);
        ProfileDbEntity memberProfile = contactWithProfile.profile;
        // Starts from MemberOfGroup.EMPTY, so fields not passed here keep EMPTY's values as
        // selected by the mask 114.
        return MemberOfGroup.copy$default(empty, userId, 0L, contact,
                memberProfile != null ? ContactConverter.toPublicProfile(memberProfile) : null, 0, null, 114);
    }

    public static final Message toMessageModel(GroupMessageDbEntity message) {
        Message empty = Message.EMPTY;
        String messageId = message.messageId;
        long messageTime = message.messageTime;
        Long chatId = message.chatId;
        Long groupId = message.groupId;
        double createdAt = message.createdAt;
        boolean isRead = message.isRead;
        boolean isIncoming = message.isIncoming;
        boolean isEdited = message.isEdited;
        boolean isForwarded = message.isForwarded;
        int type = message.type;
        String messageText = message.text;
        // A null text becomes "", so MessageContent always holds a non-null string.
        String text = messageText == null ? "" : messageText;
        Long fileSize = message.fileSize;
        QuoteAttachment quoteAttachment = null;
        Attachment attachment;
        // A non-null fileSize takes priority. A row with both file and location columns maps to a
        // file attachment. Each missing file column falls back to "", 0 or false.
        if (fileSize != null) {
            String uti = message.uti == null ? "" : message.uti;
            String mime = message.mime == null ? "" : message.mime;
            Integer storedSize = message.size;
            int size = storedSize != null ? storedSize.intValue() : 0;
            String key = message.key == null ? "" : message.key;
            String fileName = message.fileName == null ? "" : message.fileName;
            String blurHash = message.blurHash == null ? "" : message.blurHash;
            Boolean storedIsVoice = message.isVoice;
            boolean isVoice = storedIsVoice != null ? storedIsVoice.booleanValue() : false;
            Integer storedState = message.state;
            int state = storedState != null ? storedState.intValue() : 0;
            String filePath = message.filePath != null ? message.filePath : "";
            attachment = new FileAttachment(size, state, fileSize, messageId, uti, mime, key, fileName, blurHash,
                    filePath, isVoice);
        } else if (message.locationId != null) {
            String locationName;
            String locationAddress;
            Double locationLat;
            Double locationLng;
            String locationImagePath;
            attachment = new LocationAttachment(message.messageId, message.locationId,
                    (locationName = message.locationName) == null ? "" : locationName,
                    (locationAddress = message.locationAddress) == null ? "" : locationAddress,
                    (locationLat = message.locationLat) != null ? locationLat.doubleValue() : 0.0,
                    (locationLng = message.locationLng) != null ? locationLng.doubleValue() : 0.0,
                    (locationImagePath = message.locationImagePath) != null ? locationImagePath : "");
        } else {
            attachment = null;
        }
        ChatType chatType = ChatType.GROUP;
        boolean contentIsForwarded = message.isForwarded;
        QuoteWithProfile quoteWithProfile = message.quote;
        QuoteMessageDbEntity quoteMessage;
        Quote quote;
        // A quote is built only when both the relation and its quoted message row exist. Its file
        // is preferred over its location, and with neither the quote carries no attachment. The
        // quote's author is always null here.
        if (quoteWithProfile != null && (quoteMessage = quoteWithProfile.quote) != null) {
            QuoteWithProfile quoted = message.quote;
            QuoteFileDbEntity quoteFile = quoted.file;
            if (quoteFile != null) {
                quoteAttachment = ContactConverter.toQuoteFileAttachment(quoteFile);
            } else {
                QuoteLocationDbEntity quoteLocation = quoted.location;
                if (quoteLocation != null) {
                    quoteAttachment = new QuoteLocation(quoteLocation.messageId, quoteLocation.locationId,
                            quoteLocation.name, quoteLocation.address, quoteLocation.lat, quoteLocation.lng,
                            quoteLocation.imagePath);
                }
            }
            quote = new Quote(quoteMessage.quoteMessageId, quoteMessage.parentMessageId, quoteMessage.timeSent, null,
                    quoteMessage.text, quoteAttachment);
        } else {
            quote = null;
        }
        // Copies from Message.EMPTY, so fields not set here keep EMPTY's values as chosen by the
        // mask. The content is always tagged ChatType.GROUP and keyed by groupId.
        return Message.copy$default(empty, messageId, messageTime, null, isForwarded, chatId, groupId, 0.0, createdAt,
                isEdited, isRead, message.isMine,
                new MessageContent(text, groupId, attachment, quote, chatType, "", contentIsForwarded), type, 20628);
    }

    public static final Message toPrivateMessage(MessageWithContent messageWithContent) {
        ChatEntity chat = messageWithContent.chat;
        Message empty = Message.EMPTY;
        // The first copy takes the header fields from the chat row. The second copy below adds the
        // content, so the message is assembled in two steps from Message.EMPTY.
        Message message = Message.copy$default(empty, chat.messageId, chat.messageTime, null, chat.isForwarded,
                chat.chatId, chat.groupId, 0.0, chat.createdAt, chat.isEdited, chat.isRead, chat.isMine, null,
                chat.type, 28820);
        Long chatId = messageWithContent.chat.chatId;
        TextMessageDbEntity textMessage = messageWithContent.textMessage;
        String text;
        // A missing text row or a null message both give "".
        if (textMessage == null || (text = textMessage.message) == null) {
            text = "";
        }
        FileDbEntity file = messageWithContent.file;
        QuoteLocation quoteLocation = null;
        Attachment attachment;
        // File beats location, and neither gives a null attachment. The file is converted by
        // ContactConverter.toFileAttachment, not field by field as in toMessageModel.
        if (file != null) {
            attachment = ContactConverter.toFileAttachment(file);
        } else {
            LocationDbEntity location = messageWithContent.location;
            if (location != null) {
                attachment = new LocationAttachment(location.messageId, location.locationId, location.name,
                        location.address, location.lat, location.lng, location.imagePath);
            } else {
                attachment = null;
            }
        }
        QuoteWithProfile quoteWithProfile = messageWithContent.quote;
        QuoteMessageDbEntity quoteMessage;
        Quote quote;
        // Same quote rules as toMessageModel. quoteLocation starts null, so a quote with neither
        // file nor location gets a null attachment.
        if (quoteWithProfile != null && (quoteMessage = quoteWithProfile.quote) != null) {
            QuoteWithProfile quoted = messageWithContent.quote;
            QuoteFileDbEntity quoteFile = quoted.file;
            QuoteAttachment quoteAttachment;
            if (quoteFile != null) {
                quoteAttachment = ContactConverter.toQuoteFileAttachment(quoteFile);
            } else {
                QuoteLocationDbEntity quotedLocation = quoted.location;
                if (quotedLocation != null) {
                    quoteLocation = new QuoteLocation(quotedLocation.messageId, quotedLocation.locationId,
                            quotedLocation.name, quotedLocation.address, quotedLocation.lat, quotedLocation.lng,
                            quotedLocation.imagePath);
                }
                quoteAttachment = quoteLocation;
            }
            quote = new Quote(quoteMessage.quoteMessageId, quoteMessage.parentMessageId, quoteMessage.timeSent, null,
                    quoteMessage.text, quoteAttachment);
        } else {
            quote = null;
        }
        ChatType chatType = ChatType.PRIVATE;
        boolean isForwarded = messageWithContent.chat.isForwarded;
        // The content is keyed by chatId and tagged ChatType.PRIVATE. The other arguments are
        // placeholders, and the mask 57343 decides which of them replace fields from the first
        // copy.
        return Message.copy$default(message, null, 0L, null, false, null, null, 0.0, 0.0, false, false, false,
                new MessageContent(text, chatId, attachment, quote, chatType, "", isForwarded), 0, 57343);
    }

    /** The names RequestInitialChatsUseCase maps an account by (My Notes' owner). */
    public static final PublicProfile toProfile(Account account) {
        // Delegates to toPublicProfile(Account).
        return toPublicProfile(account);
    }

    public static final Account toAccount(AccountNetworkEntity entity) {
        // Delegates to accountFromNetwork.
        return accountFromNetwork(entity);
    }

    /** The name the account use cases map an account to its profile row by. */
    public static final PublicProfile accountToProfile(Account account) {
        // Same result as toProfile. Both go through toPublicProfile(Account).
        return toPublicProfile(account);
    }

    public static final PublicProfile toPublicProfile(Account account) {
        long id = account.id;
        AccountType type = account.type;
        String firstName = account.firstName;
        String lastName = account.lastName;
        Avatar profileImage = account.profileImage;
        String company = account.company;
        String email = account.email;
        String timezone = account.timezone;
        String cameoId = account.cameoId;
        // An account-derived profile gets an empty account id, no phone and lastSeen 0. It is
        // always true in the slot that profileFromNetwork fills from isVerified.
        return new PublicProfile(id, "", firstName, lastName, profileImage, company, email, null, 0L, timezone,
                cameoId, type, true, false);
    }

    /**
     * quoteId becomes both the Quote's id and the message id inside its attachment. The quoted
     * message id and time come from the stored chat row.
     */
    public static final Quote toMessageWithAttachment(QuoteMessageWithEntity entity, String quoteId) {
        ChatEntity message = entity.message;
        String messageId = message.messageId;
        long messageTime = message.messageTime;
        TextMessageDbEntity textMessage = entity.text;
        String text;
        // A missing text row or a null text both give "".
        if (textMessage == null || (text = textMessage.message) == null) {
            text = "";
        }
        FileDbEntity file = entity.file;
        QuoteAttachment attachment;
        // File beats location, and a quote with neither has a null attachment.
        if (file != null) {
            attachment = new QuoteFileAttachment(file.duration, file.state, file.size, quoteId, file.uti,
                    file.mimeType, file.key, file.name, file.blurHash, file.filePath, file.isVoice);
        } else {
            LocationDbEntity location = entity.location;
            if (location != null) {
                attachment = new QuoteLocation(quoteId, location.locationId, location.name, location.address,
                        location.lat, location.lng, location.imagePath);
            } else {
                attachment = null;
            }
        }
        ProfileShortDbEntity author = entity.author;
        // The author is passed through as stored and may be null if the relation has none.
        return new Quote(quoteId, messageId, messageTime, author, text, attachment);
    }

    public static final GroupUiEntity toGroupUi(Group group) {
        long id = group.id;
        String name = group.name;
        String description = group.description;
        Avatar avatar = group.avatar;
        Iterable members = group.members;
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(members, 10));
        for (MemberOfGroup member : (Iterable<MemberOfGroup>) members) {
            // Each member goes through toMemberUi, so the UI list keeps the model's order and
            // size.
            list.add(toMemberUi(member));
        }
        AccountType accountType = group.accountType;
        Boolean muted = group.muted;
        Long mutedTill = group.mutedTill;
        int type = group.type;
        return new GroupUiEntity(id, name, description, avatar, list, accountType, muted, mutedTill, type);
    }

    public static final MemberGroupEntity toMemberUi(MemberOfGroup member) {
        // Both UI flags always start false here, whatever the member's state.
        return new MemberGroupEntity(member.userId, member.contact, member.profile, false, false, member.role,
                member.status);
    }

    /** The name the contacts list maps a stored contact to its row by (ViewStateRenderer). */
    public static final ContactUiEntity toContactUiEntity(ContactWithProfile contactWithProfile) {
        // Delegates to toChatSummary.
        return toChatSummary(contactWithProfile);
    }

    public static final ContactUiEntity toChatSummary(ContactWithProfile contactWithProfile) {
        ContactsDbEntity contact = contactWithProfile.contact;
        String contactId = contact.contactId;
        ProfileDbEntity profile = contactWithProfile.profile;
        Object firstPhone = null;
        Avatar avatar;
        String imageUrl;
        // The image is the avatar's cover URL, or null when there is no profile or no avatar.
        if (profile != null && (avatar = profile.avatar) != null) {
            imageUrl = avatar.cover;
        } else {
            imageUrl = null;
        }
        boolean hasProfile = profile != null;
        String id = contact.id;
        String displayName = contact.displayName;
        Long profileId = profile != null ? Long.valueOf(profile.id) : null;
        Iterable phones = contactWithProfile.contact.phones;
        // Lists are read by index without creating an iterator. Any other Iterable takes its first
        // element. With no phones, the phone stays null.
        if (phones instanceof List) {
            List phoneList = (List) phones;
            if (!phoneList.isEmpty()) {
                firstPhone = phoneList.get(0);
            }
        } else {
            Iterator iterator = phones.iterator();
            if (iterator.hasNext()) {
                firstPhone = iterator.next();
            }
        }
        // The cast assumes the phone entries are Strings. A different element type would throw
        // ClassCastException here.
        String phone = (String) firstPhone;
        return new ContactUiEntity(contactId, imageUrl, hasProfile, displayName, id, profileId, phone);
    }

    public static final PreviewEntity toChatListItem(StatusSource item, ResourceSource resourceProvider) {
        // Only two row types are handled. Any other StatusSource returns null, so callers must
        // expect a null preview.
        boolean isPrivateChat = item instanceof ChatSummaryDbEntityNoAvatar;
        String empty = "";
        String time = null;
        PreviewEntity preview = null;
        if (isPrivateChat) {
            ChatSummaryDbEntityNoAvatar summary = (ChatSummaryDbEntityNoAvatar) item;
            long chatId = summary.chatId;
            ProfileShortDbEntity profile = summary.profile;
            Avatar avatar = profile.avatar;
            String image;
            if (avatar == null || (image = avatar.cover) == null) {
                image = "";
            }
            long profileId = profile.id;
            Boolean deleted = profile.isDeleted;
            boolean isDeletedProfile = deleted != null ? deleted.booleanValue() : false;
            Boolean muted = summary.muted;
            boolean isMuted = muted != null ? muted.booleanValue() : false;
            Boolean profileDeleted = summary.profile.isDeleted;
            Boolean trueValue = Boolean.TRUE;
            // The red colour and the deleted-account label follow the same test on
            // profile.isDeleted, so they always change together.
            int nameTextColor = vf.j_2.a(profileDeleted, trueValue) ? R.color.colorSystemRed
                    : R.color.colorLabelPrimary;
            String name = vf.j_2.a(summary.profile.isDeleted, trueValue)
                    ? resourceProvider.getString(R.string.deleted_account) : summary.profile.name.toString();
            String messageText = summary.messageText;
            String lastMessage;
            // Fallback chain for the preview text: the message text if non-empty, then "audio
            // message" for a recorded attachment, then the attachment type's description, then the
            // location description, then "no messages".
            if (messageText != null && messageText.length() != 0) {
                lastMessage = summary.messageText;
            } else {
                int descriptionRes;
                if (summary.messageAttachmentType != null) {
                    if (vf.j_2.a(summary.messageAttachmentIsRecord, trueValue)) {
                        lastMessage = resourceProvider.getString(R.string.audio_message);
                    } else {
                        descriptionRes = AttachmentUtils.descriptionResource(
                                AttachmentHelper.resolveType(summary.messageAttachmentType));
                        lastMessage = resourceProvider.getString(descriptionRes);
                    }
                } else {
                    String locationId = summary.messageLocationId;
                    descriptionRes = locationId != null && locationId.length() != 0 ? R.string.location_description
                            : R.string.no_messages;
                    lastMessage = resourceProvider.getString(descriptionRes);
                }
            }
            // The "sent by me" state shows only while nothing is unread. With 2 unread messages it
            // is false even if the last message is mine.
            boolean isLastMessageFromMe = summary.isLastMessageFromMe && summary.messagesUnread == 0;
            int messagesUnread = summary.messagesUnread;
            // A positive count is shown as digits, so 3 gives "3". Zero gives "".
            String unreadCount = messagesUnread > 0 ? String.valueOf(messagesUnread) : empty;
            Number sentTime = summary.messageSentTime;
            if (sentTime != null) {
                long seconds = sentTime.longValue();
                // Sent time is stored in seconds and converted to millis for formatTimestamp. With
                // no sent time, the time stays null.
                time = formatTimestamp(TimeUnit.SECONDS.toMillis(seconds), resourceProvider);
            }
            boolean isPinned = summary.pinned;
            int mute = vf.j_2.a(summary.muted, trueValue) ? R.drawable.ic_mute_chat : 0;
            int pin = summary.pinned ? R.drawable.ic_pinned : 0;
            // The last-message line shows when any message field is present, even when the text
            // itself is a fallback string.
            boolean showLastMessage = summary.messageText != null || summary.messageLocationId != null
                    || summary.messageSentTime != null || summary.messageAttachmentType != null;
            preview = new ChatPreviewUiEntity(chatId, profileId, isDeletedProfile, isMuted, image, name, lastMessage,
                    isLastMessageFromMe, unreadCount, time, showLastMessage, isPinned, mute, pin, nameTextColor);
        } else if (item instanceof GroupPreviewDbEntity) {
            GroupPreviewDbEntity group = (GroupPreviewDbEntity) item;
            long chatId = group.chatId;
            String chatName = group.chatName;
            String storedThumb = group.thumb;
            String thumb = storedThumb == null ? "" : storedThumb;
            // The author is shown as "you" when the last message is from this user.
            String author = group.isLastMessageFromMe ? resourceProvider.getString(R.string.you) : group.getAuthorName();
            boolean showLastMessageAuthor = group.messageText != null;
            Boolean muted = group.muted;
            boolean isMuted = muted != null ? muted.booleanValue() : false;
            int messagesUnread = group.messagesUnread;
            // Any non-zero count is shown, and zero gives "".
            String unreadCount = messagesUnread != 0 ? String.valueOf(messagesUnread) : empty;
            // The count is hidden only when the last message is mine and nothing is unread.
            boolean showUnreadCount = !group.isLastMessageFromMe || group.messagesUnread != 0;
            int textRes;
            String lastMessage;
            // An event message takes priority and always shows the event label, even if text is
            // present. Otherwise the same fallback chain as the private branch applies.
            if (group.messageEventId != null) {
                textRes = R.string.event;
                lastMessage = resourceProvider.getString(textRes);
            } else {
                String messageText = group.messageText;
                if (messageText != null && messageText.length() != 0) {
                    lastMessage = group.messageText;
                } else {
                    if (group.messageAttachmentType != null) {
                        if (vf.j_2.a(group.messageAttachmentIsRecord, Boolean.TRUE)) {
                            textRes = R.string.audio_message;
                        } else {
                            textRes = AttachmentUtils.descriptionResource(
                                    AttachmentHelper.resolveType(group.messageAttachmentType));
                        }
                    } else {
                        String locationId = group.messageLocationId;
                        textRes = locationId != null && locationId.length() != 0 ? R.string.location_description
                                : R.string.no_messages;
                    }
                    lastMessage = resourceProvider.getString(textRes);
                }
            }
            Long sentTime = group.messageSentTime;
            // Zero or negative times are treated like a missing time and leave the label null.
            String formattedTime = sentTime != null && sentTime.longValue() > 0L
                    ? formatTimestamp(TimeUnit.SECONDS.toMillis(group.messageSentTime.longValue()), resourceProvider)
                    : time;
            int mute = vf.j_2.a(group.muted, Boolean.TRUE) ? R.drawable.ic_mute_chat : 0;
            boolean isPinned = group.pinned;
            // Type 2 is the value this preview treats as My Notes.
            boolean myNotes = group.type == 2;
            int pin = isPinned ? R.drawable.ic_pinned : 0;
            boolean isLastMessageRead = group.isLastMessageFromMe && group.messagesUnread == 0;
            preview = new GroupPreviewUiEntity(chatId, thumb, chatName, isMuted, author, showLastMessageAuthor,
                    unreadCount, showUnreadCount, isLastMessageRead, lastMessage, formattedTime, isPinned, myNotes,
                    mute, pin);
        }
        return preview;
    }

    @Override
    public Object zza() {
        List list = oa.g1_2.a;
        // The chained call's result is narrowed to int and then autoboxed to an Integer to fit the
        // Object return type.
        return (int) ea.k9_2.u.zza().zzb();
    }

    // sRGB transfer function from a linear component in [0, 1] to an 8-bit channel value.
    public static long delinearized(double linear) {
        // Inputs are clamped first, so -0.2 becomes 0 and 1.3 becomes 255. Values up to 0.0031308
        // use the linear segment, and larger ones use the power segment with exponent 1/2.4.
        double clamped = Math.max(0.0, Math.min(1.0, linear));
        // For 0.5: 0.5^(1/2.4) ≈ 0.74915, ×1.055 − 0.055 ≈ 0.73536, ×255 ≈ 187.52, and +0.5 then
        // truncation gives 188. Adding 0.5 before the long cast rounds to the nearest integer
        // because the value is never negative.
        return (long) ((clamped <= 0.0031308 ? clamped * 12.92
                : Math.pow(clamped, 0.4166666666666667) * 1.055 - 0.055) * 255.0 + 0.5);
    }

    // Inverse sRGB transfer function from an 8-bit channel value to a linear component.
    public static double linearized(long channel) {
        // No clamping is applied, so a channel above 255 yields more than 1.0.
        double normalized = channel / 255.0;
        // The 0.04045 threshold matches the linear segment of delinearized. For example, channel
        // 10 gives 0.0392 / 12.92 ≈ 0.00304. Channel 188 gives ((0.73725 + 0.055) / 1.055)^2.4 ≈
        // 0.503, which roughly undoes delinearized(0.5).
        if (normalized <= 0.04045) {
            return normalized / 12.92;
        }
        return Math.pow((normalized + 0.055) / 1.055, 2.4);
    }

    public static double signedPow(double base, double exponent) {
        // Raises the magnitude and then restores the sign, so a negative base with a fractional
        // exponent gives a real result instead of NaN. For example, signedPow(-8, 1.0/3) is about
        // -2.
        return Math.copySign(Math.pow(Math.abs(base), exponent), base);
    }
}

/*
 * Turns rows read from ChatSyncStore into MessageItem values for a chat screen, in two forms.
 * toListItemsDetailed, which getMessages calls, maps group rows and wraps messages from others
 * with their sender. toListItems maps plain rows and never wraps them. Each method reads one page
 * by chat id, a since value and a limit, walks the rows in the store's order and picks one item
 * kind per row by testing fields in a fixed order. The first match wins, and a row that matches
 * none becomes an empty TextMessage. Outgoing status and attachment kind are resolved the same way
 * in both methods.
 */
package app.chat;

import app.chat.dao.ChatSyncStore;

import app.chat.model.EventWithMessage;
import app.chat.model.GroupMessageWithContentDbEntity;
import app.chat.model.MessageWithContent;
import app.chat.model.ParticipantEventWithProfile;

import app.conversation.message.AudioMessage;
import app.conversation.message.DocumentMessage;
import app.conversation.message.EmptyMessage;
import app.conversation.message.EntryComparator;
import app.conversation.message.EntryKeySelector;
import app.conversation.message.EntryValueSelector;
import app.conversation.message.EventMessage;
import app.conversation.message.GroupAudioMessage;
import app.conversation.message.GroupDocumentMessage;
import app.conversation.message.GroupEmptyMessage;
import app.conversation.message.GroupEventMessage;
import app.conversation.message.GroupImageMessage;
import app.conversation.message.GroupLocationMessage;
import app.conversation.message.GroupSender;
import app.conversation.message.GroupTextMessage;
import app.conversation.message.GroupVideoMessage;
import app.conversation.message.ImageMessage;
import app.conversation.message.LocationMessage;
import app.conversation.message.MessageItem;
import app.conversation.message.MessageProperties;
import app.conversation.message.NotHiddenSelector;
import app.conversation.message.SystemMessage;
import app.conversation.message.TextMessage;
import app.conversation.message.ToSummaryMapper;
import app.conversation.message.VideoMessage;

import app.data.repository.ProfileRepository;

import app.event.JoinEventStatus;

import app.events.db.EventDbEntity;

import app.location.Location2;

import app.media.MessageMapper;

import app.notifications.support.PendingIdQueues;

import app.resources.ResourceSource;

import chat.attachment.AttachmentUtils;

import chat.db.entity.AccountEntity;

import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.TransformingSequence;

import dbentity.ProfileShortDbEntity;

import enums.ActionType;

import kotlin.NoWhenBranchMatchedException;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.data.entity.accounts.Avatar;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.DropTakeSequence;
import kotlin.sequences.TakeSequence;
import kotlin.sequences.SequencesKt;

/**
 * Holds the store, the profile repository and the resource source given at construction. The
 * mapping methods read messageDao and resourceProvider and write no field.
 */
public final class MessageItemMapper {

   public static final Companion Companion = new Companion();

   /**
    * Source of both page queries: listChatsInRange for group rows and listMessagesSince for plain
    * rows.
    */
   public final ChatSyncStore messageDao;
   public final ProfileRepository profilesRepository;
   /**
    * Used to format system messages and to supply the fallback location name.
    */
   public final ResourceSource resourceProvider;
   public final TreeSet<MessageItem> sortedItems;

   /**
    * Each argument is checked for null first, so a null throws before any field is set.
    */
   public MessageItemMapper(ChatSyncStore messageDao, ProfileRepository profilesRepository, ResourceSource resourceProvider, PendingIdQueues activeChatObserver) {
      Intrinsics.checkNotNullParameter(messageDao, "messageDao");
      Intrinsics.checkNotNullParameter(profilesRepository, "profilesRepository");
      Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
      Intrinsics.checkNotNullParameter(activeChatObserver, "activeChatObserver");
      this.messageDao = messageDao;
      this.profilesRepository = profilesRepository;
      this.resourceProvider = resourceProvider;
      this.sortedItems = new TreeSet<>();
   }

   public static final class Companion {
   }

   /**
    * One page of the group chat as its paging source asks for it: the detailed items, with their
    * senders.
    */
   public final ArrayList<MessageItem> getMessages(long chatId, double since, int limit) {
      return toListItemsDetailed(chatId, since, limit);
   }

   /**
    * Reads up to limit group rows for chatId from since and maps each row to exactly one item,
    * keeping the store's order. Items from others are wrapped with a GroupSender, except system
    * messages and rows that fall through to the final empty text, which stay unwrapped.
    */
   public final ArrayList<MessageItem> toListItemsDetailed(long chatId, double since, int limit) {
      Iterable messages = this.messageDao.listChatsInRange(chatId, since, limit);
      // Presizes the list to the row count when the store returns a collection, otherwise to 10;
      // the list grows as needed either way.
      ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(messages, 10));
      Iterator messageIter = messages.iterator();
      while (messageIter.hasNext()) {
         MessageItem messageItem;
         GroupMessageWithContentDbEntity it = (GroupMessageWithContentDbEntity) messageIter.next();
         ResourceSource resources = this.resourceProvider;
         // Guards the row and the resource source, so a null row from the store throws here rather
         // than inside a branch below.
         Intrinsics.checkNotNullParameter(it, "<this>");
         Intrinsics.checkNotNullParameter(resources, "resourceProvider");
         // Branch order matters: a row with a system message is shown as one even if it also
         // carries text or an attachment, and an event takes precedence over every content field
         // tested after it.
         if (it.systemMessage != null) {
            String formatted = MessageMapper.formatSystemMessage(it.systemMessage, resources);
            String text;
            if (formatted == null) {
               text = "";
            } else {
               text = formatted;
            }
            // System items take id and sentAt from the row but are never marked own or seen; the
            // last argument is passed to copy as given.
            MessageProperties props = MessageProperties.copy(MessageProperties.DEFAULT, it.id, it.sentAt, false, false, 4090);
            messageItem = new SystemMessage(text, props);
         } else if (it.event != null) {
            EventWithMessage entity = it.event;
            EventDbEntity event = entity.event;
            long eventId = event.id;
            // The preview URL is preferred; without it the full URL is used, and with neither the
            // avatar URL is empty rather than null.
            Avatar avatar = event.avatar;
            String avatarUrl = avatar.previewUrl;
            if (avatarUrl == null) {
               avatarUrl = avatar.url;
               if (avatarUrl == null) {
                  avatarUrl = "";
               }
            }
            String title = event.title;
            JoinEventStatus joinStatus = event.joinStatus;
            Location2 location = event.location;
            String streamingUrl = event.streamingUrl;
            List<ParticipantEventWithProfile> participantEvents = entity.participants;
            Intrinsics.checkNotNullParameter(participantEvents, "<this>");

            // participant summary: sorted, mapped to profiles, filtered, limited and mapped again
            Sequence participantSequence = CollectionsKt.asSequence(participantEvents);
            // Sorting a sequence reads every participant first, so the later take(3) limits only
            // what is mapped afterwards, not what is sorted.
            EntryComparator comparator = new EntryComparator();
            Sequence sortedParticipants = SequencesKt.sortedWith(participantSequence, comparator);
            TransformingSequence keys = new TransformingSequence(sortedParticipants, EntryValueSelector.INSTANCE);
            // filterNotNull drops participants whose selected value is null, so they neither
            // appear in the summary nor use one of the three slots.
            Sequence nonNullKeys = SequencesKt.filterNotNull(keys);
            FilteringSequence visibleParticipants = new FilteringSequence(nonNullKeys, true, NotHiddenSelector.INSTANCE);
            Sequence limitedParticipants;
            // take on a DropTakeSequence folds the limit into it; any other sequence is wrapped in
            // a TakeSequence that stops after three elements.
            if ((Object) visibleParticipants instanceof DropTakeSequence) {
               limitedParticipants = ((DropTakeSequence) (Object) visibleParticipants).take(3);
            } else {
               limitedParticipants = new TakeSequence(visibleParticipants, 3);
            }
            // Hidden (deleted) profiles are dropped before the limit, so up to three shown ones remain.
            List summary = CollectionsKt.optimizeReadOnlyList(SequencesKt.toMutableList(new TransformingSequence(limitedParticipants, ToSummaryMapper.INSTANCE)));

            // The count runs over the full, unsorted participant list and counts only attending
            // entries, so it can differ from the summary size. Example: with five participants,
            // four of them attending and one removed by the filters above, the summary holds three
            // entries and numParticipants is 4.
            Iterable participantItems = it.event.participants;
            ArrayList participants = new ArrayList();
            Iterator participantIter = participantItems.iterator();
            while (participantIter.hasNext()) {
               Object e = participantIter.next();
               ParticipantEventWithProfile participantEvent = (ParticipantEventWithProfile) e;
               if (participantEvent.participant.attending) {
                  participants.add(e);
               }
            }
            int numParticipants = participants.size();
            EventDbEntity eventData = it.event.event;
            long startMilli = eventData.startMillis;
            int accessLevel = eventData.accessLevel;
            // Event items take the full row properties, unlike the system and empty branches,
            // which build theirs from DEFAULT.
            MessageProperties props = MessageMapper.toMessageProperties(it, resources);
            EventMessage eventMessage = new EventMessage(eventId, avatarUrl, title, startMilli, joinStatus, accessLevel, location, streamingUrl, summary, numParticipants, props);
            // Own events stay a bare EventMessage; others get a GroupEventMessage whose sender is
            // null when the row has no sender profile.
            if (it.isOwn) {
               messageItem = eventMessage;
            } else {
               ProfileShortDbEntity entity2 = it.sender;
               GroupSender groupSender = null;
               if (entity2 != null) {
                  groupSender = MessageMapper.toAccount(entity2);
               }
               messageItem = new GroupEventMessage(groupSender, eventMessage);
            }
         } else if (it.empty) {
            // Empty items carry no id, only sentAt, ownership and seen state copied onto DEFAULT.
            MessageProperties props = MessageProperties.copy(MessageProperties.DEFAULT, null, it.sentAt, it.isOwn, it.seen, 4043);
            EmptyMessage emptyMessage = new EmptyMessage(props);
            messageItem = emptyMessage;
            if (!it.isOwn) {
               ProfileShortDbEntity entity = it.sender;
               GroupSender groupSender = null;
               if (entity != null) {
                  groupSender = MessageMapper.toAccount(entity);
               }
               messageItem = new GroupEmptyMessage(groupSender, emptyMessage);
            }
         } else if (it.text != null) {
            TextMessage textMessage = new TextMessage(it.text, MessageMapper.toMessageProperties(it, resources));
            messageItem = textMessage;
            if (!it.isOwn) {
               ProfileShortDbEntity entity = it.sender;
               GroupSender groupSender = null;
               if (entity != null) {
                  groupSender = MessageMapper.toAccount(entity);
               }
               messageItem = new GroupTextMessage(groupSender, textMessage);
            }
         } else if (Intrinsics.areEqual(it.voice, Boolean.TRUE)) {
            boolean isOutgoing;
            String voicePath = it.path;
            String path;
            if (voicePath == null) {
               path = "";
            } else {
               path = voicePath;
            }
            // A missing duration becomes 0 instead of failing on unboxing.
            Integer length = it.duration;
            int duration;
            if (length != null) {
               duration = length;
            } else {
               duration = 0;
            }
            // Only status ordinal 2 marks the clip outgoing. Ordinals 0, 1 and 3 do not, and any
            // other ordinal throws NoWhenBranchMatchedException, which ends the mapping of the
            // whole page.
            switch (ActionType.ordinal(it.status)) {
               case 0:
               case 1:
                  isOutgoing = false;
                  break;
               case 2:
                  isOutgoing = true;
                  break;
               case 3:
                  isOutgoing = false;
                  break;
               default:
                  throw new NoWhenBranchMatchedException();
            }
            AudioMessage audioMessage = new AudioMessage(path, duration, isOutgoing, MessageMapper.toMessageProperties(it, resources));
            messageItem = audioMessage;
            if (!it.isOwn) {
               ProfileShortDbEntity entity = it.sender;
               GroupSender groupSender = null;
               if (entity != null) {
                  groupSender = MessageMapper.toAccount(entity);
               }
               messageItem = new GroupAudioMessage(groupSender, audioMessage);
            }
         } else if (it.location != null) {
            // Each missing coordinate becomes 0.0, so a row with a location but no coordinates
            // maps to 0.0, 0.0.
            double latitude;
            Double lat = it.latitude;
            if (lat != null) {
               latitude = lat;
            } else {
               latitude = 0.0;
            }
            double longitude = 0.0;
            Double lon = it.longitude;
            if (lon != null) {
               longitude = lon;
            }
            String name = it.locationName;
            boolean noName;
            // Null and empty names are treated alike: both fall back to the localized my_location
            // string.
            if (name != null && name.length() != 0) {
               noName = false;
            } else {
               noName = true;
            }
            String locationName;
            if (noName) {
               locationName = resources.getFormattedString(R.string.my_location);
            } else {
               locationName = it.locationName;
            }
            String addressValue = it.address;
            String address;
            if (addressValue == null) {
               address = "";
            } else {
               address = addressValue;
            }
            String imageValue = it.locationImageUrl;
            String imageUrl;
            if (imageValue == null) {
               imageUrl = "";
            } else {
               imageUrl = imageValue;
            }
            LocationMessage locationMessage = new LocationMessage(latitude, longitude, imageUrl, locationName, address, MessageMapper.toMessageProperties(it, resources));
            messageItem = locationMessage;
            if (!it.isOwn) {
               ProfileShortDbEntity entity = it.sender;
               GroupSender groupSender = null;
               if (entity != null) {
                  groupSender = MessageMapper.toAccount(entity);
               }
               messageItem = new GroupLocationMessage(groupSender, locationMessage);
            }
         } else if (it.attachment != null) {
            String mimeType = it.mimeType;
            // The attachment kind comes from the MIME type. Ordinal 0 maps to an image, 2 to a
            // video, and every other ordinal, including 1, to a document.
            switch (ActionType.ordinal(AttachmentUtils.helper.getType(mimeType))) {
               case 0:
                  // A null path or thumbnail becomes an empty string, so the image item gets
                  // non-null values.
                  String imagePath = it.path;
                  if (imagePath == null) {
                     imagePath = "";
                  }
                  String imageThumbnail = it.thumbnail;
                  if (imageThumbnail == null) {
                     imageThumbnail = "";
                  }
                  ImageMessage imageMessage = new ImageMessage(imagePath, imageThumbnail, MessageMapper.toMessageProperties(it, resources));
                  messageItem = imageMessage;
                  if (!it.isOwn) {
                     ProfileShortDbEntity entity = it.sender;
                     GroupSender groupSender = null;
                     if (entity != null) {
                        groupSender = MessageMapper.toAccount(entity);
                     }
                     messageItem = new GroupImageMessage(groupSender, imageMessage);
                  }
                  break;

               case 2:
                  String videoPath = it.path;
                  if (videoPath == null) {
                     videoPath = "";
                  }
                  String videoThumbnail = it.thumbnail;
                  if (videoThumbnail == null) {
                     videoThumbnail = "";
                  }
                  VideoMessage videoMessage = new VideoMessage(videoPath, videoThumbnail, MessageMapper.toMessageProperties(it, resources));
                  messageItem = videoMessage;
                  if (!it.isOwn) {
                     ProfileShortDbEntity entity = it.sender;
                     GroupSender groupSender = null;
                     if (entity != null) {
                        groupSender = MessageMapper.toAccount(entity);
                     }
                     messageItem = new GroupVideoMessage(groupSender, videoMessage);
                  }
                  break;

               default:
                  String fileName1 = it.fileName;
                  String fileName;
                  if (fileName1 == null) {
                     fileName = "";
                  } else {
                     fileName = fileName1;
                  }
                  String srcFile1 = it.path;
                  String filePath;
                  if (srcFile1 == null) {
                     filePath = "";
                  } else {
                     filePath = srcFile1;
                  }
                  String documentMimeType = it.mimeType;
                  if (documentMimeType == null) {
                     documentMimeType = "";
                  }
                  // The nullable Integer size widens to long, and a missing size becomes 0.
                  Integer fileSize1 = it.size;
                  long fileSize;
                  if (fileSize1 == null) {
                     fileSize = 0L;
                  } else {
                     fileSize = fileSize1.intValue();
                  }
                  boolean isOutgoing;
                  // Same outgoing rule as for voice clips: only ordinal 2 is outgoing, and an
                  // ordinal outside 0 to 3 throws.
                  switch (ActionType.ordinal(it.status)) {
                     case 2:
                        isOutgoing = true;
                        break;
                     case 0:
                     case 1:
                     case 3:
                        isOutgoing = false;
                        break;
                     default:
                        throw new NoWhenBranchMatchedException();
                  }
                  DocumentMessage documentMessage = new DocumentMessage(fileName, documentMimeType, filePath, isOutgoing, fileSize, MessageMapper.toMessageProperties(it, resources));
                  messageItem = documentMessage;
                  if (!it.isOwn) {
                     ProfileShortDbEntity entity = it.sender;
                     GroupSender groupSender = null;
                     if (entity != null) {
                        groupSender = MessageMapper.toAccount(entity);
                     }
                     messageItem = new GroupDocumentMessage(groupSender, documentMessage);
                  }
                  break;
            }
         } else {
            // A row that matches no branch still yields an item, so the list keeps one entry per
            // row. This item is never wrapped with a sender.
            messageItem = new TextMessage("", MessageMapper.toMessageProperties(it, resources));
         }
         items.add(messageItem);
      }

      return items;
   }



   /**
    * Maps plain rows with the same branch rules as the detailed mapping, but with no event branch
    * and no sender wrapping. Text, location and attachment values are read from nested objects
    * instead of flat columns. Properties come from MessageMapper.toMessageItem rather than
    * toMessageProperties.
    */
   public final ArrayList<MessageItem> toListItems(long chatId, double since, int limit) {

      // The page is bounded by since and limit, and the result keeps the rows in the order the
      // store returns them.
      Iterable messages = this.messageDao.listMessagesSince(chatId, since, limit);
      ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(messages, 10));
      Iterator messageIter = messages.iterator();

      while (messageIter.hasNext()) {
         MessageWithContent message = (MessageWithContent) messageIter.next();
         MessageItem messageItem;
         ResourceSource resources = resourceProvider;
         Intrinsics.checkNotNullParameter(message, "<this>");
         Intrinsics.checkNotNullParameter(resources, "resourceProvider");

         // System messages take precedence over every other field, as in the detailed mapping; a
         // null formatted text becomes empty.
         if (message.systemMessage != null) {
            String text = MessageMapper.formatSystemMessage(message.systemMessage, resources);
            if (text == null) {
               text = "";
            }
            MessageProperties properties = MessageProperties.copy(MessageProperties.DEFAULT,
                  message.message.id, message.message.sentAt, false, false, 4090);
            messageItem = new SystemMessage(text, properties);
         } else if (message.message.empty) {
            MessageProperties properties = (MessageProperties.copy(MessageProperties.DEFAULT, null, message.message.sentAt,
                  message.message.isOwn, message.message.seen, 4043));
            messageItem = new EmptyMessage(properties);
         } else if ((message.attachment != null) && message.attachment.voice) {
            AccountEntity attachment = message.attachment;
            String filePath = attachment.path;
            int duration = attachment.duration;

            // isOutgoing starts true, and only the ordinal 2 branch leaves it unchanged. Ordinals
            // 0, 1 and 3 clear it, and anything else throws.
            boolean isOutgoing = true;
            switch (ActionType.ordinal(message.message.status)) {
               case 0: case 1:
                  isOutgoing = false;
                  break;
               case 2:
                  break;
               case 3:
                  isOutgoing = false;
                  break;
               default:
                  throw new NoWhenBranchMatchedException();
            }

            messageItem = new AudioMessage(filePath, duration, isOutgoing, MessageMapper.toMessageItem(message, resources));

         } else if (message.text != null) {
            String text = message.text.text;
            MessageProperties properties = MessageMapper.toMessageItem(message, resources);
            messageItem = new TextMessage(text, properties);
         } else if (message.location != null) {
            double latitude = message.location.latitude;
            double longitude = message.location.longitude;

            String locationName = message.location.name;
            // Only an empty name is replaced by the localized my_location string; the address and
            // image URL are passed through as stored.
            if (locationName.length() == 0) {
               locationName = resources.getFormattedString(R.string.my_location);
            }
            String address = message.location.address;
            String imageUrl = message.location.imageUrl;
            MessageProperties properties = MessageMapper.toMessageItem(message, resources);
            messageItem = new LocationMessage(latitude, longitude,
                  imageUrl, locationName,
                  address, properties);

         } else if (message.attachment != null) {
            // Same MIME-based choice as the detailed mapping: ordinal 0 gives an image, 2 a video,
            // and anything else a document.
            int statusCode = AttachmentUtils.helper.getType(message.attachment.mimeType);
            String imageUrl;
            String path;
            long size;
            boolean isOutgoing;

            switch (ActionType.ordinal(statusCode)) {
               case 0:
                  path = message.attachment.path;
                  imageUrl = message.attachment.thumbnail;

                  // Path and thumbnail are passed as stored, without the empty-string defaults of
                  // the detailed mapping.
                  messageItem = new ImageMessage(path, imageUrl,
                        MessageMapper.toMessageItem(message, resources));
                  break;
               case 2:
                  path = message.attachment.path;
                  imageUrl = message.attachment.thumbnail;

                  messageItem = new VideoMessage(path, imageUrl,
                        MessageMapper.toMessageItem(message, resources));
                  break;
               default:
                  String fileName = message.attachment.fileName;
                  path = message.attachment.path;
                  String mimeType = message.attachment.mimeType;
                  size = message.attachment.size;

                  // Document direction follows the shared rule: ordinal 2 is outgoing, 0, 1 and 3
                  // are not, and other values throw.
                  switch (ActionType.ordinal(message.message.status)) {
                     case 0:
                     case 1:
                     case 3:
                        isOutgoing = false;
                        break;
                     case 2:
                        isOutgoing = true;
                        break;
                     default:
                        throw new NoWhenBranchMatchedException();
                  }

                  messageItem = new DocumentMessage(fileName,
                        mimeType, path,
                        isOutgoing, size,
                        MessageMapper.toMessageItem(message, resources));
                  break;
            }

         } else {
            // Fallback for rows with none of the tested contents, so every row still yields one
            // item.
            messageItem = new TextMessage("",
                  MessageMapper.toMessageItem(message, resources));
         }

         items.add(messageItem);
      }

      return items;
   }

}

/*
 * Turns stored chat rows into display values. Group-message rows and message rows become
 * MessageProperties through the same steps, quotes become preview text, system-message rows become
 * localized sentences, and profiles become GroupSender values. All user-facing text is fetched
 * through the ResourceSource that is passed in. Missing names, quotes and avatars fall back to a
 * resource string or an empty string. The class also holds image-type constants, a type-code
 * remap, attribute id arrays, a flag-reading getValue and a pass-through transcode. The mapping
 * methods are static and keep no state.
 */
package app.media;

import flags.Flag;
import flags.FlagHolder;

import chat.db.entity.QuoteFileDbEntity;
import chat.db.entity.QuoteDbEntity;

import dbentity.PersonName;
import dbentity.ProfileShortDbEntity;

import app.chat.model.GroupMessageWithContentDbEntity;
import app.chat.model.MessageWithContent;
import app.chat.model.SystemMessageWithProfileDbEntity;

import app.conversation.message.GroupSender;
import app.conversation.message.MessageProperties;

import app.resources.ResourceSource;

import chat.attachment.AttachmentUtils;

import mime.AttachmentHelper;

import quote.QuoteState;
import quote.QuoteWithProfile;

import kotlin.NoWhenBranchMatchedException;

import image.ImageType;

import java.util.List;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.data.entity.accounts.Avatar;

import com.bumptech.glide.load.Options;

import providers.Providers;
import providers.ValueProvider;

import com.bumptech.glide.load.engine.Resource;

import enums.ActionType;

import kotlin.jvm.internal.Intrinsics;

public final class MessageMapper implements ResourceTranscoder, ValueProvider {
    /**
     * Each constant is its own instance, and isWebpFormat compares by identity. A caller must
     * therefore pass these exact objects, because another ImageType with the same name would not
     * match.
     */
    public static final ImageType JPEG = new ImageType("JPEG");
    public static final ImageType PNG = new ImageType("PNG");
    public static final ImageType GIF = new ImageType("GIF");
    public static final ImageType BMP = new ImageType("BMP");
    public static final ImageType ICO = new ImageType("ICO");
    public static final ImageType WEBP_SIMPLE = new ImageType("WEBP_SIMPLE");
    public static final ImageType WEBP_LOSSLESS = new ImageType("WEBP_LOSSLESS");
    public static final ImageType WEBP_EXTENDED = new ImageType("WEBP_EXTENDED");
    public static final ImageType WEBP_EXTENDED_WITH_ALPHA = new ImageType("WEBP_EXTENDED_WITH_ALPHA");
    public static final ImageType WEBP_ANIMATED = new ImageType("WEBP_ANIMATED");
    public static final ImageType HEIF = new ImageType("HEIF");
    public static final ImageType DNG = new ImageType("DNG");


    /**
     * True for only four of the five WEBP_ constants. WEBP_ANIMATED is not in the check, so
     * isWebpFormat(WEBP_ANIMATED) returns false.
     */
    public static boolean isWebpFormat(ImageType format) {
        return format == WEBP_SIMPLE || format == WEBP_LOSSLESS || format == WEBP_EXTENDED || format == WEBP_EXTENDED_WITH_ALPHA;
    }

    /**
     * INSTANCE and SHARED are separate objects, but MessageMapper has no instance fields, so
     * either one behaves the same for getValue and transcode.
     */
    public static final MessageMapper INSTANCE = new MessageMapper();

    /**
     * Returns the value of the default flag. The supplier's result is cast to Flag, so a supplier
     * that yields any other type fails here with ClassCastException.
     */
    @Override
    public Object getValue() {
        // Loads the provider list before the flag is read.
        List all = Providers.ALL;
        Flag preferences = (Flag) FlagHolder.DEFAULT.supplier.get();
        return preferences.value();
    }
    public static final MessageMapper SHARED = new MessageMapper();
    /**
     * Shifts codes 0 through 6 up by one, so 3 gives 4 and 6 gives 7. Every other code, including
     * 7 and negative values, gives 0, so 0 means the input was out of range.
     */
    public static int mapTypeCode(int typeCode) {
        switch (typeCode) {
            case 0: return 1;
            case 1: return 2;
            case 2: return 3;
            case 3: return 4;
            case 4: return 5;
            case 5: return 6;
            case 6: return 7;
            default: return 0;
        }
    }
    /** toContactItem, under the name the chat item mapping (MessageItemMapper) calls it by. */
    public static final MessageProperties toMessageProperties(GroupMessageWithContentDbEntity message, ResourceSource resourceProvider) {
        return toContactItem(message, resourceProvider);
    }

    /** getSystemMessageText, under the name the chat item mapping (MessageItemMapper) calls it by. */
    public static final String formatSystemMessage(SystemMessageWithProfileDbEntity message, ResourceSource resourceProvider) {
        return getSystemMessageText(message, resourceProvider);
    }

    /**
     * Copies the conversation id, timestamp and flags from the group message row itself. The
     * sender name, preview body and author name all come from the quote attached to the message,
     * not from the message's own sender.
     */
    public static final MessageProperties toContactItem(GroupMessageWithContentDbEntity message, ResourceSource resourceProvider) {
        String id = message.id;

        // The conversation id falls back from chatId to groupId to 0. For example, chatId null
        // with groupId 42 gives 42, and both null gives 0.
        Long chatId = message.chatId;
        long otherId;

        if (chatId != null) {
            otherId = chatId;
        } else {
            chatId = message.groupId;
            if (chatId != null) {
                otherId = chatId;
            } else {
                otherId = 0;
            }
        }

        // The server timestamp is carried as a double without conversion.
        double createdAt = message.serverTimestamp;
        boolean edited = message.isEdited;
        boolean mine = message.isMine;
        boolean read = message.isRead;

        boolean isDeletedSender;
        QuoteWithProfile quoteWithProfile = message.quoteWithProfile;
        // Only an explicit true counts as deleted: areEqual treats a null deletedProfile the same
        // as false, and so does a missing profile.
        if (quoteWithProfile != null) {
            ProfileShortDbEntity quoteWithProfile2 = quoteWithProfile.profile;
            isDeletedSender = quoteWithProfile2 != null ? Intrinsics.areEqual(quoteWithProfile2.deletedProfile, true) : false;
        } else {
            isDeletedSender = false;
        }

        // The deleted-account label wins over any stored name. Otherwise a null quote, a null
        // profile or a null name each fall back to the unknown label.
        String senderName;
        if(isDeletedSender) {
            senderName = resourceProvider.getFormattedString(R.string.deleted_account);
        } else {
            QuoteWithProfile quoteWithProfile3 = message.quoteWithProfile;
            if (quoteWithProfile3 != null) {
                ProfileShortDbEntity profile = quoteWithProfile3.profile;
                if (profile != null) {
                    PersonName name = profile.name;
                    String nameText = name != null ? name.toString() : null;
                    if (nameText != null) {
                        senderName = nameText;
                    } else {
                        senderName = resourceProvider.getFormattedString(R.string.unknown);
                    }
                } else {
                    senderName = resourceProvider.getFormattedString(R.string.unknown);
                }
            } else {
                senderName = resourceProvider.getFormattedString(R.string.unknown);
            }
        }

        QuoteWithProfile quoteWithProfile5 = message.quoteWithProfile;
        String body;
        // A null preview is replaced with an empty string, as is a missing quote, so body is never
        // null.
        if (quoteWithProfile5 != null) {
            body = getMessagePreview(quoteWithProfile5, resourceProvider);
            if (body == null) {
                body = "";
            }
        } else {
            body = "";
        }

        // Whether this is a reply depends only on a quote being present, even when the computed
        // preview body is empty.
        boolean isReply = message.quoteWithProfile != null;

        QuoteWithProfile quoteWithProfile6 = message.quoteWithProfile;
        String authorName;
        if(quoteWithProfile6 != null) {
            QuoteDbEntity reaction = quoteWithProfile6.quotedMessage;
            if (reaction != null && reaction.authorName != null) {
                authorName = reaction.authorName;
            } else {
                authorName = "";
            }
        } else {
            authorName = "";
        }

        // The forwarded flag and the send status are copied as stored, with no mapping.
        boolean isForwarded = message.forwarded;

        int sendStatus = message.sendStatus;

        // authorName, taken from the quoted message, comes before senderName, taken from the
        // quoted profile. Both are Strings, so swapping them would still compile but would show
        // the wrong names.
        return new MessageProperties(id, otherId, createdAt, edited, mine, read, authorName, senderName, body, isReply, isForwarded, sendStatus);
    }

    /**
     * Each array lists attribute ids in alphabetical order of attribute name, and an entry's
     * position is its index. Inserting or removing an entry shifts the index of every later
     * attribute.
     */
    public static final int[] RESIZE_MODE_ATTRS = {R.attr.resize_mode};
    public static final int[] PLAYER_VIEW_ATTRS = {R.attr.ad_marker_color, R.attr.ad_marker_width, R.attr.bar_gravity, R.attr.bar_height, R.attr.buffered_color, R.attr.played_ad_marker_color, R.attr.played_color, R.attr.scrubber_color, R.attr.scrubber_disabled_size, R.attr.scrubber_dragged_size, R.attr.scrubber_drawable, R.attr.scrubber_enabled_size, R.attr.touch_target_height, R.attr.unplayed_color};
    public static final int[] PLAYER_CONTROL_VIEW_ATTRS = {R.attr.ad_marker_color, R.attr.ad_marker_width, R.attr.bar_gravity, R.attr.bar_height, R.attr.buffered_color, R.attr.controller_layout_id, R.attr.played_ad_marker_color, R.attr.played_color, R.attr.repeat_toggle_modes, R.attr.scrubber_color, R.attr.scrubber_disabled_size, R.attr.scrubber_dragged_size, R.attr.scrubber_drawable, R.attr.scrubber_enabled_size, R.attr.show_fastforward_button, R.attr.show_next_button, R.attr.show_previous_button, R.attr.show_rewind_button, R.attr.show_shuffle_button, R.attr.show_timeout, R.attr.time_bar_min_update_interval, R.attr.touch_target_height, R.attr.unplayed_color};
    public static final int[] STYLED_PLAYER_VIEW_ATTRS = {R.attr.ad_marker_color, R.attr.ad_marker_width, R.attr.auto_show, R.attr.bar_height, R.attr.buffered_color, R.attr.controller_layout_id, R.attr.default_artwork, R.attr.hide_during_ads, R.attr.hide_on_touch, R.attr.keep_content_on_player_reset, R.attr.played_ad_marker_color, R.attr.played_color, R.attr.player_layout_id, R.attr.repeat_toggle_modes, R.attr.resize_mode, R.attr.scrubber_color, R.attr.scrubber_disabled_size, R.attr.scrubber_dragged_size, R.attr.scrubber_drawable, R.attr.scrubber_enabled_size, R.attr.show_buffering, R.attr.show_shuffle_button, R.attr.show_timeout, R.attr.shutter_background_color, R.attr.surface_type, R.attr.time_bar_min_update_interval, R.attr.touch_target_height, R.attr.unplayed_color, R.attr.use_artwork, R.attr.use_controller};
    /**
     * Applies the same fallbacks and argument order as toContactItem, but reads the row fields
     * from message.messageDbEntity. This way both message kinds produce alike properties.
     */
    public static final MessageProperties toMessageItem(MessageWithContent message, ResourceSource resourceProvider) {
        String id = message.messageDbEntity.id;

        long otherId;
        // This variable first holds chatId and is then reused for groupId. The result is chatId,
        // then groupId, then 0, exactly as in toContactItem.
        Long serverTime = message.messageDbEntity.chatId;
        if (serverTime != null) {
            otherId = serverTime;
        } else {
            serverTime = message.messageDbEntity.groupId;
            if (serverTime != null) {
                otherId = serverTime;
            } else {
                otherId = 0;
            }
        }

        double createdAt = message.messageDbEntity.serverTimestamp;
        boolean isEdited = message.messageDbEntity.isEdited;
        boolean isMine = message.messageDbEntity.isMine;
        boolean isRead = message.messageDbEntity.isRead;

        boolean isDeletedSender;
        QuoteWithProfile quoteWithProfile = message.quoteWithProfile;
        if (quoteWithProfile != null) {
            ProfileShortDbEntity profile = quoteWithProfile.profile;
            // Comparing with Boolean.TRUE means a null deletedProfile counts as not deleted.
            isDeletedSender = profile != null ? Intrinsics.areEqual(profile.deletedProfile, Boolean.TRUE) : false;
        } else {
            isDeletedSender = false;
        }

        String senderName;
        if (isDeletedSender) {
            senderName = resourceProvider.getFormattedString(R.string.deleted_account);
        } else {
            QuoteWithProfile quoteWithProfile5 = message.quoteWithProfile;
            if (quoteWithProfile5 != null) {
                ProfileShortDbEntity profile2 = quoteWithProfile5.profile;
                if (profile2 != null) {
                    PersonName name = profile2.name;
                    String nameText = name != null ? name.toString() : null;
                    if (nameText != null) {
                        senderName = nameText;
                    } else {
                        senderName = resourceProvider.getFormattedString(R.string.unknown);
                    }
                } else {
                    senderName = resourceProvider.getFormattedString(R.string.unknown);
                }
            } else {
                senderName = resourceProvider.getFormattedString(R.string.unknown);
            }
        }

        QuoteWithProfile quoteWithProfile6 = message.quoteWithProfile;
        String body;
        if (quoteWithProfile6 != null) {
            body = getMessagePreview(quoteWithProfile6, resourceProvider);
            if (body == null) {
                body = "";
            }
        } else {
            body = "";
        }

        QuoteWithProfile quoteWithProfile9 = message.quoteWithProfile;
        String authorName;
        if (quoteWithProfile9 != null) {
            QuoteDbEntity quotedMessage = quoteWithProfile9.quotedMessage;
            // The author name is used only when both the quoted message and its authorName are
            // present; otherwise it is an empty string.
            if (quotedMessage != null && quotedMessage.authorName != null) {
                authorName = quotedMessage.authorName;
            } else {
                authorName = "";
            }
        } else {
            authorName = "";
        }

        boolean isReply = message.quoteWithProfile != null;
        boolean isForwarded = message.messageDbEntity.forwarded;
        int sendStatus = message.messageDbEntity.sendStatus;

        return new MessageProperties(id, otherId, createdAt, isEdited, isMine, isRead, authorName, senderName, body, isReply, isForwarded, sendStatus);
    }

    /**
     * Checks the cases in order: deleted, non-empty quoted text, attached file, location, and
     * otherwise an empty string. A null state counts as deleted, so such a quote shows the
     * deleted-message label even if it has text.
     */
    public static final String getMessagePreview(QuoteWithProfile quoteWithProfile, ResourceSource resourceProvider) {
        QuoteState action = quoteWithProfile.state;
        String body;
        if (action != null ? action.deleted : true) {
            body = resourceProvider.getFormattedString(R.string.deleted_message);
        } else if (quoteWithProfile.quotedMessage != null && quoteWithProfile.quotedMessage.text.length() > 0) {
            body = quoteWithProfile.quotedMessage.text;
        } else {
            QuoteFileDbEntity file = quoteWithProfile.file;
            if (file != null) {
                // The recorded-audio flag is checked before the MIME type, so a recorded file
                // always shows the audio label, whatever its type.
                if (file.audioRecorded) {
                    body = resourceProvider.getFormattedString(R.string.audio_message);
                } else {
                    AttachmentHelper helper = AttachmentUtils.helper;
                    String mimeType = file.mimeType;
                    int typeCode = AttachmentHelper.typeOf(mimeType);
                    // The MIME type's code goes through ActionType.ordinal. A result of 0 uses the
                    // image label and 2 uses the video label, while 1 and any other value show the
                    // file's own name.
                    switch (ActionType.ordinal(typeCode)) {
                        case 0:
                            body = resourceProvider.getFormattedString(R.string.image);
                            break;
                        case 1:
                        default:
                            body = quoteWithProfile.file.name;
                            break;
                        case 2:
                            body = resourceProvider.getFormattedString(R.string.video);
                            break;
                    }
                }
            } else {
                // A location is considered only when there is no file, so a quote with both is
                // previewed by its file.
                if (quoteWithProfile.location != null) {
                    body = resourceProvider.getFormattedString(R.string.location);
                } else {
                    body = "";
                }
            }
        }
        return body;
    }
    /**
     * Picks the sentence by ActionType.ordinal of the stored type. Values 0 to 8 are handled and
     * any other value throws NoWhenBranchMatchedException, so each new system-message type needs
     * its own case here.
     */
    public static final String getSystemMessageText(SystemMessageWithProfileDbEntity messageWithProfiles, ResourceSource resourceProvider) {
        String text;
        switch (ActionType.ordinal(messageWithProfiles.systemMessageDbEntity.type)) {
            case 0:
                text = resourceProvider.getFormattedString(R.string.welcome_group_text_created);
                break;
            case 1:
                // Returns the stored text as it is, with no resource lookup or formatting.
                text = messageWithProfiles.systemMessageDbEntity.text;
                break;
            case 2:
                Object[] args = new Object[1];
                PersonName initializer = messageWithProfiles.initializer;
                // A null initializer, or one whose toString is null, becomes an empty string, so
                // the format argument is never null.
                String initializerName = (initializer != null ? initializer.toString() : null) == null ? "" : initializer != null ? initializer.toString() : null;
                args[0] = initializerName;

                String nameChanged = resourceProvider.getFormattedString(R.string.system_member_modify_name, args);
                text = nameChanged;
                break;
            case 3:
                Object[] args1 = new Object[1];
                PersonName descriptionAuthor = messageWithProfiles.initializer;
                String descriptionAuthorName = (descriptionAuthor != null ? descriptionAuthor.toString() : null) == null ? "" : descriptionAuthor != null ? descriptionAuthor.toString() : null;
                args1[0] = descriptionAuthorName;

                String descriptionChanged = resourceProvider.getFormattedString(R.string.system_member_modify_description, args1);
                text = descriptionChanged;
                break;
            case 4:
                Object[] args2 = new Object[1];
                PersonName avatarAuthor = messageWithProfiles.initializer;
                String avatarAuthorName = (avatarAuthor != null ? avatarAuthor.toString() : null) == null ? "" : avatarAuthor != null ? avatarAuthor.toString() : null;
                args2[0] = avatarAuthorName;

                String avatarChanged = resourceProvider.getFormattedString(R.string.system_member_modify_avatar, args2);
                text = avatarChanged;
                break;
            case 5:
                // This is the only case with two arguments, passed as the initializer first and
                // the added member second.
                Object[] args3 = new Object[2];
                PersonName adder = messageWithProfiles.initializer;
                String adderName = (adder != null ? adder.toString() : null) == null ? "" : adder != null ? adder.toString() : null;
                args3[0] = adderName;
                PersonName addedMember = messageWithProfiles.member;
                String addedMemberName = (addedMember != null ? addedMember.toString() : null) == null ? "" : addedMember != null ? addedMember.toString() : null;
                args3[1] = addedMemberName;

                String memberAdded = resourceProvider.getFormattedString(R.string.system_member_add_to_group, args3);
                text = memberAdded;
                break;
            case 6:
                Object[] args4 = new Object[1];
                // Uses only the member, not the initializer, so the removed person is named.
                PersonName removedMember = messageWithProfiles.member;
                String removedMemberName = (removedMember != null ? removedMember.toString() : null) == null ? "" : removedMember != null ? removedMember.toString() : null;
                args4[0] = removedMemberName;

                String memberRemoved = resourceProvider.getFormattedString(R.string.system_member_delete_from_group, args4);
                text = memberRemoved;
                break;
            case 7:
                Object[] args5 = new Object[1];
                // Both the accepted case and the left case name the initializer rather than the
                // member.
                PersonName acceptedMember = messageWithProfiles.initializer;
                String acceptedMemberName = (acceptedMember != null ? acceptedMember.toString() : null) == null ? "" : acceptedMember != null ? acceptedMember.toString() : null;
                args5[0] = acceptedMemberName;

                String memberAccepted = resourceProvider.getFormattedString(R.string.system_member_accepted, args5);
                text = memberAccepted;
                break;
            case 8:
                Object[] args6 = new Object[1];
                PersonName leftMember = messageWithProfiles.initializer;
                String leftMemberName = (leftMember != null ? leftMember.toString() : null) == null ? "" : leftMember != null ? leftMember.toString() : null;
                args6[0] = leftMemberName;

                String memberLeft = resourceProvider.getFormattedString(R.string.system_member_left_group, args6);
                text = memberLeft;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return text;
    }
    /**
     * Builds a GroupSender from a short profile. The avatar URL and the deleted flag get
     * fallbacks, and the name is passed through unchanged, even when null.
     */
    public static final GroupSender toAccount(ProfileShortDbEntity account) {
        long id = account.id;
        PersonName name = account.name;

        Avatar avatar = account.avatar;
        String avatarUrl;
        // Uses the thumbnail when the avatar has one, then the original, then an empty string. For
        // example, a null thumb with the original set gives the original, and a null avatar gives
        // an empty string.
        if (avatar == null || (avatarUrl = avatar.thumb) == null) {
            if (avatar != null) {
                avatarUrl = avatar.original;
            } else {
                avatarUrl = null;
            }
        }
        if (avatarUrl == null) {
            avatarUrl = "";
        }

        Boolean deletedProfile = account.deletedProfile;
        // A null deletedProfile is treated as not deleted.
        boolean isDeletedSender = deletedProfile != null ? deletedProfile : false;

        return new GroupSender(id, avatarUrl, name, isDeletedSender);
    }

    /**
     * Returns the same resource object unchanged and ignores options, so nothing is converted or
     * recycled here.
     */
    @Override
    public Resource transcode(Resource toTranscode, Options options) {
        return toTranscode;
    }
}

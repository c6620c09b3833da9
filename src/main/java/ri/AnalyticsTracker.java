package ri;

import app.chat.action.ChatRequestAction;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import o.chappme.chapp.android.data.entity.accounts.MuteSettingsResponse;
import app.message2.MessageKind;
import chat.attachment.AttachmentType;

/**
 * Analytics events raised by the app. Most take the current account type so that each event can be
 * split by account. In FirebaseAnalyticsTracker, that split is between personal and work accounts.
 */
public interface AnalyticsTracker {

    /**
     * Takes the raw user id rather than an account type.
     */
    void lastSessionStart(long userId);

    /** For an account id held as an int. */
    default void lastSessionStart(int userId) {
        lastSessionStart((long) userId);
    }

    void createAccount(AccountType accountType);
    void sendCode();
    void resendCode();

    void newChatAction();
    void newGroupClick(AccountType accountType);
    void sendSmsInvite(AccountType accountType);
    void shareApp(AccountType accountType);
    void profileDetails(AccountType accountType);
    void profilePrivacyClick(AccountType accountType);
    void profilePrivacyChange(AccountType accountType);
    void sharedMedia(AccountType accountType);
    void blockContact(AccountType accountType);
    void muteChatAction(AccountType accountType, boolean muted);

    void contactFilter(AccountType accountType, String filterType);

    void chatRequestDetails(AccountType accountType);
    void chatRequestAction(AccountType accountType, ChatRequestAction chatRequestAction);
    /**
     * mediaType picks the event name. FirebaseAnalyticsTracker maps only the first five
     * AttachmentType constants and throws for any other.
     */
    void sendUserMedia(AttachmentType mediaType, AccountType accountType, long recipientId);
    /**
     * messageKind and attachmentType may be null; the Firebase implementation then leaves that
     * parameter out.
     */
    void sendMessage(AccountType accountType, long recipientId, MessageKind messageKind, AttachmentType attachmentType);

    void createGroupClick(AccountType accountType);
    void groupSharedMediaClick(AccountType accountType);
    void groupEventsClick(AccountType accountType);
    void deleteGroupClick(AccountType accountType);
    void muteSettingsDetails(AccountType accountType);
    void setMuteSettings(AccountType accountType, MuteSettingsResponse muteSettingsResponse);
    void nextGroupClick(AccountType accountType);
    void addMemberToGroupClick(AccountType accountType);
    void deleteMemberFromGroupClick(AccountType accountType);
    void groupAvatarClick(AccountType accountType);
    void acceptGroupRequestClick(AccountType accountType);
    void rejectGroupRequestClick(AccountType accountType);

    /** nextGroupClick under the name the group contact picker calls. */
    default void logNextClicked(AccountType accountType) {
        nextGroupClick(accountType);
    }

    /** groupSharedMediaClick under the name the group info screen calls. */
    default void logSharedMediaClick(AccountType accountType) {
        groupSharedMediaClick(accountType);
    }

    /** groupEventsClick under the name the group info screen calls. */
    default void logEventsClick(AccountType accountType) {
        groupEventsClick(accountType);
    }

    /** addMemberToGroupClick under the name the group info screen calls. */
    default void logAddMember(AccountType accountType) {
        addMemberToGroupClick(accountType);
    }
    /** deleteMemberFromGroupClick under the name the group info screen calls. */
    default void logDeleteMember(AccountType accountType) {
        deleteMemberFromGroupClick(accountType);
    }
    /** deleteGroupClick under the name the edit-group screen calls. */
    default void logDeleteGroup(AccountType accountType) {
        deleteGroupClick(accountType);
    }
    /** acceptGroupRequestClick under the name the group request screen calls. */
    default void logGroupRequestAccepted(AccountType accountType) {
        acceptGroupRequestClick(accountType);
    }

    /** rejectGroupRequestClick under the name the group request screen calls. */
    default void logGroupRequestRejected(AccountType accountType) {
        rejectGroupRequestClick(accountType);
    }

    /** chatRequestAction under the name the chat request view model calls. */
    default void logChatRequestAction(AccountType accountType, ChatRequestAction chatRequestAction) {
        chatRequestAction(accountType, chatRequestAction);
    }
    /** profilePrivacyChange under the name the privacy settings screen calls. */
    default void logPrivacySettingsUpdate(AccountType accountType) {
        profilePrivacyChange(accountType);
    }

    /** setMuteSettings under the name the mute settings screen calls. */
    default void logMute(AccountType accountType, MuteSettingsResponse muteSettingsResponse) {
        setMuteSettings(accountType, muteSettingsResponse);
    }
    /** newChatAction under the name the chat list's empty state ("create chat") logs it by. */
    default void logSettingsOpened() {
        newChatAction();
    }
    void groupSendMessage(AccountType accountType);
    void sendGroupMedia(AttachmentType attachmentType, AccountType accountType, long groupId);
}

/*
 * Implements AnalyticsTracker by turning each event into a fixed snake_case event name plus a
 * parameter bundle, both handed to the wrapped FirebaseAnalytics through its a method. Most
 * methods build a fresh AnalyticsParams, put the account type string from accountTypeName, add any
 * extra keys, then pass the Bundle and the event name. sendCode, resendCode and newChatAction pass
 * a null bundle. The media methods pick the event name from the attachment type's ordinal.
 * setMuteSettings formats the schedule as UTC "HH:mm" strings and turns the repeat weekdays into
 * names through WeekdayNameMapper. The only shared state is the wrapper set at construction.
 */
package ri;

import android.os.Bundle;

import com.google.firebase.analytics.shrunk.FirebaseAnalytics;

import app.format.FormatUtil;
import app.utils.MediaUtils;
import g.AnalyticsParams;
import kotlin.NoWhenBranchMatchedException;
import java.time.DayOfWeek;
import java.util.TimeZone;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;

import app.chat.action.ChatRequestAction;

import o.chappme.chapp.android.data.entity.accounts.AccountType;
import o.chappme.chapp.android.data.entity.accounts.MuteSettingsResponse;

import app.message2.MessageKind;
import chat.attachment.AttachmentType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FirebaseAnalyticsTracker implements AnalyticsTracker {

    /**
     * Maps by ordinal rather than by constant, so the result follows AccountType's declaration
     * order: ordinal 0 gives "personal" and ordinal 1 gives "work". Any other ordinal throws
     * NoWhenBranchMatchedException, and a null accountType throws NullPointerException at
     * ordinal(). Because every event that carries account_type calls this before the event is
     * passed on, either failure means that event is never sent.
     */
    public static String accountTypeName(FirebaseAnalyticsTracker tracker, AccountType accountType) {

        final String result;

        switch (accountType.ordinal()) {
            case 0: result = "personal"; break;
            case 1: result = "work"; break;
            default: throw new NoWhenBranchMatchedException();
        }

        return result;
    }

    // Maps a weekday index to the capitalized name of that day
    public static final class WeekdayNameMapper extends Lambda implements Function1 {

        /**
         * One instance holds no state, so setMuteSettings can reuse it for every join instead of
         * allocating a mapper per call.
         */
        public static final WeekdayNameMapper instance = new WeekdayNameMapper();

        public WeekdayNameMapper() {
            // Arity 1 tells the Kotlin Lambda base class that invoke takes a single argument, as
            // joinToString expects from its transform.
            super(1);
        }

        @Override
        public Object invoke(final Object _weekday) {

            // The list elements arrive as boxed Integers, so the argument is read through Number.
            final int weekday = ((Number) _weekday).intValue();

            // DayOfWeek.values() runs from MONDAY at index 0 to SUNDAY at index 6. For example, 0
            // becomes "monday" before MediaUtils.capitalize is applied. An index outside 0..6
            // throws ArrayIndexOutOfBoundsException.
            return MediaUtils.capitalize(DayOfWeek.values()[weekday].name().toLowerCase(Locale.ROOT));
        }
    }

    /**
     * Every event method sends through this wrapper. It is set once in the constructor and never
     * reassigned.
     */
    public final FirebaseAnalytics analytics;

    public FirebaseAnalyticsTracker(final FirebaseAnalytics analytics) {
        super();
        this.analytics = analytics;
    }

    /** The tracker over the Firebase instance the graph provides. */
    public FirebaseAnalyticsTracker(final com.google.firebase.analytics.FirebaseAnalytics analytics) {
        // Wraps the platform FirebaseAnalytics instance in the shrunk wrapper and delegates to the
        // primary constructor.
        this(new FirebaseAnalytics(analytics));
    }

    @Override
    public void lastSessionStart(final long userId) {

        final FirebaseAnalytics analytics = this.analytics;

        // Each call builds its own params object, so no parameters leak from one event into the
        // next.
        final AnalyticsParams params = new AnalyticsParams(13);
        ((Bundle) params.bundle).putLong("user_id", userId);

        // The id is written with Bundle.putLong, so user_id stays a long value in the bundle
        // rather than a string.
        analytics.a((Bundle) params.bundle, "last_session_start");
    }

    @Override
    public void createAccount(final AccountType accountType) {

        final FirebaseAnalytics analytics = this.analytics;

        final AnalyticsParams params = new AnalyticsParams(13);
        // account_type holds "personal" or "work", as returned by accountTypeName.
        params.put("account_type", accountTypeName(this, accountType));

        analytics.a((Bundle) params.bundle, "create_account");
    }

    @Override
    public void sendCode() {

        // Carries no parameters, so a null bundle goes with the event name.
        analytics.a(null, "send_code");
    }

    @Override
    public void resendCode() {

        analytics.a(null, "resend_code");
    }

    @Override
    public void newChatAction() {

        analytics.a(null, "new_chat_action");
    }

    @Override
    public void newGroupClick(final AccountType accountType) {

        final FirebaseAnalytics analytics = this.analytics;

        final AnalyticsParams params = new AnalyticsParams(13);
        params.put("account_type", accountTypeName(this, accountType));

        analytics.a((Bundle) params.bundle, "new_group_click");
    }

    @Override
    public void sendSmsInvite(final AccountType accountType) {

        final FirebaseAnalytics analytics = this.analytics;

        final AnalyticsParams params = new AnalyticsParams(13);
        params.put("account_type", accountTypeName(this, accountType));

        analytics.a((Bundle) params.bundle, "send_sms_invite");
    }

    @Override
    public void shareApp(final AccountType accountType) {

        final FirebaseAnalytics analytics = this.analytics;

        final AnalyticsParams params = new AnalyticsParams(13);
        params.put("account_type", accountTypeName(this, accountType));

        analytics.a((Bundle) params.bundle, "share_app");
    }

    @Override
    public void sendMessage(final AccountType accountType, final long recipientId, final MessageKind messageKind,
                            final AttachmentType attachmentType) {

        final FirebaseAnalytics analytics = this.analytics;

        final AnalyticsParams params = new AnalyticsParams(13);

        params.put("account_type", accountTypeName(this, accountType));

        ((Bundle) params.bundle).putLong("recipient_id", recipientId);
        // Writes lowercase "accepted". sendUserMedia and sendGroupMedia write the uppercase string
        // "ACCEPTED" under the same key.
        params.put("chat_status", "ACCEPTED".toLowerCase(Locale.ROOT));

        // body_type is left out entirely when messageKind is null, rather than being written as an
        // empty value.
        if (messageKind != null) {
            // Lowercasing with Locale.ROOT keeps the value the same whatever the device locale is,
            // so a constant such as FOO_BAR always becomes foo_bar.
            params.put("body_type", messageKind.name().toLowerCase(Locale.ROOT));
        }

        // attachment_type is likewise omitted when attachmentType is null.
        if (attachmentType != null) {
            params.put("attachment_type", attachmentType.name().toLowerCase(Locale.ROOT));
        }

        analytics.a((Bundle) params.bundle, "send_message");
    }

    @Override
    public void profileDetails(final AccountType accountType) {

        final FirebaseAnalytics analytics = this.analytics;

        final AnalyticsParams params = new AnalyticsParams(13);
        params.put("account_type", accountTypeName(this, accountType));

        analytics.a((Bundle) params.bundle, "profile_details");
    }

    @Override
    public void profilePrivacyClick(final AccountType accountType) {

        final FirebaseAnalytics analytics = this.analytics;

        final AnalyticsParams params = new AnalyticsParams(13);
        params.put("account_type", accountTypeName(this, accountType));

        analytics.a((Bundle) params.bundle, "profile_privacy_click");
    }

    @Override
    public void profilePrivacyChange(final AccountType accountType) {

        final FirebaseAnalytics analytics = this.analytics;

        final AnalyticsParams params = new AnalyticsParams(13);
        params.put("account_type", accountTypeName(this, accountType));

        analytics.a((Bundle) params.bundle, "profile_privacy_change");
    }

    @Override
    public void sharedMedia(final AccountType accountType) {

        final FirebaseAnalytics analytics = this.analytics;

        final AnalyticsParams params = new AnalyticsParams(13);
        params.put("account_type", accountTypeName(this, accountType));

        analytics.a((Bundle) params.bundle, "shared_media");
    }

    @Override
    public void blockContact(final AccountType accountType) {

        final FirebaseAnalytics analytics = this.analytics;

        final AnalyticsParams params = new AnalyticsParams(13);
        params.put("account_type", accountTypeName(this, accountType));

        analytics.a((Bundle) params.bundle, "block_contact");
    }

    @Override
    public void muteChatAction(final AccountType accountType, final boolean muted) {

        final FirebaseAnalytics analytics = this.analytics;

        final AnalyticsParams params = new AnalyticsParams(13);
        params.put("account_type", accountTypeName(this, accountType));
        // String.valueOf turns the flag into "true" or "false", so muted is sent as a string.
        params.put("muted", String.valueOf(muted));

        analytics.a((Bundle) params.bundle, "mute_chat_action");
    }

    @Override
    public void contactFilter(final AccountType accountType, final String filterType) {

        final FirebaseAnalytics analytics = this.analytics;

        final AnalyticsParams params = new AnalyticsParams(13);
        params.put("account_type", accountTypeName(this, accountType));
        // The filter type is written unchanged. Its allowed values come from the caller.
        params.put("filter_type", filterType);

        analytics.a((Bundle) params.bundle, "contact_filter");
    }

    @Override
    public void chatRequestDetails(final AccountType accountType) {

        final FirebaseAnalytics analytics = this.analytics;

        final AnalyticsParams params = new AnalyticsParams(13);
        params.put("account_type", accountTypeName(this, accountType));

        analytics.a((Bundle) params.bundle, "chat_request_details");
    }

    @Override
    public void chatRequestAction(final AccountType accountType, final ChatRequestAction chatRequestAction) {

        final FirebaseAnalytics analytics = this.analytics;

        final AnalyticsParams params = new AnalyticsParams(13);
        params.put("account_type", accountTypeName(this, accountType));
        // The action's enum name is lowercased with Locale.ROOT. A null chatRequestAction throws
        // NullPointerException here, before the event is passed on.
        params.put("action", chatRequestAction.name().toLowerCase(Locale.ROOT));

        analytics.a((Bundle) params.bundle, "chat_request_action");
    }

    @Override
    public void sendUserMedia(final AttachmentType mediaType, final AccountType accountType, final long recipientId) {

        final FirebaseAnalytics analytics = this.analytics;

        final String event;

        // The event name depends on AttachmentType's declaration order: ordinals 0 to 4 give
        // location, photo, video, audio and file in that order. Reordering those constants changes
        // which event is sent.
        switch (mediaType.ordinal()) {
            case 0: event = "send_location"; break;
            case 1: event = "send_photo"; break;
            case 2: event = "send_video"; break;
            case 3: event = "send_audio"; break;
            case 4: event = "send_file"; break;
            // An ordinal of 5 or more throws before any params are built, so nothing is sent for
            // that call.
            default: throw new NoWhenBranchMatchedException();
        }

        final AnalyticsParams params = new AnalyticsParams(13);

        params.put("account_type", accountTypeName(this, accountType));

        ((Bundle) params.bundle).putLong("recipient_id", recipientId);
        params.put("chat_status", "ACCEPTED");

        analytics.a((Bundle) params.bundle, event);
    }

    @Override
    public void createGroupClick(final AccountType accountType) {

        final FirebaseAnalytics analytics = this.analytics;

        final AnalyticsParams params = new AnalyticsParams(13);
        params.put("account_type", accountTypeName(this, accountType));

        analytics.a((Bundle) params.bundle, "create_group_click");
    }

    @Override
    public void groupSharedMediaClick(final AccountType accountType) {

        final FirebaseAnalytics analytics = this.analytics;

        final AnalyticsParams params = new AnalyticsParams(13);
        params.put("account_type", accountTypeName(this, accountType));

        analytics.a((Bundle) params.bundle, "group_shared_media_click");
    }

    @Override
    public void groupEventsClick(final AccountType accountType) {

        final FirebaseAnalytics analytics = this.analytics;

        final AnalyticsParams params = new AnalyticsParams(13);
        params.put("account_type", accountTypeName(this, accountType));

        analytics.a((Bundle) params.bundle, "group_events_click");
    }

    @Override
    public void deleteGroupClick(final AccountType accountType) {

        final FirebaseAnalytics analytics = this.analytics;

        final AnalyticsParams params = new AnalyticsParams(13);
        params.put("account_type", accountTypeName(this, accountType));

        analytics.a((Bundle) params.bundle, "delete_group_click");
    }

    @Override
    public void muteSettingsDetails(final AccountType accountType) {

        final FirebaseAnalytics analytics = this.analytics;

        final AnalyticsParams params = new AnalyticsParams(13);
        params.put("account_type", accountTypeName(this, accountType));

        analytics.a((Bundle) params.bundle, "mute_settings_details");
    }

    @Override
    public void setMuteSettings(final AccountType accountType, final MuteSettingsResponse muteSettingsResponse) {

        final FirebaseAnalytics analytics = this.analytics;

        // A new SimpleDateFormat is created on every call because SimpleDateFormat is not
        // thread-safe. A shared instance could be corrupted if events were sent from several
        // threads at once.
        final SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);

        // Formatting in UTC gives the same "HH:mm" text for the same schedule value on any device,
        // whatever its local time zone.
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        // The schedule's start and end values are passed to FormatUtil together with
        // TimeUnit.SECONDS as their unit.
        final String startTime = FormatUtil.formatMillis(
                TimeUnit.SECONDS, muteSettingsResponse.schedule.startTime, dateFormat
        );

        final String endTime = FormatUtil.formatMillis(
                TimeUnit.SECONDS, muteSettingsResponse.schedule.endTime, dateFormat
        );

        // A null muteSettingsResponse or a null schedule throws NullPointerException before this
        // point, because startTime is read first.
        final List<Integer> weekdays = muteSettingsResponse.schedule.repeat;

        final String weekdaySymbols;

        if (weekdays != null) {
            // The list is joined with "," and no prefix or suffix. The limit of -1 means no
            // truncation, so "..." is never appended. For example, [0, 4] yields the capitalized
            // forms of "monday" and "friday", separated by a comma. An empty list gives an empty
            // string.
            weekdaySymbols = CollectionsKt.joinToString(weekdays, ",", "", "", -1, "...", WeekdayNameMapper.instance);
        }
        else {
            // A null repeat list leaves weekday_symbols out of the bundle entirely, instead of
            // writing an empty value.
            weekdaySymbols = null;
        }

        final AnalyticsParams params = new AnalyticsParams(13);
        params.put("account_type", accountTypeName(this, accountType));
        params.put("start_time", startTime);
        params.put("end_time", endTime);

        if (weekdaySymbols != null) {
            params.put("weekday_symbols", weekdaySymbols);
        }

        // The schedule's enabled flag and the response's muted flag are both sent as "true" or
        // "false" strings.
        params.put("enabled", String.valueOf(muteSettingsResponse.schedule.enabled));
        params.put("muted", String.valueOf(muteSettingsResponse.muted));

        analytics.a((Bundle) params.bundle, "set_mute_settings");
    }

    @Override
    public void nextGroupClick(final AccountType accountType) {

        final FirebaseAnalytics analytics = this.analytics;

        final AnalyticsParams params = new AnalyticsParams(13);
        params.put("account_type", accountTypeName(this, accountType));

        analytics.a((Bundle) params.bundle, "next_group_click");
    }

    @Override
    public void addMemberToGroupClick(final AccountType accountType) {

        final FirebaseAnalytics analytics = this.analytics;

        final AnalyticsParams params = new AnalyticsParams(13);
        params.put("account_type", accountTypeName(this, accountType));

        analytics.a((Bundle) params.bundle, "add_member_to_group_click");
    }

    @Override
    public void deleteMemberFromGroupClick(final AccountType accountType) {

        final FirebaseAnalytics analytics = this.analytics;

        final AnalyticsParams params = new AnalyticsParams(13);
        params.put("account_type", accountTypeName(this, accountType));

        analytics.a((Bundle) params.bundle, "delete_member_from_group_click");
    }

    @Override
    public void groupAvatarClick(final AccountType accountType) {

        final FirebaseAnalytics analytics = this.analytics;

        final AnalyticsParams params = new AnalyticsParams(13);
        params.put("account_type", accountTypeName(this, accountType));

        analytics.a((Bundle) params.bundle, "group_avatar_click");
    }

    @Override
    public void acceptGroupRequestClick(final AccountType accountType) {

        final FirebaseAnalytics analytics = this.analytics;

        final AnalyticsParams params = new AnalyticsParams(13);
        params.put("account_type", accountTypeName(this, accountType));

        analytics.a((Bundle) params.bundle, "accept_group_request_click");
    }

    @Override
    public void rejectGroupRequestClick(final AccountType accountType) {

        final FirebaseAnalytics analytics = this.analytics;

        final AnalyticsParams params = new AnalyticsParams(13);
        params.put("account_type", accountTypeName(this, accountType));

        analytics.a((Bundle) params.bundle, "reject_group_request_click");
    }

    @Override
    public void groupSendMessage(final AccountType accountType) {

        final FirebaseAnalytics analytics = this.analytics;

        final AnalyticsParams params = new AnalyticsParams(13);
        params.put("account_type", accountTypeName(this, accountType));

        analytics.a((Bundle) params.bundle, "group_send_message");
    }

    @Override
    public void sendGroupMedia(final AttachmentType mediaType, final AccountType accountType, final long groupId) {

        final FirebaseAnalytics analytics = this.analytics;

        final String event;

        // Uses the same ordinal-to-media mapping as sendUserMedia, with "_group" appended to each
        // event name. An ordinal of 5 or more throws before anything is sent.
        switch (mediaType.ordinal()) {
            case 0: event = "send_location_group"; break;
            case 1: event = "send_photo_group"; break;
            case 2: event = "send_video_group"; break;
            case 3: event = "send_audio_group"; break;
            case 4: event = "send_file_group"; break;
            default: throw new NoWhenBranchMatchedException();
        }

        final AnalyticsParams params = new AnalyticsParams(13);

        params.put("account_type", accountTypeName(this, accountType));

        ((Bundle) params.bundle).putLong("group_id", groupId);
        // Writes the uppercase "ACCEPTED", matching sendUserMedia rather than the lowercase value
        // in sendMessage.
        params.put("chat_status", "ACCEPTED");

        analytics.a((Bundle) params.bundle, event);
    }
}

// Stand-in for the app's backend, for runs and tests on this machine: the in-memory data and its
// JSON form (field names of the app's network entities).
package stubs.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlinx.serialization.json.JsonObject;

/** Everything the server holds; callers lock on the instance. */
final class Store {
    long nextId = 1000;
    final Map<String, String> codes = new HashMap<>();         // phone -> last issued SMS code
    final Map<String, Session> sessions = new HashMap<>();     // token -> session
    final Map<Long, Account> accounts = new LinkedHashMap<>();
    final Map<Long, Chat> chats = new LinkedHashMap<>();
    final List<Message> messages = new ArrayList<>();
    final Map<Long, Group> groups = new LinkedHashMap<>();
    final Map<Long, Group> deletedGroups = new HashMap<>(); // id -> a deleted group as it was, for its notifications
    final Map<Long, Event> events = new LinkedHashMap<>();
    final Map<Long, Notification> notifications = new LinkedHashMap<>();
    final Map<Long, Attachment> attachments = new HashMap<>();
    final Map<String, Map.Entry<Long, String>> earlyKeys = new HashMap<>(); // phone -> device id and key sent before any account
    final Map<String, Integer> fcmRegistrations = new HashMap<>(); // FCM token -> how often a device sent it (POST users/fcm)
    final Map<String, List<Map<String, String>>> pushes = new HashMap<>(); // FCM token -> the data of each push sent to it

    long newId() {
        return ++nextId;
    }

    static long nowSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    static final class Session {
        String phone;
        long expiresAt; // epoch ms
        String fcmToken;
    }

    static final class Account {
        long id;
        String phone;
        String type; // "personal" | "business"
        String firstName = "";
        String lastName;
        String company;
        String email;
        String timezone = "UTC";
        String title;
        String avatar; // URL of the uploaded picture, or null
        boolean muted;
        boolean scheduleEnabled;
        long scheduleStart; // seconds since midnight UTC
        long scheduleEnd;
        List<Long> scheduleRepeat = new ArrayList<>();
        boolean showCompany = true;
        boolean showEmail = true;
        boolean showLocalTime = true;
        boolean showPicture = true;
        boolean showTitle = true;
        final Map<Long, String> keys = new LinkedHashMap<>(); // device id -> public key
        long deviceId;

        JsonObject toJson() {
            return Js.obj("id", id, "first_name", firstName, "last_name", lastName,
                    "mute_schedule", Js.obj("enabled", scheduleEnabled, "start_time", scheduleStart,
                            "end_time", scheduleEnd, "repeat", scheduleRepeat),
                    "muted", muted, "company", company, "email", email, "timezone", timezone,
                    "title", title, "avatar", avatarJson(avatar), "type", type,
                    "settings", Js.obj("show_company", showCompany, "show_email", showEmail,
                            "show_local_time", showLocalTime, "show_profile_picture", showPicture,
                            "show_title", showTitle));
        }

        /** What other accounts see: the privacy settings hide fields. */
        JsonObject toPublicJson(String localId) {
            JsonObject o = Js.obj("remote_id", id, "first_name", firstName,
                    "last_name", lastName == null ? "" : lastName,
                    "avatar", avatarJson(showPicture ? avatar : null),
                    "company", showCompany ? company : null, "email", showEmail ? email : null,
                    "public_key", keys.get(deviceId), "device_id", deviceId,
                    "timezone", showLocalTime ? timezone : null, "title", showTitle ? title : null,
                    "type", type, "verified", false);
            return localId == null ? o : Js.with(o, "local_id", localId);
        }
    }

    static JsonObject avatarJson(String url) {
        return Js.obj("original", url, "thumb", url);
    }

    static final class Chat {
        long id;
        long initiator;
        long other;
        String status = "pending"; // pending (request not answered) | accepted | closed
        long insertedAt = nowSeconds();
        long updatedAt = insertedAt;
        final Map<Long, Long> mutedTill = new HashMap<>(); // account -> end (0 = forever)

        long peer(long accountId) {
            return accountId == initiator ? other : initiator;
        }

        String statusFor(long accountId) {
            if (!status.equals("pending")) {
                return status;
            }
            return accountId == initiator ? "pending" : "requested";
        }
    }

    static final class Message {
        long id;
        String clientId;
        Long chatId;
        Long groupId;
        long senderId;
        long senderDeviceId;
        long recipientId;
        String content;
        double timestamp;
        double serverTimestamp;
        boolean edited;
        boolean read;
        boolean delivered; // it went over a socket of the recipient

        JsonObject toJson(long viewer) {
            return Js.obj("client_id", clientId, "id", id, "type", "ciphertext", "sender_id", senderId,
                    "senderDeviceId", senderDeviceId, "forwarded", false, "chat_id", chatId,
                    "groupId", groupId, "timestamp", timestamp, "server_timestamp", serverTimestamp,
                    "edited", edited, "read", read, "is_mine", viewer == senderId, "content", content);
        }
    }

    static final class Group {
        long id;
        String name;
        String description;
        String avatar;
        String accountType;
        final Map<Long, Member> members = new LinkedHashMap<>(); // account -> membership
        final Map<Long, Long> mutedTill = new HashMap<>();
    }

    static final class Member {
        long id;
        long accountId;
        String status; // pending | joined
        String role;   // default | administrator
        Long joinedAt;
    }

    static final class Event {
        long id;
        long groupId;
        long creatorId;
        String title;
        String description;
        long startTime;
        long endTime;
        String cover;
        String urlTitle;
        String url;
        String streamTitle;
        String streamUrl;
        String locationName;
        String locationAddress;
        Double latitude;
        Double longitude;
        String status = "active";
        final Map<Long, Participant> participants = new LinkedHashMap<>(); // account -> participant

        JsonObject toJson(boolean preview) {
            JsonObject link = url == null ? null : Js.obj("title", urlTitle, "url", url);
            JsonObject stream = streamUrl == null ? null : Js.obj("title", streamTitle, "url", streamUrl);
            JsonObject location = latitude == null ? null : Js.obj("name", locationName,
                    "address", locationAddress == null ? "" : locationAddress,
                    "latitude", latitude, "longitude", longitude == null ? 0.0 : longitude);
            long going = participants.values().stream().filter(p -> p.going).count();
            JsonObject o = Js.obj("id", id,
                    "creator_id", creatorId, "title", title, "description", description,
                    "start_time", startTime, "end_time", endTime, "cover", avatarJson(cover),
                    "url", link, "streaming_url", stream, "location", location, "status", status);
            return preview ? Js.with(o, "going_count", going) : o;
        }
    }

    static final class Participant {
        long id;
        long accountId;
        boolean going;
        long joinedAt;

        JsonObject toJson(long eventId) {
            return Js.obj("id", id, "event_id", eventId, "account_id", accountId, "going", going,
                    "joined_at", joinedAt);
        }
    }

    static final class Notification {
        long id;
        long recipient;
        long initializer;
        String type;      // the app's NotificationNetworkEntity.Type serial names
        Long chatId;
        Long groupId;
        long timestamp = nowSeconds();
        boolean read;
    }

    static final class Attachment {
        long id;
        long owner;
        String secret;
        byte[] bytes;
    }
}

// Stand-in for the app's backend, for runs and tests on this machine: the live socket. It reads and
// writes the protobuf wire form of the app's Envelope directly (app/messages), so it does not need
// the app's message classes.
package stubs.server;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlinx.serialization.json.JsonObject;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;

/**
 * Frames are base64 text of an Envelope {1 kind (account type), 2 mode, 3 Record | 4 Query | 5
 * Change}. Clients send text frames; the app reads binary frames holding the base64 text, so the
 * server answers with those.
 * <ul>
 * <li>Record {1 label, 2 type, 3 data}: with a label it is the heartbeat, answered by a Query
 * echoing the label; with no data it asks for the chat list; else its JSON data says what it is
 * (ack {update_ref}, read receipt {client_id}, chat mute {id, enable}, notification read
 * {notification_id}, event answer {id, action}).</li>
 * <li>Query {1 label, 2 data} (mode 1, a reply): data is the JSON answer.</li>
 * <li>Change {1 ref, 2 kind, 3 messages {1 Metric...}, 4 chats (pushChat), 5 notifications (pushNotification), 7 muted,
 * 10 a group change (pushGroup), 11
 * an event (pushEvent), 12 a participant (pushParticipant)} (mode 2, an update): Metric is the
 * app's message: 1 id, 2 type, 3 sender_id, 4 chat_id, 5 content, 6 timestamp, 7 server_timestamp,
 * 8 edited, 9 read, 10 mine, 11 client_id, 12 sender device id.</li>
 * </ul>
 */
final class SocketHub {
    static final int MODE_REPLY = 1;
    static final int MODE_UPDATE = 2;
    static final int KIND_NEW = 0;
    static final int KIND_UPDATE = 1;
    static final int KIND_DELETE = 2;
    /** The notification types by their number on the socket (the app's NotificationNetworkEntity.Type). */
    static final List<String> NOTIFICATION_TYPES = List.of("new_chat", "rejected_chat", "joined_app", "deleted_chat",
            "removed_from_chat", "event_start", "group_invite", "rejected_group_invite", "group_deleted", "removed_from_group");

    /** What a notification's push says its initializer did, by its type (%s the group's name). */
    private static final Map<String, String> NOTIFICATION_WORDS = Map.of("new_chat", "sent you a chat request",
            "rejected_chat", "rejected your chat request", "group_invite", "invited you to the group %s",
            "rejected_group_invite", "rejected your invite to the group %s", "group_deleted", "deleted the group %s",
            "removed_from_group", "removed you from the group %s");

    private final StubServer server;
    private final Map<String, List<WebSocket>> sockets = new HashMap<>(); // phone -> open sockets
    private long nextRef;
    private long lastGroupChange; // the time (ms) of the last group change: its version
    private final Set<String> catchUps = java.util.concurrent.ConcurrentHashMap.newKeySet(); // refs of catch-ups not yet answered
    private final Set<Long> listed = java.util.concurrent.ConcurrentHashMap.newKeySet(); // accounts the app was given its chat list

    SocketHub(StubServer server) {
        this.server = server;
    }

    /** 403 for an unknown token (the app signs out), 401 for an expired one (it retries). */
    MockResponse upgrade(String token) {
        String phone;
        boolean expired;
        synchronized (server.store) {
            phone = server.sessionPhone(token, true);
            expired = phone != null && server.sessionPhone(token, false) == null;
        }
        if (phone == null || expired) {
            return StubServer.error(phone == null ? 403 : 401, "unauthorized", "bad socket token");
        }
        String owner = phone;
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket ws, Response response) {
                synchronized (sockets) {
                    sockets.computeIfAbsent(owner, k -> new ArrayList<>()).add(ws);
                }
                pushUndelivered(owner);
            }

            @Override
            public void onMessage(WebSocket ws, String text) {
                try {
                    receive(owner, ws, Base64.getMimeDecoder().decode(text));
                } catch (IOException | RuntimeException e) {
                    StubServer.log("bad socket frame: " + e);
                }
            }

            @Override
            public void onMessage(WebSocket ws, okio.ByteString bytes) {
                onMessage(ws, bytes.utf8());
            }

            @Override
            public void onClosing(WebSocket ws, int code, String reason) {
                ws.close(1000, null);
                remove(owner, ws);
            }

            @Override
            public void onClosed(WebSocket ws, int code, String reason) {
                remove(owner, ws);
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                remove(owner, ws);
            }
        });
    }

    private void remove(String phone, WebSocket ws) {
        synchronized (sockets) {
            List<WebSocket> list = sockets.get(phone);
            if (list != null) {
                list.remove(ws);
            }
        }
    }

    private void receive(String phone, WebSocket ws, byte[] frame) throws IOException {
        int kind = 0;
        int mode = 0;
        byte[] record = null;
        CodedInputStream in = CodedInputStream.newInstance(frame);
        for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
            switch (tag) {
                case 8 -> kind = in.readRawVarint32();
                case 16 -> mode = in.readRawVarint32();
                case 26 -> record = in.readBytes().toByteArray();
                default -> in.skipField(tag);
            }
        }
        if (record == null) {
            return;
        }
        String label = "";
        ByteString data = ByteString.EMPTY;
        in = CodedInputStream.newInstance(record);
        for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
            switch (tag) {
                case 10 -> label = in.readStringRequireUtf8();
                case 26 -> data = in.readBytes();
                default -> in.skipField(tag);
            }
        }
        if (!label.isEmpty()) {
            send(ws, envelope(kind, MODE_REPLY, 4, query(label, null)));
            return;
        }
        synchronized (server.store) {
            Store.Account me = server.account(phone, kind == 1 ? "business" : "personal");
            if (me == null) {
                return;
            }
            if (data.isEmpty()) {
                send(ws, envelope(kind, MODE_REPLY, 4, query("", StubServer.paged(Chats.of(server, me.id), null))));
                pushUnread(me, ws);
                for (Store.Message m : server.store.messages) {
                    if (m.groupId != null && !m.delivered && m.recipientId == me.id) {
                        pushMessage(m, KIND_NEW);
                    }
                }
                listed.add(me.id);
                return;
            }
            JsonObject json = Js.parse(data.toStringUtf8());
            if (json.containsKey("update_ref")) {
                catchUps.remove(Js.str(json, "update_ref"));
                return;
            }
            if (json.containsKey("notification_id")) {
                Store.Notification n = server.store.notifications.get(Js.lng(json, "notification_id"));
                if (n != null && n.recipient == me.id) {
                    n.read = true;
                }
            } else if (json.containsKey("enable")) {
                Store.Chat c = server.store.chats.get(Js.lng(json, "id"));
                if (c == null) {
                    // A user's id (muted from the contact's details) names the chat with that user.
                    c = Chats.find(server, me.id, Js.lng(json, "id"));
                }
                if (c != null && (c.initiator == me.id || c.other == me.id)) {
                    Long end = Js.lng(json, "end_time");
                    if (Js.bool(json, "enable")) {
                        c.mutedTill.put(me.id, end == null ? 0L : end);
                    } else {
                        c.mutedTill.remove(me.id);
                    }
                    Long till = c.mutedTill.get(me.id);
                    StubServer.log("chat " + c.id + " muted for " + me.id + ": " + (till != null));
                    // The answer names the chat as the request did (the app looks it up by that id).
                    send(ws, envelope(kind, MODE_REPLY, 4, query("", Js.obj("id", Js.lng(json, "id"), "muted", till != null,
                            "muted_till", till == null || till == 0 ? null : till, "status", c.statusFor(me.id)))));
                }
            } else if (json.containsKey("action")) {
                Groups.respond(server, me, Js.lng(json, "id"), Js.str(json, "action"));
            } else if (json.containsKey("client_id")) {
                // A read receipt (one client id or a list of them): mark the messages read and relay
                // the frame to their senders.
                List<kotlinx.serialization.json.JsonElement> read = Js.list(json, "client_id");
                for (Store.Message m : server.store.messages) {
                    if (m.recipientId == me.id && read.contains(kotlinx.serialization.json.JsonElementKt.JsonPrimitive(m.clientId))) {
                        m.read = true;
                        Store.Account sender = server.store.accounts.get(m.senderId);
                        if (sender != null) {
                            sendTo(sender.phone, frame);
                        }
                    }
                }
            } else {
                StubServer.log("unhandled socket record " + json);
            }
        }
    }

    /**
     * Pushes a message change (new, edited or deleted) to the recipient's open sockets; not a
     * message of a chat request to the one asked: that reaches them with the request's notification,
     * and with the chat once accepted.
     */
    void pushMessage(Store.Message m, int changeKind) {
        Store.Account to = server.store.accounts.get(m.recipientId);
        if (to == null || toRequested(m)) {
            return;
        }
        byte[] metric = message(m);
        byte[] change = write(out -> {
            out.writeString(1, "ref-" + (++nextRef));
            if (changeKind != 0) {
                out.writeEnum(2, changeKind);
            }
            out.writeBytes(3, ByteString.copyFrom(write(batch -> batch.writeBytes(1, ByteString.copyFrom(metric)))));
        });
        m.delivered |= sendTo(to.phone, envelope(to.type.equals("business") ? 1 : 0, MODE_UPDATE, 5, change));
    }

    /** Whether the message is to the one asked in a chat not yet accepted: it reaches them with the request. */
    private boolean toRequested(Store.Message m) {
        Store.Chat c = m.chatId == null ? null : server.store.chats.get(m.chatId);
        return c != null && !c.status.equals("accepted") && m.recipientId == c.other;
    }

    /**
     * On connect: each message sent to the phone's accounts that has not gone to an open socket of
     * theirs, as it goes live, once; only for an account that was given its chat list (one that has
     * not asked yet gets them with it).
     */
    private void pushUndelivered(String phone) {
        synchronized (server.store) {
            for (Store.Message m : server.store.messages) {
                Store.Account to = server.store.accounts.get(m.recipientId);
                if (!m.delivered && to != null && to.phone.equals(phone) && listed.contains(to.id)) {
                    pushMessage(m, KIND_NEW);
                }
            }
        }
    }

    /**
     * With the chat list: each open chat of the account with messages it has not read, as a chat
     * change (Batch: 1 id, 2 status, 8 the peer, 9 its unread messages, 10 muted, 11 muted until,
     * 12 updated), so that what was sent while the app was away reaches it; they count as delivered.
     * The caller holds the store.
     */
    private void pushUnread(Store.Account me, WebSocket ws) {
        for (Store.Chat c : server.store.chats.values()) {
            if ((c.initiator != me.id && c.other != me.id) || !c.status.equals("accepted")) {
                continue;
            }
            List<Store.Message> unread = unread(c, me.id);
            if (unread.isEmpty()) {
                continue;
            }
            unread.forEach(m -> m.delivered = true);
            String ref = "ref-" + (++nextRef);
            catchUps.add(ref);
            send(ws, chatChange(me, c, unread, ref));
        }
    }

    /**
     * A chat request accepted: the chat goes to the open sockets of the account (the one that took
     * it, and the one that asked), as a chat change with the messages sent to it (the app stores the
     * chat, then those messages; sent to an open socket, they count as delivered).
     */
    void pushChat(Store.Chat c, Store.Account me) {
        List<Store.Message> unread = unread(c, me.id);
        if (sendTo(me.phone, chatChange(me, c, unread, "ref-" + (++nextRef)))) {
            unread.forEach(m -> m.delivered = true);
        }
    }

    /** The chat's messages to the viewer that the viewer has not read. */
    private List<Store.Message> unread(Store.Chat c, long viewer) {
        return server.store.messages.stream()
                .filter(m -> m.chatId != null && m.chatId == c.id && m.recipientId == viewer && !m.read).toList();
    }

    private byte[] chatChange(Store.Account me, Store.Chat c, List<Store.Message> unread, String ref) {
        byte[] chat = chat(me, c, unread);
        byte[] change = write(out -> {
            out.writeString(1, ref);
            out.writeBytes(4, ByteString.copyFrom(write(list -> list.writeBytes(1, ByteString.copyFrom(chat)))));
        });
        return envelope(me.type.equals("business") ? 1 : 0, MODE_UPDATE, 5, change);
    }

    /** The chat as the account sees it, with the given messages to it. */
    private byte[] chat(Store.Account me, Store.Chat c, List<Store.Message> unread) {
        Long till = c.mutedTill.get(me.id);
        return write(out -> {
            out.writeInt64(1, c.id);
            out.writeEnum(2, List.of("initial", "pending", "accepted", "requested", "closed").indexOf(c.statusFor(me.id)));
            out.writeInt64(8, c.peer(me.id));
            for (Store.Message m : unread) {
                out.writeBytes(9, ByteString.copyFrom(message(m)));
            }
            if (till != null) {
                out.writeBool(10, true);
                out.writeInt64(11, till);
            }
            out.writeInt64(12, c.updatedAt);
        });
    }

    /**
     * Pushes a notification as it is filed to the recipient's open sockets (Change slot 5: a list of
     * Event {1 id, 2 the chat's id, 3 time, 4 the chat with its unread messages or 10 the group as
     * its source, 6 who started it, 7 its type, 11 whether the request can be taken into the other
     * account}); and to its devices as a push: the account's type, the Event in base64, a title
     * (who started it) and a body (what they did). The caller holds the store.
     */
    void pushNotification(Store.Notification n) {
        Store.Account to = server.store.accounts.get(n.recipient);
        if (to == null) {
            return;
        }
        Store.Chat c = n.chatId == null ? null : server.store.chats.get(n.chatId);
        Store.Group g = server.group(n.groupId);
        byte[] event = write(out -> {
            out.writeInt64(1, n.id);
            if (n.chatId != null) {
                out.writeInt64(2, n.chatId);
            }
            out.writeInt64(3, n.timestamp);
            if (c != null) {
                out.writeBytes(4, ByteString.copyFrom(chat(to, c, unread(c, to.id))));
            }
            out.writeBytes(6, ByteString.copyFrom(profile(server.store.accounts.get(n.initializer), n.initializer)));
            out.writeEnum(7, NOTIFICATION_TYPES.indexOf(n.type));
            if (c == null && g != null) {
                out.writeBytes(10, ByteString.copyFrom(groupState(g, to.id)));
            }
            if (server.canSwitch(to)) {
                out.writeBool(11, true);
            }
        });
        byte[] change = write(out -> {
            out.writeString(1, "ref-" + (++nextRef));
            out.writeBytes(5, ByteString.copyFrom(write(list -> list.writeBytes(1, ByteString.copyFrom(event)))));
        });
        sendTo(to.phone, envelope(to.type.equals("business") ? 1 : 0, MODE_UPDATE, 5, change));
        Store.Account from = server.store.accounts.get(n.initializer);
        pushToDevices(to, Map.of("account", to.type, "notification", Base64.getEncoder().encodeToString(event),
                "title", from == null ? "" : StubServer.fullName(from),
                "body", String.format(NOTIFICATION_WORDS.getOrDefault(n.type, ""), g == null ? "" : g.name)));
    }

    /** Pushes a participant's answer to an event to the open sockets of the group's members. */
    void pushParticipant(Store.Group g, long eventId, Store.Participant p) {
        byte[] participant = write(out -> {
            out.writeInt64(1, p.id);
            out.writeInt64(2, eventId);
            out.writeInt64(3, p.accountId);
            out.writeInt64(4, p.joinedAt);
            if (p.going) {
                out.writeBool(5, true);
            }
        });
        for (long member : g.members.keySet()) {
            Store.Account to = server.store.accounts.get(member);
            if (to != null) {
                byte[] change = write(out -> {
                    out.writeString(1, "ref-" + (++nextRef));
                    out.writeBytes(12, ByteString.copyFrom(participant));
                });
                sendTo(to.phone, envelope(to.type.equals("business") ? 1 : 0, MODE_UPDATE, 5, change));
            }
        }
    }

    /**
     * Pushes an edited event (Change slot 11: ContentProto {1 id, 2 creator, 3 cover, 4 title, 5
     * description, 6 start, 7 end, 8 link and 9 streaming link {1 url, 2 title}, 10 location {1
     * name, 2 address, 3 latitude, 4 longitude}}) to the open sockets of the group's members.
     */
    void pushEvent(Store.Group g, Store.Event e) {
        byte[] event = write(out -> {
            out.writeInt64(1, e.id);
            out.writeInt64(2, e.creatorId);
            if (e.cover != null) {
                out.writeBytes(3, ByteString.copyFrom(avatar(e.cover)));
            }
            writeText(out, 4, e.title);
            writeText(out, 5, e.description);
            out.writeInt64(6, e.startTime);
            out.writeInt64(7, e.endTime);
            if (e.url != null) {
                out.writeBytes(8, ByteString.copyFrom(link(e.url, e.urlTitle)));
            }
            if (e.streamUrl != null) {
                out.writeBytes(9, ByteString.copyFrom(link(e.streamUrl, e.streamTitle)));
            }
            if (e.latitude != null) {
                out.writeBytes(10, ByteString.copyFrom(write(place -> {
                    writeText(place, 1, e.locationName);
                    writeText(place, 2, e.locationAddress);
                    place.writeDouble(3, e.latitude);
                    place.writeDouble(4, e.longitude == null ? 0.0 : e.longitude);
                })));
            }
        });
        for (long member : g.members.keySet()) {
            Store.Account to = server.store.accounts.get(member);
            if (to != null) {
                byte[] change = write(out -> {
                    out.writeString(1, "ref-" + (++nextRef));
                    out.writeEnum(2, KIND_UPDATE);
                    out.writeBytes(11, ByteString.copyFrom(event));
                });
                sendTo(to.phone, envelope(to.type.equals("business") ? 1 : 0, MODE_UPDATE, 5, change));
            }
        }
    }

    private static byte[] link(String url, String title) {
        return write(out -> {
            writeText(out, 1, url);
            writeText(out, 2, title);
        });
    }

    /**
     * Pushes a group change (Change slot 10: ConfigMessage {1 the group as it now stands, 2 the
     * actions that led there}) to the open sockets of the group's joined members, each with the
     * group as that member sees it (its own mute). An action is {1 author, then 2 the new name, 3
     * picture or 4 description, or 5 the member who joined, 6 who left, 7 who were removed, 8 who
     * were added}, then the group's version: the time of the change in milliseconds (later for each
     * change), which the app shows the change's notices at. The caller holds the store.
     */
    void pushGroup(Store.Group g, List<byte[]> actions) {
        long version = lastGroupChange = Math.max(System.currentTimeMillis(), lastGroupChange + 1);
        for (Store.Member m : g.members.values()) {
            Store.Account to = server.store.accounts.get(m.accountId);
            if (to == null || !m.status.equals("joined")) {
                continue;
            }
            byte[] config = write(out -> {
                out.writeBytes(1, ByteString.copyFrom(groupState(g, m.accountId)));
                out.writeBytes(2, ByteString.copyFrom(write(list -> {
                    for (byte[] action : actions) {
                        list.writeBytes(1, ByteString.copyFrom(action));
                    }
                    list.writeInt64(2, version);
                })));
            });
            byte[] change = write(out -> {
                out.writeString(1, "ref-" + (++nextRef));
                out.writeEnum(2, KIND_UPDATE);
                out.writeBytes(10, ByteString.copyFrom(config));
            });
            sendTo(to.phone, envelope(to.type.equals("business") ? 1 : 0, MODE_UPDATE, 5, change));
        }
    }

    /** The group's new name, picture or description (field 2, 3 or 4) as an action of its author. */
    static byte[] groupAction(long author, int field, String value) {
        return write(out -> {
            out.writeInt64(1, author);
            out.writeString(field, value == null ? "" : value);
        });
    }

    /** A member who joined the group, as the action of that member (field 5). */
    byte[] joinAction(Store.Group g, Store.Member m) {
        return write(out -> {
            out.writeInt64(1, m.accountId);
            out.writeBytes(5, ByteString.copyFrom(write(members -> members.writeBytes(1, ByteString.copyFrom(member(g, m))))));
        });
    }

    /** Members the author added to the group, with their profiles (field 8). */
    byte[] addAction(Store.Group g, long author, List<Store.Member> added) {
        return write(out -> {
            out.writeInt64(1, author);
            out.writeBytes(8, ByteString.copyFrom(write(members -> {
                for (Store.Member m : added) {
                    members.writeBytes(1, ByteString.copyFrom(member(g, m)));
                }
            })));
        });
    }

    /** Members who left (field 6) or whom the author removed (field 7), by their account ids. */
    static byte[] leaveAction(long author, int field, List<Long> gone) {
        return write(out -> {
            out.writeInt64(1, author);
            out.writeBytes(field, ByteString.copyFrom(write(members -> {
                for (long id : gone) {
                    members.writeInt64(2, id);
                }
            })));
        });
    }

    /**
     * The group as the viewer sees it (GroupNotification: 1 id, 2 avatar, 3 name, 4 description, 5
     * members, 6 muted until, 7 muted, 8 account type: 1 business).
     */
    private byte[] groupState(Store.Group g, long viewer) {
        Long till = g.mutedTill.get(viewer);
        return write(out -> {
            out.writeInt64(1, g.id);
            if (g.avatar != null) {
                out.writeBytes(2, ByteString.copyFrom(avatar(g.avatar)));
            }
            if (g.name != null && !g.name.isEmpty()) {
                out.writeString(3, g.name);
            }
            if (g.description != null && !g.description.isEmpty()) {
                out.writeString(4, g.description);
            }
            for (Store.Member m : g.members.values()) {
                out.writeBytes(5, ByteString.copyFrom(member(g, m)));
            }
            if (till != null && till != 0) {
                out.writeInt64(6, till);
            }
            if (till != null) {
                out.writeBool(7, true);
            }
            if ("business".equals(g.accountType)) {
                out.writeInt32(8, 1);
            }
        });
    }

    /**
     * A member (1 the account's public profile, 2 role: 1 default, 2 administrator, 3 status: 1
     * joined, 6 joined at, 7 the group, 8 the membership's id).
     */
    private byte[] member(Store.Group g, Store.Member m) {
        Store.Account a = server.store.accounts.get(m.accountId);
        return write(out -> {
            out.writeBytes(1, ByteString.copyFrom(profile(a, m.accountId)));
            out.writeEnum(2, m.role.equals("administrator") ? 2 : 1);
            if (m.status.equals("joined")) {
                out.writeEnum(3, 1);
            }
            if (m.joinedAt != null) {
                out.writeInt64(6, m.joinedAt);
            }
            out.writeInt64(7, g.id);
            out.writeInt64(8, m.id);
        });
    }

    /**
     * A public profile as other accounts see it (1 id, 2 first and 3 last name, 4 avatar, 5
     * company, 6 email, 7 public key, 8 device, 9 time zone, 10 title, 11 type: 1 business); the
     * privacy settings hide fields. A deleted account has only its id.
     */
    private static byte[] profile(Store.Account a, long id) {
        return write(out -> {
            out.writeInt64(1, id);
            if (a == null) {
                return;
            }
            writeText(out, 2, a.firstName);
            writeText(out, 3, a.lastName);
            if (a.showPicture && a.avatar != null) {
                out.writeBytes(4, ByteString.copyFrom(avatar(a.avatar)));
            }
            writeText(out, 5, a.showCompany ? a.company : null);
            writeText(out, 6, a.showEmail ? a.email : null);
            writeText(out, 7, a.keys.get(a.deviceId));
            out.writeInt64(8, a.deviceId);
            writeText(out, 9, a.showLocalTime ? a.timezone : null);
            writeText(out, 10, a.showTitle ? a.title : null);
            if (a.type.equals("business")) {
                out.writeInt32(11, 1);
            }
        });
    }

    /** A picture (Identity: 1 the original, 2 the thumbnail; both the one URL here). */
    private static byte[] avatar(String url) {
        return write(out -> {
            out.writeString(1, url);
            out.writeString(2, url);
        });
    }

    private static void writeText(CodedOutputStream out, int field, String value) throws IOException {
        if (value != null && !value.isEmpty()) {
            out.writeString(field, value);
        }
    }

    /**
     * Sends a new message as a push to each FCM token the recipient's devices registered: its
     * account type, and the message (NotificationMessageNetworkEntity: the base64 Metric, the
     * sender's account id and the ciphertext); none to the one asked in a chat not yet accepted.
     */
    void pushToDevices(Store.Message m) {
        Store.Account to = server.store.accounts.get(m.recipientId);
        if (to == null || toRequested(m)) {
            return;
        }
        String message = Js.obj("proto", Base64.getEncoder().encodeToString(message(m)),
                "sender_id", m.senderId, "content", m.content).toString();
        pushToDevices(to, Map.of("account", to.type, "message", message));
    }

    /** Records a push of the data to each FCM token the account's phone registered. */
    private void pushToDevices(Store.Account to, Map<String, String> data) {
        Set<String> tokens = new HashSet<>();
        for (Store.Session session : server.store.sessions.values()) {
            if (session.phone.equals(to.phone) && session.fcmToken != null) {
                tokens.add(session.fcmToken);
            }
        }
        for (String token : tokens) {
            server.store.pushes.computeIfAbsent(token, t -> new ArrayList<>()).add(data);
        }
    }

    private static byte[] message(Store.Message m) {
        return write(out -> {
            out.writeInt64(1, m.id);
            out.writeEnum(2, 1); // ciphertext
            out.writeInt64(3, m.senderId);
            if (m.chatId != null) {
                out.writeInt64(4, m.chatId);
            }
            if (m.content != null && !m.content.isEmpty()) {
                out.writeBytes(5, ByteString.copyFromUtf8(m.content));
            }
            out.writeDouble(6, m.timestamp);
            out.writeDouble(7, m.serverTimestamp);
            if (m.edited) {
                out.writeBool(8, true);
            }
            if (m.read) {
                out.writeBool(9, true);
            }
            out.writeString(11, m.clientId);
            if (m.senderDeviceId != 0) {
                out.writeInt64(12, m.senderDeviceId);
            }
        });
    }

    private static byte[] query(String label, JsonObject data) {
        return write(out -> {
            if (!label.isEmpty()) {
                out.writeString(1, label);
            }
            if (data != null) {
                out.writeBytes(2, ByteString.copyFromUtf8(data.toString()));
            }
        });
    }

    private static byte[] envelope(int kind, int mode, int payloadField, byte[] payload) {
        return write(out -> {
            if (kind != 0) {
                out.writeEnum(1, kind);
            }
            out.writeEnum(2, mode);
            out.writeBytes(payloadField, ByteString.copyFrom(payload));
        });
    }

    /** Sends the frame to the phone's open sockets: whether it had any. */
    private boolean sendTo(String phone, byte[] frame) {
        List<WebSocket> open;
        synchronized (sockets) {
            open = new ArrayList<>(sockets.getOrDefault(phone, List.of()));
        }
        for (WebSocket ws : open) {
            send(ws, frame);
        }
        return !open.isEmpty();
    }

    private static void send(WebSocket ws, byte[] frame) {
        ws.send(okio.ByteString.encodeUtf8(Base64.getEncoder().encodeToString(frame)));
    }

    private interface Writer {
        void write(CodedOutputStream out) throws IOException;
    }

    private static byte[] write(Writer writer) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            CodedOutputStream out = CodedOutputStream.newInstance(bytes);
            writer.write(out);
            out.flush();
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether the app has answered every catch-up sent with a chat list (each answers once it is written). */
    boolean catchUpsAnswered() {
        return catchUps.isEmpty();
    }
}

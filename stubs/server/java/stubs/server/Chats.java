// Stand-in for the app's backend, for runs and tests on this machine: one-to-one chats, chat
// requests and messages (the server keeps only the ciphertext the clients send).
package stubs.server;

import java.util.ArrayList;
import java.util.List;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import okhttp3.mockwebserver.MockResponse;

final class Chats {
    private Chats() {
    }

    static Store.Chat find(StubServer s, long a, long b) {
        for (Store.Chat c : s.store.chats.values()) {
            if ((c.initiator == a && c.other == b) || (c.initiator == b && c.other == a)) {
                return c;
            }
        }
        return null;
    }

    /** The viewer's chats, each as the viewer sees it. */
    static List<JsonObject> of(StubServer s, long viewer) {
        return s.store.chats.values().stream().filter(c -> c.initiator == viewer || c.other == viewer)
                .map(c -> json(s, c, viewer)).toList();
    }

    /** The chat as the viewer sees it (ChatNetworkEntity); unread_messages are those sent to the viewer. */
    static JsonObject json(StubServer s, Store.Chat c, long viewer) {
        long peerId = c.peer(viewer);
        Store.Account peer = s.store.accounts.get(peerId);
        List<Object> unread = new ArrayList<>();
        for (Store.Message m : s.store.messages) {
            if (c.id == (m.chatId == null ? -1 : m.chatId) && m.recipientId == viewer && !m.read) {
                unread.add(m.toJson(viewer));
            }
        }
        Long till = c.mutedTill.get(viewer);
        return Js.obj("id", c.id, "profile_id", peerId, "status", c.statusFor(viewer),
                "muted", till != null, "muted_till", till == null || till == 0 ? null : till,
                "updated_at", c.updatedAt, "inserted_at", c.insertedAt,
                "profiles", List.of(peer == null ? StubServer.deletedProfile(peerId) : peer.toPublicJson(null)),
                "unread_messages", unread);
    }

    /**
     * PUT chats/{id}?action=: accepting opens the chat and sends it to both parties' sockets, any
     * refusal closes it and tells the initiator.
     */
    static MockResponse answer(StubServer s, Store.Account me, long id, String action) {
        Store.Chat c = s.store.chats.get(id);
        if (c == null || (c.initiator != me.id && c.other != me.id)) {
            return StubServer.error(404, "not_found", "no such chat");
        }
        String a = action == null ? "" : action.toLowerCase(java.util.Locale.ROOT);
        if (!a.isEmpty()) {
            s.dropRequest(me.id, c.id);
        }
        if (a.equals("accept") || a.equals("switch") || a.equals("match_account") || a.equals("match")) {
            c.status = "accepted";
        } else if (!a.isEmpty()) {
            c.status = "closed";
            s.notify(c.peer(me.id), me.id, "rejected_chat", c.id, null);
        }
        if (a.equals("switch")) {
            me = moveToOtherAccounts(s, c, me);
        }
        c.updatedAt = Store.nowSeconds();
        if (c.status.equals("accepted")) {
            s.hub.pushChat(c, me);
            // The one who asked learns of it too, so that the chat is listed with its messages.
            Store.Account asker = s.store.accounts.get(c.peer(me.id));
            if (asker != null) {
                s.hub.pushChat(c, asker);
            }
        }
        return StubServer.ok(json(s, c, me.id));
    }

    /**
     * Accepted into the other account: the chat, with its messages, goes over to the accepter's
     * other account and the sender's account of that type (the chats of an account are with
     * accounts of its type). Answers the accepter's account that now holds it.
     */
    private static Store.Account moveToOtherAccounts(StubServer s, Store.Chat c, Store.Account me) {
        String type = me.type.equals("personal") ? "business" : "personal";
        Store.Account mine = s.account(me.phone, type);
        Store.Account sender = s.store.accounts.get(c.peer(me.id));
        Store.Account theirs = sender == null ? null : s.account(sender.phone, type);
        if (mine == null || theirs == null) {
            return me;
        }
        java.util.Map<Long, Long> moved = java.util.Map.of(me.id, mine.id, sender.id, theirs.id);
        c.initiator = moved.getOrDefault(c.initiator, c.initiator);
        c.other = moved.getOrDefault(c.other, c.other);
        for (Store.Message m : s.store.messages) {
            if (m.chatId != null && m.chatId == c.id) {
                m.senderId = moved.getOrDefault(m.senderId, m.senderId);
                m.recipientId = moved.getOrDefault(m.recipientId, m.recipientId);
            }
        }
        return mine;
    }

    /** POST messages: a SendMessageRequest (one message) or a MessageListRequest (group, one per member). */
    static MockResponse send(StubServer s, Store.Account me, JsonObject body) {
        JsonElement message = body.get("message");
        if (message instanceof JsonObject) {
            return sendDirect(s, me, (JsonObject) message);
        }
        Store.Message first = null;
        for (JsonElement e : Js.list(body, "message")) {
            JsonObject item = (JsonObject) e;
            Long groupId = Js.lng(item, "group_id");
            Long to = Js.lng(item, "destination");
            Store.Group g = groupId == null ? null : s.store.groups.get(groupId);
            if (g == null || !g.members.containsKey(me.id) || to == null || !g.members.containsKey(to)) {
                return StubServer.error(422, "invalid", "not a member of this group");
            }
            Store.Message m = store(s, me, to, null, groupId, item);
            first = first == null ? m : first;
        }
        return first == null ? StubServer.error(422, "invalid", "no messages") : StubServer.ok(first.toJson(me.id));
    }

    private static MockResponse sendDirect(StubServer s, Store.Account me, JsonObject item) {
        Long to = Js.lng(item, "destination");
        Store.Account recipient = to == null ? null : s.store.accounts.get(to);
        if (recipient == null) {
            return StubServer.error(404, "not_found", "no such account");
        }
        Store.Chat c = find(s, me.id, to);
        boolean created = c == null;
        if (created) {
            c = new Store.Chat();
            c.id = s.store.newId();
            c.initiator = me.id;
            c.other = to;
            s.store.chats.put(c.id, c);
        } else if (c.status.equals("closed")) {
            return StubServer.error(403, "forbidden", "this chat is closed");
        }
        c.updatedAt = Store.nowSeconds();
        Store.Message m = store(s, me, to, c.id, null, item);
        if (created) {
            s.notify(to, me.id, "new_chat", c.id, null);
        }
        return StubServer.ok(m.toJson(me.id));
    }

    /** Stores a new message, or replaces the content of an edited one, and pushes it to the recipient. */
    private static Store.Message store(StubServer s, Store.Account me, long to, Long chatId, Long groupId, JsonObject item) {
        String clientId = Js.str(item, "client_id");
        boolean edited = Js.bool(item, "edited");
        Store.Message m = null;
        if (edited) {
            for (Store.Message old : s.store.messages) {
                if (old.senderId == me.id && old.recipientId == to && old.clientId.equals(clientId)) {
                    m = old;
                }
            }
        }
        boolean isNew = m == null;
        if (isNew) {
            m = new Store.Message();
            m.id = s.store.newId();
            m.clientId = clientId == null ? String.valueOf(m.id) : clientId;
            m.chatId = chatId;
            m.groupId = groupId;
            m.senderId = me.id;
            m.recipientId = to;
            Double ts = Js.dbl(item, "timestamp");
            m.timestamp = ts == null ? System.currentTimeMillis() / 1000.0 : ts;
            s.store.messages.add(m);
        }
        m.senderDeviceId = me.deviceId;
        m.content = Js.str(item, "content");
        m.edited = edited;
        m.serverTimestamp = System.currentTimeMillis() / 1000.0;
        s.hub.pushMessage(m, isNew ? SocketHub.KIND_NEW : SocketHub.KIND_UPDATE);
        if (isNew) {
            s.hub.pushToDevices(m);
        }
        return m;
    }

    /** DELETE messages: {destination, client_id} for a chat, {group_id, client_id} for a group. */
    static MockResponse delete(StubServer s, Store.Account me, JsonObject body) {
        String clientId = Js.str(body, "client_id");
        Long to = Js.lng(body, "destination");
        Long groupId = Js.lng(body, "group_id");
        List<Store.Message> gone = new ArrayList<>();
        for (Store.Message m : s.store.messages) {
            boolean target = groupId != null ? groupId.equals(m.groupId) : to != null && m.recipientId == to;
            if (m.senderId == me.id && target && m.clientId.equals(clientId)) {
                gone.add(m);
            }
        }
        s.store.messages.removeAll(gone);
        for (Store.Message m : gone) {
            s.hub.pushMessage(m, SocketHub.KIND_DELETE);
        }
        return StubServer.ok(Js.obj());
    }
}

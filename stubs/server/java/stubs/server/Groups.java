// Stand-in for the app's backend, for runs and tests on this machine: groups, their members, and
// the groups' events with their participants.
package stubs.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlinx.serialization.json.JsonObject;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

final class Groups {
    private Groups() {
    }

    static JsonObject json(StubServer s, Store.Group g) {
        List<Object> members = new ArrayList<>();
        for (Store.Member m : g.members.values()) {
            Store.Account a = s.store.accounts.get(m.accountId);
            members.add(Js.obj("id", m.id,
                    "account", a == null ? StubServer.deletedProfile(m.accountId) : a.toPublicJson(null),
                    "group_id", g.id, "status", m.status, "role", m.role, "joined_at", m.joinedAt));
        }
        return Js.obj("id", g.id, "avatar", Store.avatarJson(g.avatar), "name", g.name,
                "description", g.description, "muted", null, "muted_till", null,
                "account_type", g.accountType, "members", members);
    }

    private static JsonObject json(StubServer s, Store.Group g, long viewer) {
        JsonObject o = json(s, g);
        Long till = g.mutedTill.get(viewer);
        o = Js.with(o, "muted", till != null);
        return Js.with(o, "muted_till", till == null || till == 0 ? null : till);
    }

    private static Store.Member addMember(StubServer s, Store.Group g, long accountId, String status, String role) {
        Store.Member m = new Store.Member();
        m.id = s.store.newId();
        m.accountId = accountId;
        m.status = status;
        m.role = role;
        m.joinedAt = status.equals("joined") ? Store.nowSeconds() : null;
        g.members.put(accountId, m);
        return m;
    }

    private static boolean isAdmin(Store.Group g, long accountId) {
        Store.Member m = g.members.get(accountId);
        return m != null && m.role.equals("administrator");
    }

    static MockResponse handle(StubServer s, String route, List<String> p, HttpUrl url, RecordedRequest request,
                               Store.Account me) {
        if (route.equals("POST groups")) {
            return create(s, me, StubServer.multipart(request));
        }
        if (route.equals("POST events")) {
            Map<String, StubServer.Part> parts = StubServer.multipart(request);
            String groupId = StubServer.text(parts, "group_id");
            Store.Group g = groupId == null ? null : s.store.groups.get(Long.parseLong(groupId));
            if (g == null || !g.members.containsKey(me.id)) {
                return StubServer.error(404, "not_found", "no such group");
            }
            Store.Event e = new Store.Event();
            e.id = s.store.newId();
            e.groupId = g.id;
            e.creatorId = me.id;
            applyEvent(s, e, parts);
            Store.Participant creator = new Store.Participant();
            creator.id = s.store.newId();
            creator.accountId = me.id;
            creator.going = true;
            creator.joinedAt = Store.nowSeconds();
            e.participants.put(me.id, creator);
            s.store.events.put(e.id, e);
            return StubServer.ok(e.toJson(false));
        }
        long id = Long.parseLong(p.get(1));
        if (p.get(0).equals("events")) {
            return event(s, route, id, request, me);
        }
        Store.Group g = s.store.groups.get(id);
        if (g == null || !g.members.containsKey(me.id)) {
            return StubServer.error(404, "not_found", "no such group");
        }
        Store.Member mine = g.members.get(me.id);
        switch (route) {
            case "GET groups/#":
                return StubServer.ok(json(s, g, me.id));
            case "POST groups/#/join":
                mine.status = "joined";
                s.dropInvite(me.id, g.id);
                mine.joinedAt = Store.nowSeconds();
                s.hub.pushGroup(g, List.of(s.hub.joinAction(g, mine)));
                return StubServer.ok(json(s, g, me.id));
            case "POST groups/#/reject":
                g.members.remove(me.id);
                s.dropInvite(me.id, g.id);
                for (Store.Member m : g.members.values()) {
                    if (m.role.equals("administrator")) {
                        s.notify(m.accountId, me.id, "rejected_group_invite", null, g.id);
                    }
                }
                return StubServer.ok(Js.obj());
            case "POST groups/#/leave":
                g.members.remove(me.id);
                if (g.members.isEmpty()) {
                    s.store.groups.remove(g.id);
                } else {
                    if (g.members.values().stream().noneMatch(m -> m.role.equals("administrator"))) {
                        g.members.values().iterator().next().role = "administrator";
                    }
                    s.hub.pushGroup(g, List.of(SocketHub.leaveAction(me.id, 6, List.of(me.id))));
                }
                return StubServer.ok(Js.obj());
            case "GET groups/#/events": {
                String after = url.queryParameter("after");
                String limit = url.queryParameter("limit");
                List<Store.Event> list = s.store.events.values().stream().filter(e -> e.groupId == g.id)
                        .sorted(StubServer.BY_START).toList();
                int from = 0;
                if (after != null) {
                    while (from < list.size() && list.get(from).id != Long.parseLong(after)) {
                        from++;
                    }
                    from = Math.min(from + 1, list.size());
                }
                int to = limit == null ? list.size() : Math.min(list.size(), from + Integer.parseInt(limit));
                List<Object> page = new ArrayList<>();
                for (Store.Event e : list.subList(from, to)) {
                    page.add(e.toJson(true));
                }
                Long next = to < list.size() && to > from ? list.get(to - 1).id : null;
                JsonObject result = StubServer.paged(page, next);
                JsonObject meta = Js.with(Js.objAt(result, "meta"), "total", list.size());
                return StubServer.ok(Js.with(result, "meta", meta));
            }
            case "POST groups/#/mute": {
                JsonObject body = Js.parse(StubServer.body(request));
                if (Js.bool(body, "enable")) {
                    Long end = Js.lng(body, "end_time");
                    g.mutedTill.put(me.id, end == null ? 0L : end);
                } else {
                    g.mutedTill.remove(me.id);
                }
                return StubServer.ok(Js.obj());
            }
            default:
                break;
        }
        if (!isAdmin(g, me.id)) {
            return StubServer.error(403, "forbidden", "only an administrator may do this");
        }
        switch (route) {
            case "PUT groups/#": {
                Map<String, StubServer.Part> parts = StubServer.multipart(request);
                String oldName = g.name;
                String oldDescription = g.description;
                String oldAvatar = g.avatar;
                String v;
                if ((v = StubServer.text(parts, "name")) != null) g.name = v;
                if ((v = StubServer.text(parts, "description")) != null) g.description = v;
                if ("".equals(StubServer.text(parts, "avatar"))) g.avatar = null;
                StubServer.Part file = StubServer.filePart(parts);
                if (file != null) {
                    g.avatar = s.storeFile(me.id, file.bytes);
                }
                // The members' devices learn of the change over the socket, each part as its own action.
                List<byte[]> actions = new ArrayList<>();
                if (!java.util.Objects.equals(oldName, g.name)) {
                    actions.add(SocketHub.groupAction(me.id, 2, g.name));
                }
                if (!java.util.Objects.equals(oldAvatar, g.avatar)) {
                    actions.add(SocketHub.groupAction(me.id, 3, g.avatar));
                }
                if (!java.util.Objects.equals(oldDescription, g.description)) {
                    actions.add(SocketHub.groupAction(me.id, 4, g.description));
                }
                if (!actions.isEmpty()) {
                    s.hub.pushGroup(g, actions);
                }
                return StubServer.ok(Js.obj());
            }
            case "POST groups/#/add": {
                List<Store.Member> added = new ArrayList<>();
                for (long accountId : StubServer.ids(Js.parse(StubServer.body(request)), "account_id")) {
                    if (!g.members.containsKey(accountId) && s.store.accounts.containsKey(accountId)) {
                        added.add(addMember(s, g, accountId, "pending", "default"));
                        s.notify(accountId, me.id, "group_invite", null, g.id);
                    }
                }
                if (!added.isEmpty()) {
                    s.hub.pushGroup(g, List.of(s.hub.addAction(g, me.id, added)));
                }
                return StubServer.ok(Js.obj());
            }
            case "POST groups/#/remove": {
                List<Long> removed = new ArrayList<>();
                for (long accountId : StubServer.ids(Js.parse(StubServer.body(request)), "account_id")) {
                    if (g.members.remove(accountId) != null) {
                        removed.add(accountId);
                        s.notify(accountId, me.id, "removed_from_group", null, g.id);
                    }
                }
                if (!removed.isEmpty()) {
                    s.hub.pushGroup(g, List.of(SocketHub.leaveAction(me.id, 7, removed)));
                }
                return StubServer.ok(Js.obj());
            }
            case "DELETE groups/#":
                for (long accountId : g.members.keySet()) {
                    if (accountId != me.id) {
                        s.notify(accountId, me.id, "group_deleted", null, g.id);
                    }
                }
                s.store.deletedGroups.put(g.id, s.store.groups.remove(g.id));
                s.store.events.values().removeIf(e -> e.groupId == g.id);
                return StubServer.ok(Js.obj());
            default:
                return StubServer.error(404, "not_found", "no route " + route);
        }
    }

    private static MockResponse create(StubServer s, Store.Account me, Map<String, StubServer.Part> parts) {
        Store.Group g = new Store.Group();
        g.id = s.store.newId();
        g.name = StubServer.text(parts, "name");
        g.description = StubServer.text(parts, "description");
        g.accountType = me.type;
        if (g.name == null || g.name.isEmpty()) {
            return StubServer.error(422, "invalid", "name is required");
        }
        StubServer.Part file = StubServer.filePart(parts);
        if (file != null && file.bytes.length > 0) {
            g.avatar = s.storeFile(me.id, file.bytes);
        }
        addMember(s, g, me.id, "joined", "administrator");
        s.store.groups.put(g.id, g); // stored first: each invite goes out with the group
        for (String member : StubServer.texts(parts, "members[]")) {
            long accountId = Long.parseLong(member.trim());
            if (!g.members.containsKey(accountId) && s.store.accounts.containsKey(accountId)) {
                addMember(s, g, accountId, "pending", "default");
                s.notify(accountId, me.id, "group_invite", null, g.id);
            }
        }
        return StubServer.ok(json(s, g, me.id));
    }

    private static MockResponse event(StubServer s, String route, long id, RecordedRequest request, Store.Account me) {
        Store.Event e = s.store.events.get(id);
        Store.Group g = e == null ? null : s.store.groups.get(e.groupId);
        if (g == null || !g.members.containsKey(me.id)) {
            return StubServer.error(404, "not_found", "no such event");
        }
        switch (route) {
            case "GET events/#":
                return StubServer.ok(e.toJson(false));
            case "GET events/#/participants": {
                List<Object> list = new ArrayList<>();
                for (Store.Participant p : e.participants.values()) {
                    list.add(p.toJson(e.id));
                }
                return StubServer.ok(Js.arr(list));
            }
            case "PUT events/#":
            case "DELETE events/#":
                if (e.creatorId != me.id && !isAdmin(g, me.id)) {
                    return StubServer.error(403, "forbidden", "only the creator may do this");
                }
                if (route.startsWith("PUT")) {
                    applyEvent(s, e, StubServer.multipart(request));
                    s.hub.pushEvent(g, e);
                    return StubServer.ok(e.toJson(false));
                }
                s.store.events.remove(e.id);
                return StubServer.ok(Js.obj());
            default:
                return StubServer.error(404, "not_found", "no route " + route);
        }
    }

    private static void applyEvent(StubServer s, Store.Event e, Map<String, StubServer.Part> parts) {
        String v;
        if ((v = StubServer.text(parts, "title")) != null) e.title = v;
        if ((v = StubServer.text(parts, "description")) != null) e.description = v;
        if ((v = StubServer.text(parts, "start_time")) != null) e.startTime = (long) Double.parseDouble(v);
        if ((v = StubServer.text(parts, "end_time")) != null) e.endTime = (long) Double.parseDouble(v);
        if ((v = StubServer.text(parts, "url[title]")) != null) e.urlTitle = v;
        if ((v = StubServer.text(parts, "url[url]")) != null) e.url = v;
        if ((v = StubServer.text(parts, "streaming_url[title]")) != null) e.streamTitle = v;
        if ((v = StubServer.text(parts, "streaming_url[url]")) != null) e.streamUrl = v;
        if ((v = StubServer.text(parts, "location[name]")) != null) e.locationName = v;
        if ((v = StubServer.text(parts, "location[address]")) != null) e.locationAddress = v;
        if ((v = StubServer.text(parts, "location[latitude]")) != null) e.latitude = Double.parseDouble(v);
        if ((v = StubServer.text(parts, "location[longitude]")) != null) e.longitude = Double.parseDouble(v);
        if (e.title == null) {
            e.title = "";
        }
        StubServer.Part file = StubServer.filePart(parts);
        if (file != null) {
            e.cover = s.storeFile(e.creatorId, file.bytes);
        }
    }

    /** A participation change sent over the socket as {id, action}: "go", or "unset" for not going. */
    static void respond(StubServer s, Store.Account me, long eventId, String action) {
        Store.Event e = s.store.events.get(eventId);
        Store.Group g = e == null ? null : s.store.groups.get(e.groupId);
        if (g == null || !g.members.containsKey(me.id)) {
            return;
        }
        Store.Participant p = e.participants.get(me.id);
        if (p == null) {
            p = new Store.Participant();
            p.id = s.store.newId();
            p.accountId = me.id;
            p.joinedAt = Store.nowSeconds();
            e.participants.put(me.id, p);
        }
        p.going = "go".equals(action);
        s.hub.pushParticipant(g, e.id, p);
    }
}

// Stand-in for the app's backend, for runs and tests on this machine: a loopback, in-memory server
// for the REST API under /api/v2/ and the websocket under /socket/websocket (see SocketHub).
package stubs.server;

import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * The app's backend on loopback. Sign-in issues a random code per request and logs it (the
 * stand-in for the SMS); tokens expire after stub.tokenTtlSeconds (default 3600) and answer 401.
 * A phone asking for more than stub.codesWithoutCaptcha codes (default: no limit) without a captcha
 * token gets 402; clients older than stub.minClientVersion (X-Client-Version) get error code 3.
 * The port is stub.port, or a free one.
 */
public final class StubServer {
    static final int CODE_LENGTH = 8; // the app's PinCodeView takes 8 digits

    private final MockWebServer server = new MockWebServer();
    final Store store = new Store();
    final SocketHub hub = new SocketHub(this);
    private final SecureRandom random = new SecureRandom();
    private final long tokenTtlMs = Long.getLong("stub.tokenTtlSeconds", 3600L) * 1000L;
    private final long minClientVersion = Long.getLong("stub.minClientVersion", 0L); // older clients must update
    private final Map<String, String> successors = new HashMap<>(); // renewed token -> the token it was renewed to
    private final int codesWithoutCaptcha = Integer.getInteger("stub.codesWithoutCaptcha", Integer.MAX_VALUE);
    private final Map<String, Integer> uncheckedCodes = new HashMap<>(); // phone -> codes asked without a captcha token
    private String baseUrl;
    private String socketUrl;

    /** Starts a server on 127.0.0.1 and returns it; baseUrl() and socketUrl() give its addresses. */
    public static StubServer start() throws IOException {
        StubServer stub = new StubServer();
        stub.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    return stub.handle(request);
                } catch (RuntimeException e) {
                    log("error on " + request.getMethod() + " " + request.getPath() + ": " + e);
                    return error(400, "bad_request", String.valueOf(e.getMessage()));
                }
            }
        });
        stub.server.start(java.net.InetAddress.getByName("127.0.0.1"), Integer.getInteger("stub.port", 0));
        stub.baseUrl = stub.url("/api/v2/");
        stub.socketUrl = stub.url("/socket/websocket").replaceFirst("^http", "ws");
        return stub;
    }

    public String baseUrl() {
        return baseUrl;
    }

    public String socketUrl() {
        return socketUrl;
    }

    /** The media base the app's avatars and thumbnails resolve against: the stored files' addresses lie under it. */
    public String mediaUrl() {
        return url("/files/");
    }

    /** How often a device registered this FCM token (POST users/fcm). */
    public int fcmRegistrations(String fcmToken) {
        synchronized (store) {
            return store.fcmRegistrations.getOrDefault(fcmToken, 0);
        }
    }

    /** The data of each push sent to this FCM token, oldest first: what FCM hands the device. */
    public List<Map<String, String>> pushes(String fcmToken) {
        synchronized (store) {
            return new ArrayList<>(store.pushes.getOrDefault(fcmToken, List.of()));
        }
    }

    /** The client ids of the group's messages held for the member, oldest first. */
    public List<String> groupMessages(long groupId, long memberId) {
        synchronized (store) {
            return store.messages.stream().filter(m -> m.groupId != null && m.groupId == groupId && m.recipientId == memberId)
                    .map(m -> m.clientId).toList();
        }
    }

    /** The group's messages held for the member, as his app gets them (client id, edited, content), oldest first. */
    public List<String> groupMessageRows(long groupId, long memberId) {
        synchronized (store) {
            return store.messages.stream().filter(m -> m.groupId != null && m.groupId == groupId && m.recipientId == memberId)
                    .map(m -> m.toJson(memberId).toString()).toList();
        }
    }

    /** The chats of the token's accounts as its app gets them with its chat lists (status, mute, its unread messages). */
    public String chats(String token) {
        synchronized (store) {
            Store.Session session = store.sessions.get(token);
            List<JsonObject> chats = new ArrayList<>();
            for (String type : List.of("personal", "business")) {
                Store.Account me = session == null ? null : account(session.phone, type);
                chats.addAll(me == null ? List.of() : Chats.of(this, me.id));
            }
            return Js.arr(chats).toString();
        }
    }

    /** Whether the app has answered every catch-up of a chat and its unread messages sent with a chat list. */
    public boolean catchUpsAnswered() {
        return hub.catchUpsAnswered();
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    public static void main(String[] args) throws Exception {
        StubServer stub = start();
        System.out.println("base url: " + stub.baseUrl());
        System.out.println("websocket url: " + stub.socketUrl());
        System.out.println("media url: " + stub.mediaUrl());
        Thread.currentThread().join();
    }

    static void log(String line) {
        System.out.println("[stub-server] " + line);
    }

    // ---- requests ----

    private MockResponse handle(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        List<String> path = url.pathSegments();
        String method = request.getMethod();
        if (path.size() >= 2 && path.get(0).equals("socket") && path.get(1).equals("websocket")) {
            return hub.upgrade(url.queryParameter("token"));
        }
        if (path.size() == 3 && path.get(0).equals("files")) {
            return files(method, Long.parseLong(path.get(1)), path.get(2), request);
        }
        if (url.encodedPath().equals("/maps/api/place/details/json")) {
            return placeDetails(url.queryParameter("placeid"));
        }
        if (path.size() < 3 || !path.get(0).equals("api") || !path.get(1).equals("v2")) {
            return error(404, "not_found", "no such path");
        }
        String version = request.getHeader("X-Client-Version");
        if (version != null && version.matches("\\d+") && Long.parseLong(version) < minClientVersion) {
            // Error code 3: this client is too old, and the app asks its user to update.
            return new MockResponse().setResponseCode(426).setHeader("Content-Type", "application/json")
                    .setBody(Js.obj("errors", List.of(Js.obj("code", 3, "detail", "please update the app",
                            "status", 426, "title", "Update required"))).toString());
        }
        List<String> p = path.subList(2, path.size());
        String route = method + " " + String.join("/", p.stream().map(s -> s.matches("-?\\d+") ? "#" : s).toList());
        synchronized (store) {
            if (p.get(0).equals("phones")) {
                return phones(route, p, url, request);
            }
            if (route.equals("POST users/refresh")) {
                return refresh(Js.parse(body(request)));
            }
            Store.Session session = store.sessions.get(bearer(request));
            if (session == null) {
                return error(401, "unauthorized", "unknown token");
            }
            if (session.expiresAt < System.currentTimeMillis()) {
                return error(401, "unauthorized", "token expired");
            }
            String type = accountType(request);
            Store.Account me = account(session.phone, type);
            if (route.equals("POST users/fcm")) {
                session.fcmToken = form(body(request)).get("fcm_registration_id");
                store.fcmRegistrations.merge(session.fcmToken, 1, Integer::sum);
                return ok(Js.obj());
            }
            if (route.equals("POST accounts")) {
                return createAccount(session.phone, type, multipart(request));
            }
            if (me == null && route.equals("POST keys")) {
                // The app sends its key right after sign-in, before the profile exists: it waits
                // for the phone's accounts, which take it when they are made.
                String key = Js.str(Js.parse(body(request)), "publicKey");
                if (key == null || key.isEmpty()) {
                    return error(422, "invalid", "publicKey is required");
                }
                long deviceId = store.newId();
                store.earlyKeys.put(session.phone, Map.entry(deviceId, key));
                return ok(Js.obj("device_id", deviceId));
            }
            if (me == null) {
                return error(404, "not_found", "no " + type + " account");
            }
            return api(route, p, url, request, me);
        }
    }

    private MockResponse api(String route, List<String> p, HttpUrl url, RecordedRequest request, Store.Account me) {
        long id = p.size() > 1 && p.get(1).matches("-?\\d+") ? Long.parseLong(p.get(1)) : 0;
        switch (route) {
            case "PUT accounts/me":
                return updateAccount(me, multipart(request));
            case "DELETE accounts/me":
                return deleteAccount(me);
            case "POST accounts/mute":
                return muteAccount(me, Js.parse(body(request)));
            case "GET accounts/#": {
                Store.Account other = store.accounts.get(id);
                return other == null ? error(404, "not_found", "no such account") : ok(other.toPublicJson(null));
            }
            case "POST keys": {
                String key = Js.str(Js.parse(body(request)), "publicKey");
                if (key == null || key.isEmpty()) {
                    return error(422, "invalid", "publicKey is required");
                }
                me.deviceId = store.newId();
                me.keys.put(me.deviceId, key);
                return ok(Js.obj("device_id", me.deviceId));
            }
            case "GET keys/#/#": {
                Store.Account other = store.accounts.get(id);
                String key = other == null ? null : other.keys.get(Long.parseLong(p.get(2)));
                if (key == null && other != null) {
                    // A device's key is its phone's: a message moved to the phone's other account
                    // (a request accepted there) names the device that sealed it.
                    Store.Account twin = account(other.phone, other.type.equals("personal") ? "business" : "personal");
                    key = twin == null ? null : twin.keys.get(Long.parseLong(p.get(2)));
                }
                return key == null ? error(404, "not_found", "no such key")
                        : ok(Js.obj("profileName", fullName(other), "publicKey", key));
            }
            case "POST contacts":
                return contacts(me, Js.parse(body(request)));
            case "PUT chats/#":
                return Chats.answer(this, me, id, url.queryParameter("action"));
            case "POST messages":
                return Chats.send(this, me, Js.parse(body(request)));
            case "DELETE messages":
                return Chats.delete(this, me, Js.parse(body(request)));
            case "GET notifications":
                return ok(paged(store.notifications.values().stream().filter(n -> n.recipient == me.id)
                        .map(this::notificationJson).toList(), null));
            case "GET notifications/#": {
                Store.Notification n = store.notifications.get(id);
                return n == null || n.recipient != me.id ? error(404, "not_found", "no such notification")
                        : ok(notificationJson(n));
            }
            case "GET attachments": {
                Store.Attachment a = new Store.Attachment();
                a.id = store.newId();
                a.owner = me.id;
                a.secret = token();
                store.attachments.put(a.id, a);
                return ok(Js.obj("id", a.id, "location", fileUrl(a)));
            }
            case "GET attachments/#": {
                Store.Attachment a = store.attachments.get(id);
                return a == null || a.bytes == null ? error(404, "not_found", "no such attachment")
                        : ok(Js.obj("id", a.id, "location", fileUrl(a)));
            }
            case "DELETE attachments/#": {
                Store.Attachment a = store.attachments.get(id);
                if (a == null || a.owner != me.id) {
                    return error(404, "not_found", "no such attachment");
                }
                store.attachments.remove(id);
                return ok(Js.obj());
            }
            default:
                if (p.get(0).equals("groups") || p.get(0).equals("events")) {
                    return Groups.handle(this, route, p, url, request, me);
                }
                return error(404, "not_found", "no route " + route);
        }
    }

    // ---- phones, sessions ----

    private MockResponse phones(String route, List<String> p, HttpUrl url, RecordedRequest request) {
        if (route.equals("GET phones/countries")) {
            // By the countries' names, as a reader looks for them (Åland Islands after Afghanistan).
            java.text.Collator byName = java.text.Collator.getInstance(Locale.ENGLISH);
            return ok(Js.arr(PhoneNumberUtil.getInstance().getSupportedRegions().stream().map(StubServer::country)
                    .sorted(Comparator.comparing((JsonObject c) -> Js.str(c, "name"), byName)).toList()));
        }
        if (p.size() == 3 && route.startsWith("GET phones/countries/")) {
            String region = p.get(2).toUpperCase(Locale.ROOT);
            return PhoneNumberUtil.getInstance().getSupportedRegions().contains(region)
                    ? ok(country(region)) : error(404, "not_found", "unknown country");
        }
        if (p.size() == 4 && method(route).equals("GET") && p.get(2).equals("code")) {
            String phone = normalize(p.get(3));
            String captcha = url.queryParameter("recaptcha_token");
            if ((captcha == null || captcha.isEmpty()) && uncheckedCodes.merge(phone, 1, Integer::sum) > codesWithoutCaptcha) {
                // The phone asked too often without a solved captcha: 402, the app's captcha step.
                return error(402, "captcha_required", "solve the captcha first");
            }
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < CODE_LENGTH; i++) {
                code.append(random.nextInt(10));
            }
            store.codes.put(phone, code.toString());
            log("verification code for " + phone + " (" + p.get(1) + "): " + code);
            return ok(Js.obj());
        }
        if (p.size() == 3 && method(route).equals("POST") && p.get(1).equals("code")) {
            String phone = normalize(Js.str(Js.parse(body(request)), "phone_number"));
            String code = store.codes.get(phone);
            if (code == null || !code.equals(p.get(2))) {
                return error(422, "invalid_code", "wrong verification code");
            }
            store.codes.remove(phone);
            String token = newSession(phone);
            Store.Account personal = account(phone, "personal");
            Store.Account business = account(phone, "business");
            return ok(Js.obj("business", business == null ? null : business.toJson(),
                    "personal", personal == null ? null : personal.toJson(), "token", token));
        }
        return error(404, "not_found", "no route " + route);
    }

    private static JsonObject country(String region) {
        int code = PhoneNumberUtil.getInstance().getCountryCodeForRegion(region);
        String emoji = new String(Character.toChars(0x1F1E6 + region.charAt(0) - 'A'))
                + new String(Character.toChars(0x1F1E6 + region.charAt(1) - 'A'));
        return Js.obj("country_code", String.valueOf(code), "emoji", emoji,
                "name", new Locale("", region).getDisplayCountry(Locale.ENGLISH), "short", region);
    }

    private String newSession(String phone) {
        Store.Session session = new Store.Session();
        session.phone = phone;
        session.expiresAt = System.currentTimeMillis() + tokenTtlMs;
        String token = token();
        store.sessions.put(token, session);
        return token;
    }

    /**
     * An unknown token answers 401 with error code 3, which the app takes as the end of the session. A
     * token already renewed answers with its successor while that lives: the app renews once for each
     * call that met the expiry, and those may run at once.
     */
    private MockResponse refresh(JsonObject body) {
        String successor = successors.get(Js.str(body, "token"));
        if (successor != null && store.sessions.containsKey(successor)) {
            return ok(Js.obj("token", successor));
        }
        Store.Session old = store.sessions.remove(Js.str(body, "token"));
        if (old == null) {
            return new MockResponse().setResponseCode(401).setHeader("Content-Type", "application/json")
                    .setBody(Js.obj("errors", List.of(Js.obj("code", 3, "detail", "unknown token",
                            "status", 401, "title", "unauthorized"))).toString());
        }
        String token = newSession(old.phone);
        store.sessions.get(token).fcmToken = old.fcmToken;
        successors.put(Js.str(body, "token"), token);
        return ok(Js.obj("token", token));
    }

    /** Whether the socket token names a live session: its phone, or null. */
    String sessionPhone(String token, boolean allowExpired) {
        Store.Session session = token == null ? null : store.sessions.get(token);
        if (session == null && allowExpired && successors.containsKey(token)) {
            session = store.sessions.get(successors.get(token)); // a renewed token is expired, not unknown
        }
        if (session == null || (!allowExpired && session.expiresAt < System.currentTimeMillis())) {
            return null;
        }
        return session.phone;
    }

    // ---- accounts ----

    Store.Account account(String phone, String type) {
        for (Store.Account a : store.accounts.values()) {
            if (a.phone.equals(phone) && a.type.equals(type)) {
                return a;
            }
        }
        return null;
    }

    /**
     * The app reads both accounts of the pair as present (AccountsPairNetworkEntity), so the first
     * account made for a phone brings its other-type account along, with the same profile.
     */
    private MockResponse createAccount(String phone, String type, Map<String, Part> parts) {
        Store.Account a = account(phone, type);
        if (a == null) {
            a = newAccount(phone, type);
        }
        applyProfile(a, parts);
        String otherType = type.equals("personal") ? "business" : "personal";
        if (account(phone, otherType) == null) {
            applyProfile(newAccount(phone, otherType), parts);
        }
        return ok(Js.obj("business", account(phone, "business").toJson(),
                "personal", account(phone, "personal").toJson()));
    }

    private Store.Account newAccount(String phone, String type) {
        Store.Account a = new Store.Account();
        a.id = store.newId();
        a.phone = phone;
        a.type = type;
        Map.Entry<Long, String> early = store.earlyKeys.get(phone);
        if (early != null) {
            a.deviceId = early.getKey();
            a.keys.put(early.getKey(), early.getValue());
        }
        store.accounts.put(a.id, a);
        return a;
    }

    private MockResponse updateAccount(Store.Account me, Map<String, Part> parts) {
        applyProfile(me, parts);
        Part avatar = parts.get("avatar");
        if (avatar != null && avatar.fileName == null && avatar.text().isEmpty()) {
            me.avatar = null;
        }
        return ok(me.toJson());
    }

    private void applyProfile(Store.Account a, Map<String, Part> parts) {
        String v;
        if ((v = text(parts, "first_name")) != null) a.firstName = v;
        if ((v = text(parts, "last_name")) != null) a.lastName = v;
        if ((v = text(parts, "timezone")) != null) a.timezone = v;
        if ((v = text(parts, "company")) != null) a.company = v;
        if ((v = text(parts, "title")) != null) a.title = v;
        if ((v = text(parts, "email")) != null) a.email = v;
        Part file = filePart(parts);
        if (file != null) {
            a.avatar = storeFile(a.id, file.bytes);
        }
        if ((v = text(parts, "settings[show_profile_picture]")) != null) a.showPicture = Boolean.parseBoolean(v);
        if ((v = text(parts, "settings[show_email]")) != null) a.showEmail = Boolean.parseBoolean(v);
        if ((v = text(parts, "settings[show_company]")) != null) a.showCompany = Boolean.parseBoolean(v);
        if ((v = text(parts, "settings[show_local_time]")) != null) a.showLocalTime = Boolean.parseBoolean(v);
        if ((v = text(parts, "settings[show_title]")) != null) a.showTitle = Boolean.parseBoolean(v);
    }

    private MockResponse deleteAccount(Store.Account me) {
        List<Store.Account> gone = new ArrayList<>();
        gone.add(me);
        if (me.type.equals("personal")) {
            Store.Account business = account(me.phone, "business");
            if (business != null) {
                gone.add(business);
            }
            store.sessions.values().removeIf(s -> s.phone.equals(me.phone));
        }
        for (Store.Account a : gone) {
            store.accounts.remove(a.id);
            for (Store.Group g : store.groups.values()) {
                g.members.remove(a.id);
            }
        }
        return ok(Js.obj());
    }

    private MockResponse muteAccount(Store.Account me, JsonObject body) {
        me.muted = Js.bool(body, "muted");
        JsonObject schedule = Js.objAt(body, "schedule");
        if (schedule != null) {
            me.scheduleEnabled = Js.bool(schedule, "enabled");
            me.scheduleStart = secondsOfDay(Js.str(schedule, "start_time"));
            me.scheduleEnd = secondsOfDay(Js.str(schedule, "end_time"));
            me.scheduleRepeat = new ArrayList<>();
            for (JsonElement day : Js.list(schedule, "repeat")) {
                me.scheduleRepeat.add(Js.asLong(day));
            }
        }
        return ok(me.toJson());
    }

    private static long secondsOfDay(String hhmm) {
        return hhmm == null || hhmm.isEmpty() ? 0 : LocalTime.parse(hhmm).toSecondOfDay();
    }

    /** Matches the hashes the app sends (SHA-256 of +&lt;code&gt;&lt;number&gt;, 11 bytes, unpadded Base64). */
    private MockResponse contacts(Store.Account me, JsonObject body) {
        Map<String, String> localIdByHash = new HashMap<>();
        for (JsonElement e : Js.list(body, "data")) {
            JsonObject contact = (JsonObject) e;
            for (JsonElement token : Js.list(contact, "tokens")) {
                localIdByHash.put(Js.asString(token), Js.str(contact, "local_id"));
            }
        }
        List<Object> found = new ArrayList<>();
        for (Store.Account a : store.accounts.values()) {
            String localId = localIdByHash.get(phoneHash(a.phone));
            if (localId != null && a.type.equals(me.type) && !a.phone.equals(me.phone)) {
                found.add(a.toPublicJson(localId));
            }
        }
        return ok(Js.arr(found));
    }

    static String phoneHash(String phone) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(phone.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().withoutPadding().encodeToString(java.util.Arrays.copyOf(digest, 11));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String fullName(Store.Account a) {
        return a.lastName == null || a.lastName.isEmpty() ? a.firstName : a.firstName + " " + a.lastName;
    }

    // ---- notifications ----

    void notify(long recipient, long initializer, String type, Long chatId, Long groupId) {
        Store.Notification n = new Store.Notification();
        n.id = store.newId();
        n.recipient = recipient;
        n.initializer = initializer;
        n.type = type;
        n.chatId = chatId;
        n.groupId = groupId;
        store.notifications.put(n.id, n);
        hub.pushNotification(n);
    }

    /** A chat request answered (accepted or refused) leaves the answerer's notification of it, as the app drops its stored one. */
    void dropRequest(long recipient, long chatId) {
        store.notifications.values().removeIf(n -> n.recipient == recipient && n.type.equals("new_chat")
                && n.chatId != null && n.chatId == chatId);
    }

    /** An invite answered (joined or rejected) leaves its invitee's notifications, as the app drops its stored one. */
    void dropInvite(long recipient, long groupId) {
        store.notifications.values().removeIf(n -> n.recipient == recipient && n.type.equals("group_invite")
                && n.groupId != null && n.groupId == groupId);
    }

    JsonObject notificationJson(Store.Notification n) {
        Store.Account from = store.accounts.get(n.initializer);
        Store.Account to = store.accounts.get(n.recipient);
        Object source = null;
        String sourceType = null;
        if (n.chatId != null && store.chats.containsKey(n.chatId)) {
            source = Chats.json(this, store.chats.get(n.chatId), n.recipient);
            sourceType = "Chat";
        } else if (group(n.groupId) != null) {
            source = Groups.json(this, group(n.groupId));
            sourceType = "Group";
        }
        return Js.obj("chat_id", n.chatId, "id", n.id,
                "initializer", from == null ? deletedProfile(n.initializer) : from.toPublicJson(null),
                "is_read", n.read, "silent", false, "source", source, "source_type", sourceType,
                "timestamp", n.timestamp, "switch_available", canSwitch(to), "type", n.type);
    }

    /** A notification's group: one in the store, or a deleted one as it was. */
    Store.Group group(Long id) {
        return id == null ? null : store.groups.getOrDefault(id, store.deletedGroups.get(id));
    }

    /** Whether the account's phone has an account of the other type, to take a request into. */
    boolean canSwitch(Store.Account to) {
        return to != null && account(to.phone, to.type.equals("personal") ? "business" : "personal") != null;
    }

    static JsonObject deletedProfile(long id) {
        return Js.obj("remote_id", id, "first_name", "", "last_name", "", "avatar", Store.avatarJson(null),
                "company", null, "email", null, "public_key", null, "device_id", 0, "timezone", null,
                "title", null, "type", "personal", "verified", false);
    }

    static JsonObject paged(List<?> entries, Long after) {
        return Js.obj("entries", Js.arr(entries), "meta", Js.obj("after", after, "before", null,
                "cursor", "id", "size", entries.size(), "total", entries.size()));
    }

    // ---- files ----

    String storeFile(long owner, byte[] bytes) {
        Store.Attachment a = new Store.Attachment();
        a.id = store.newId();
        a.owner = owner;
        a.secret = token();
        a.bytes = bytes;
        store.attachments.put(a.id, a);
        return fileUrl(a);
    }

    private String fileUrl(Store.Attachment a) {
        return url("/files/" + a.id + "/" + a.secret);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getPort() + path;
    }

    /** Google's place details web service, for the places of the run's list (the Places stand-in's). */
    private MockResponse placeDetails(String id) {
        PlacesClient.Place place = id == null ? null : PlacesClient.place(id);
        if (place == null) {
            return error(404, "not_found", "no place " + id);
        }
        return ok(Js.obj("status", "OK", "result", Js.obj("name", place.name, "formatted_address", place.address,
                "geometry", Js.obj("location", Js.obj("lat", place.latitude, "lng", place.longitude)))));
    }

    /** PUT uploads the (already encrypted) bytes, GET returns them; the URL's secret is the only check. */
    private MockResponse files(String method, long id, String secret, RecordedRequest request) {
        synchronized (store) {
            Store.Attachment a = store.attachments.get(id);
            if (a == null || !a.secret.equals(secret)) {
                return error(404, "not_found", "no such file");
            }
            if (method.equals("PUT")) {
                a.bytes = request.getBody().readByteArray();
                return ok(Js.obj());
            }
            if (a.bytes == null) {
                return error(404, "not_found", "not uploaded");
            }
            return new MockResponse().setHeader("Content-Type", "application/octet-stream")
                    .setBody(new Buffer().write(a.bytes));
        }
    }

    // ---- helpers ----

    String token() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    static String normalize(String phone) {
        return phone == null ? "" : "+" + phone.replaceAll("[^0-9]", "");
    }

    private static String method(String route) {
        return route.substring(0, route.indexOf(' '));
    }

    private static String bearer(RecordedRequest request) {
        String header = request.getHeader("Authorization");
        return header != null && header.startsWith("Bearer ") ? header.substring(7).trim() : null;
    }

    private static String accountType(RecordedRequest request) {
        String type = request.getHeader("X-Account-Type");
        return "business".equals(type) ? "business" : "personal";
    }

    static String body(RecordedRequest request) {
        return request.getBody().clone().readUtf8();
    }

    private static Map<String, String> form(String body) {
        Map<String, String> map = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    /** One part of a multipart body; a part with a file name is a file. */
    static final class Part {
        String fileName;
        byte[] bytes;

        String text() {
            String s = new String(bytes, StandardCharsets.UTF_8);
            // Non-String values (Boolean, Double) go through the JSON converter: strip JSON quotes.
            return s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s;
        }
    }

    /** The parts by name; repeated names (members[]) keep every value under name#index. */
    static Map<String, Part> multipart(RecordedRequest request) {
        Map<String, Part> parts = new java.util.LinkedHashMap<>();
        MediaType type = MediaType.parse(String.valueOf(request.getHeader("Content-Type")));
        String boundary = type == null ? null : type.parameter("boundary");
        if (boundary == null) {
            return parts;
        }
        try (MultipartReader reader = new MultipartReader(request.getBody().clone(), boundary)) {
            MultipartReader.Part part;
            while ((part = reader.nextPart()) != null) {
                Headers headers = part.headers();
                String disposition = String.valueOf(headers.get("Content-Disposition"));
                String name = param(disposition, "name");
                Part p = new Part();
                p.fileName = param(disposition, "filename");
                p.bytes = part.body().readByteArray();
                String key = name;
                for (int i = 1; parts.containsKey(key); i++) {
                    key = name + "#" + i;
                }
                parts.put(key, p);
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("bad multipart body", e);
        }
        return parts;
    }

    private static String param(String disposition, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?:^|;)\\s*" + name + "=\"([^\"]*)\"")
                .matcher(disposition);
        return m.find() ? m.group(1) : null;
    }

    static String text(Map<String, Part> parts, String name) {
        Part part = parts.get(name);
        return part == null || part.fileName != null ? null : part.text();
    }

    static List<String> texts(Map<String, Part> parts, String name) {
        List<String> values = new ArrayList<>();
        for (Map.Entry<String, Part> e : parts.entrySet()) {
            if ((e.getKey().equals(name) || e.getKey().startsWith(name + "#")) && e.getValue().fileName == null) {
                values.add(e.getValue().text());
            }
        }
        return values;
    }

    /** The first part that holds a file: the empty part the app sends when no file was picked holds none. */
    static Part filePart(Map<String, Part> parts) {
        for (Part part : parts.values()) {
            if (part.fileName != null && !part.fileName.isEmpty()) {
                return part;
            }
        }
        return null;
    }

    static MockResponse ok(JsonElement json) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(json.toString());
    }

    static MockResponse error(int status, String title, String detail) {
        return new MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json")
                .setBody(Js.obj("errors", List.of(Js.obj("detail", detail, "status", status, "title", title)))
                        .toString());
    }

    static Set<Long> ids(JsonObject body, String key) {
        Set<Long> ids = new HashSet<>();
        for (JsonElement e : Js.list(body, key)) {
            Long id = Js.asLong(e);
            if (id != null) {
                ids.add(id);
            }
        }
        return ids;
    }

    static final Comparator<Store.Event> BY_START = Comparator.comparingLong((Store.Event e) -> e.startTime)
            .thenComparingLong(e -> e.id);
}

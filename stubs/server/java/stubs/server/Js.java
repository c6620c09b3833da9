// Stand-in for the app's backend, for runs and tests on this machine: JSON helpers over
// kotlinx-serialization-json's JsonElement API.
package stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/** Builds and reads JSON with the field names of the app's network entities. */
final class Js {
    private Js() {
    }

    /** An object from alternating keys and values; a value is a JsonElement, String, Number, Boolean or null. */
    static JsonObject obj(Object... kv) {
        Map<String, JsonElement> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], el(kv[i + 1]));
        }
        return new JsonObject(map);
    }

    static JsonArray arr(List<?> items) {
        List<JsonElement> list = new ArrayList<>();
        for (Object item : items) {
            list.add(el(item));
        }
        return new JsonArray(list);
    }

    static JsonElement el(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        }
        if (value instanceof JsonElement) {
            return (JsonElement) value;
        }
        if (value instanceof String) {
            return JsonElementKt.JsonPrimitive((String) value);
        }
        if (value instanceof Number) {
            return JsonElementKt.JsonPrimitive((Number) value);
        }
        if (value instanceof Boolean) {
            return JsonElementKt.JsonPrimitive((Boolean) value);
        }
        if (value instanceof List) {
            return arr((List<?>) value);
        }
        throw new IllegalArgumentException("not a JSON value: " + value);
    }

    /** A parsed object, or an empty one for an empty or non-object body. */
    static JsonObject parse(String text) {
        if (text == null || text.isBlank()) {
            return obj();
        }
        JsonElement element = Json.Default.parseToJsonElement(text);
        return element instanceof JsonObject ? (JsonObject) element : obj();
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e instanceof JsonPrimitive ? JsonElementKt.getContentOrNull((JsonPrimitive) e) : null;
    }

    static Long lng(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e instanceof JsonPrimitive ? JsonElementKt.getLongOrNull((JsonPrimitive) e) : null;
    }

    static Double dbl(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e instanceof JsonPrimitive ? JsonElementKt.getDoubleOrNull((JsonPrimitive) e) : null;
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        Boolean b = e instanceof JsonPrimitive ? JsonElementKt.getBooleanOrNull((JsonPrimitive) e) : null;
        return b != null && b;
    }

    static JsonObject objAt(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e instanceof JsonObject ? (JsonObject) e : null;
    }

    /** The elements of an array member; a single value counts as a one-element list. */
    static List<JsonElement> list(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e instanceof JsonArray) {
            return (JsonArray) e;
        }
        List<JsonElement> one = new ArrayList<>();
        if (e != null && !(e instanceof JsonNull)) {
            one.add(e);
        }
        return one;
    }

    static String asString(JsonElement e) {
        return e instanceof JsonPrimitive ? JsonElementKt.getContentOrNull((JsonPrimitive) e) : null;
    }

    /** A copy of the object with one more member. */
    static JsonObject with(JsonObject o, String key, Object value) {
        Map<String, JsonElement> map = new LinkedHashMap<>(o);
        map.put(key, el(value));
        return new JsonObject(map);
    }

    static Long asLong(JsonElement e) {
        return e instanceof JsonPrimitive ? JsonElementKt.getLongOrNull((JsonPrimitive) e) : null;
    }
}

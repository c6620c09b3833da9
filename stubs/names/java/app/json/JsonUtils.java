package app.json;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

/** Stand-in for kotlinx.serialization.json.JsonElementKt.JsonPrimitive(String). */
public final class JsonUtils {
    private JsonUtils() {
    }

    public static JsonPrimitive toJsonPrimitive(String value) {
        return JsonElementKt.JsonPrimitive(value);
    }
}

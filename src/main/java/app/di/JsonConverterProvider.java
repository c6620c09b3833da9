/*
 * Each get() builds a new re.b_2 from the content type string "application/json" and a re.d_2.a_2
 * wrapping the Json taken from jsonProvider. The Json is fetched on every call and checked for
 * null first, and getClass() on the mappers only guards against a null module.
 */
package app.di;

import util.EventMappers;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import java.util.regex.Pattern;

public final class JsonConverterProvider implements Provider {

    public final Provider<kotlinx.serialization.json.Json> jsonProvider;
    public final EventMappers type;

    public JsonConverterProvider(EventMappers eventMappers, Provider<kotlinx.serialization.json.Json> provider) {
        this.type = eventMappers;
        this.jsonProvider = provider;
    }

    @Override
    public final Object get() {
        EventMappers eventMappers = this.type;
        kotlinx.serialization.json.Json jsonInstance = this.jsonProvider.get();
        eventMappers.getClass();
        Intrinsics.checkNotNullParameter(jsonInstance, "json");
        Pattern pattern = un.s_2.d;
        un.s_2 parse = un.s_2.a_2.a("application/json");
        re.d_2.a_2 jsonInstance2 = new re.d_2.a_2(jsonInstance);
        return new re.b_2(parse, jsonInstance2);
    }
}

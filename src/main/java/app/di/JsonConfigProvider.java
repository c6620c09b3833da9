package app.di;

import util.EventMappers;
import javax.inject.Provider;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Type 0 builds a configuration derived from sg.a_2.d. Any other value returns a new
 * UserAgentInterceptor.
 */
public final class JsonConfigProvider implements Provider {

    public final int type;
    public final EventMappers module;

    public JsonConfigProvider(EventMappers eventMappers, int i) {
        this.type = i;
        this.module = eventMappers;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                this.module.getClass();
                sg.a_2 json = sg.a_2.d;
                Intrinsics.checkNotNullParameter(json, "from");
                // Every setting is read from the source configuration, then checked before the new
                // configuration is built.
                sg.d_2 jsonConfiguration = json.a;
                boolean encodeDefaults = jsonConfiguration.a;
                boolean explicitNulls = jsonConfiguration.f;
                boolean allowStructuredMapKeys = jsonConfiguration.d;
                boolean prettyPrint = jsonConfiguration.e;
                String prettyPrintIndent = jsonConfiguration.g;
                boolean coerceInputValues = jsonConfiguration.h;
                boolean useArrayPolymorphism = jsonConfiguration.i;
                String classDiscriminator = jsonConfiguration.j;
                boolean allowSpecialFloatingPointValues = jsonConfiguration.k;
                boolean useAlternativeNames = jsonConfiguration.l;
                android.support.v4.media.a_2 serializersModule = json.b;
                Unit unit = Unit.INSTANCE;
                // Array polymorphism is accepted only while the discriminator is still "type". Any
                // other discriminator throws IllegalArgumentException.
                if (useArrayPolymorphism && !Intrinsics.areEqual(classDiscriminator, "type")) {
                    throw new IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified");
                }
                // The default indent is exactly four spaces. Without pretty printing, any other
                // indent throws.
                boolean defaultIndent = Intrinsics.areEqual(prettyPrintIndent, "    ");
                if (!prettyPrint) {
                    if (!defaultIndent) {
                        throw new IllegalArgumentException("Indent should not be specified when default printing mode is used");
                    }
                } else if (!defaultIndent) {
                    // A custom indent may only consist of whitespace characters
                    boolean onlyWhitespace = true;
                    // Example: "\t\t" passes, while "--" fails at its first character. An empty
                    // indent passes because the loop never runs.
                    for (int index = 0; index < prettyPrintIndent.length(); index++) {
                        char symbol = prettyPrintIndent.charAt(index);
                        if (symbol != ' ' && symbol != '\t' && symbol != '\r' && symbol != '\n') {
                            onlyWhitespace = false;
                            break;
                        }
                    }
                    if (!onlyWhitespace) {
                        String message = k.f_2.a("Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had ",
                                prettyPrintIndent);
                        throw new IllegalArgumentException(message);
                    }
                }
                // The second and third arguments are fixed to true rather than copied from the
                // source configuration.
                sg.d_2 jsonConfig = new sg.d_2(encodeDefaults, true, true, allowStructuredMapKeys, prettyPrint, explicitNulls,
                        prettyPrintIndent, coerceInputValues, useArrayPolymorphism, classDiscriminator,
                        allowSpecialFloatingPointValues, useAlternativeNames);

                return new sg.n_2(jsonConfig, serializersModule);
            default:
                this.module.getClass();
                // Every type other than 0 lands here.
                return new UserAgentInterceptor();
        }
    }
}

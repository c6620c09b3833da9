/*
 * Supplies either a kotlinx.serialization Json instance or an interceptor, and the constructor
 * index decides which. The Json branch reads the configuration of Json.Default and checks its
 * polymorphism and pretty-print settings, throwing IllegalArgumentException on a conflict. It then
 * derives a new Json that ignores unknown keys and parses leniently.
 */
package app.di;

import util.EventMappers;
import javax.inject.Provider;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Type 0 builds a configuration derived from kotlinx.serialization.json.Json.Default. Any other value returns a new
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
                // Throws only if the module is null; the module plays no other part.
                this.module.getClass();
                kotlinx.serialization.json.Json json = kotlinx.serialization.json.Json.Default;
                Intrinsics.checkNotNullParameter(json, "from");
                kotlinx.serialization.json.JsonConfiguration jsonConfiguration = json.getConfiguration();
                boolean encodeDefaults = jsonConfiguration.getEncodeDefaults();
                boolean explicitNulls = jsonConfiguration.getExplicitNulls();
                boolean allowStructuredMapKeys = jsonConfiguration.getAllowStructuredMapKeys();
                boolean prettyPrint = jsonConfiguration.getPrettyPrint();
                String prettyPrintIndent = jsonConfiguration.getPrettyPrintIndent();
                boolean coerceInputValues = jsonConfiguration.getCoerceInputValues();
                boolean useArrayPolymorphism = jsonConfiguration.getUseArrayPolymorphism();
                String classDiscriminator = jsonConfiguration.getClassDiscriminator();
                boolean allowSpecialFloatingPointValues = jsonConfiguration.getAllowSpecialFloatingPointValues();
                boolean useAlternativeNames = jsonConfiguration.getUseAlternativeNames();
                kotlinx.serialization.modules.SerializersModule serializersModule = json.getSerializersModule();
                Unit unit = Unit.INSTANCE;
                // Array polymorphism is allowed only with the discriminator left at "type"; for
                // example, useArrayPolymorphism true with discriminator "kind" throws.
                if (useArrayPolymorphism && !Intrinsics.areEqual(classDiscriminator, "type")) {
                    throw new IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified");
                }
                // An indent of exactly four spaces counts as the default.
                boolean defaultIndent = Intrinsics.areEqual(prettyPrintIndent, "    ");
                // Without pretty printing, any indent other than four spaces is rejected; for
                // example, two spaces throws.
                if (!prettyPrint) {
                    if (!defaultIndent) {
                        throw new IllegalArgumentException("Indent should not be specified when default printing mode is used");
                    }
                } else if (!defaultIndent) {
                    // A custom indent may only consist of whitespace characters
                    boolean onlyWhitespace = true;
                    // Stops at the first character that is not a space, tab, carriage return or
                    // newline: "\t\t" passes, while "--" fails on its first character.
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
                // ignoreUnknownKeys and isLenient are set to true rather than copied from the
                // source configuration.
                kotlin.jvm.functions.Function1<kotlinx.serialization.json.JsonBuilder, Unit> jsonConfig = builder -> {
                        builder.setIgnoreUnknownKeys(true); builder.setLenient(true);
                        return Unit.INSTANCE; };

                // The derived Json copies the settings of the source instance and then applies the
                // lambda, so only the two flags set there differ.
                return kotlinx.serialization.json.JsonKt.Json(json, jsonConfig);
            default:
                this.module.getClass();
                return new UserAgentInterceptor();
        }
    }
}

/*
 * Serves three bindings from one class, selected by kind. Kind 0 returns a new BitmapCompressor,
 * kind 1 returns the lazily built shared PhoneNumbers instance, and any other value returns the
 * command queue held by the owner's navigation holder. The owner must be an AppModule for kinds 0
 * and 1 and a RouterHolder otherwise.
 */
package app.di;

import java.util.logging.Logger;

import image.BitmapCompressor;
import app.pipeline.CommandQueue;
import app.pipeline.NavigationHolder;
import core.AppModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.google.i18n.phonenumbers.MetadataLoader;
import metadata.MetadataDefaults;
import phone.PhoneNumbers;
import regions.RegionCodes;
import routing.RouterHolder;
import sources.PhoneMetadataSource;
import kotlin.jvm.internal.Intrinsics;

public final class MiscProvider2 implements Provider {
    public final int kind;
    public final Object owner;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                ((AppModule) this.owner).getClass();
                return new BitmapCompressor();
            }
            case 1: {
                ((AppModule) this.owner).getClass();
                final Logger logger = PhoneNumbers.logger;
                PhoneNumbers instance;
                synchronized (PhoneNumbers.class) {
                    // The instance is built only once; later calls, holding the same lock, see the
                    // stored value. The inner synchronized on the same class monitor is reentrant,
                    // so it does not block.
                    if (PhoneNumbers.instance == null) {
                        final MetadataDefaults defaults = MetadataDefaults.INSTANCE;
                        final MetadataLoader metadataLoader = defaults.metadataLoader;
                        // Fails fast when the default metadata has no loader, before any
                        // PhoneNumbers is created.
                        if (metadataLoader == null) {
                            throw new IllegalArgumentException("metadataLoader could not be null.");
                        }
                        final PhoneMetadataSource source = new PhoneMetadataSource(defaults.fileNames, metadataLoader, defaults.parser);
                        final PhoneNumbers created = new PhoneNumbers(source, RegionCodes.countryCodeMap());
                        synchronized (PhoneNumbers.class) {
                            PhoneNumbers.instance = created;
                        }
                    }
                    instance = PhoneNumbers.instance;
                }
                Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
                return instance;
            }
            default: {
                // Each cast throws ClassCastException if the owner chain does not have these
                // types, and the null check below rejects a missing queue.
                final CommandQueue queue = (CommandQueue) ((NavigationHolder) ((RouterHolder) this.owner).holder).queue;
                Preconditions.checkNotNullFromProvides(queue);
                return queue;
            }
        }
    }

    public MiscProvider2(final int multiKind, final Object owner) {
        this.kind = multiKind;
        this.owner = owner;
    }
}

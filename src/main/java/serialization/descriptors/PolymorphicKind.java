/*
 * Groups four polymorphic serial kinds (open, sealed, contextual, enum) as singletons under
 * SerialKind. The int constructor argument is ignored, and each subclass passes 0. equals is not
 * overridden, so kinds compare by identity and INSTANCE is the value to compare against; toString
 * gives the simple class name.
 */
package serialization.descriptors;

public abstract class PolymorphicKind extends SerialKind {
    public PolymorphicKind(int i) {}

    public static final class OpenPolymorphicKind extends PolymorphicKind {
        public static final OpenPolymorphicKind INSTANCE = new OpenPolymorphicKind();

        public OpenPolymorphicKind() {
            super(0);
        }
    }

    public static final class SealedKind extends PolymorphicKind {
        public static final SealedKind INSTANCE = new SealedKind();

        public SealedKind() {
            super(0);
        }
    }

    public static final class ContextualKind extends PolymorphicKind {
        public static final ContextualKind INSTANCE = new ContextualKind();

        public ContextualKind() {
            super(0);
        }
    }

    public static final class EnumKind extends PolymorphicKind {
        public static final EnumKind INSTANCE = new EnumKind();

        public EnumKind() {
            super(0);
        }
    }
}

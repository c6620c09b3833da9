/*
 * Two structure kinds, list and map, as SerialKind singletons; the int constructor argument is
 * ignored, and each subclass passes 0.
 */
package serialization.descriptors;

public abstract class StructureKind extends SerialKind {
    public StructureKind(int i) {}

    public static final class ListKind extends StructureKind {
        public static final ListKind INSTANCE = new ListKind();

        public ListKind() {
            super(0);
        }
    }

    public static final class MapKind extends StructureKind {
        public static final MapKind INSTANCE = new MapKind();

        public MapKind() {
            super(0);
        }
    }
}

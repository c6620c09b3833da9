/*
 * Holds one shared SerializerModule, created when the class loads.
 */
package serializer;

public final class SerializerDefaults {

   public static final SerializerModule defaultFactory = new SerializerModule();
}

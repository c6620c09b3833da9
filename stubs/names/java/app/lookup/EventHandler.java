package app.lookup;

/**
 * Stands for com.google.i18n.phonenumbers.metadata.source.MetadataSource as left on KeyedRouter,
 * whose lookup members were shrunk away; it declares nothing.
 */
public interface EventHandler {
}

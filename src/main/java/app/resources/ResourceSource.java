package app.resources;

public interface ResourceSource {
    String getFormattedString(int resourceIdentifier, Object... arguments);

    int getColor(int resourceIdentifier);

    String getPluralString(int quantity, Object... arguments);

    /** The hours-and-minutes plural for this many hours, filled with the arguments. */
    default String formatHoursAndMinutes(int quantity, Object... arguments) {
        return getPluralString(quantity, arguments);
    }

    int getCardElevation();

    /** The string formatted with the arguments, as the Kotlin callers call it. */
    default String getString(int resourceIdentifier, Object... arguments) {
        return getFormattedString(resourceIdentifier, arguments);
    }

    /** The string without format arguments, as the view models call it. */
    default String getString(int resourceIdentifier) {
        return getFormattedString(resourceIdentifier);
    }

    /** Helper under the name the Java callers use for Kotlin's default-method class. */
    final class DefaultImpls {
        public static String getString(ResourceSource resourceSource, int resourceIdentifier) {
            return resourceSource.getFormattedString(resourceIdentifier);
        }
    }

    final class Helper {
        /**
         * Passes no format arguments, so implementations receive an empty array, never null.
         */
        public static String getString(ResourceSource resourceSource, int resourceIdentifier) {
            return resourceSource.getFormattedString(resourceIdentifier);
        }
    }
}

package app.resources;

public interface ResourceSource {
    String getFormattedString(int resourceIdentifier, Object... arguments);

    int getColor(int resourceIdentifier);

    String getPluralString(int quantity, Object... arguments);

    int getCardElevation();

    final class Helper {
        /**
         * Passes no format arguments, so implementations receive an empty array, never null.
         */
        public static String getString(ResourceSource resourceSource, int resourceIdentifier) {
            return resourceSource.getFormattedString(resourceIdentifier);
        }
    }
}

package chat;

import java.util.regex.Pattern;

/**
 * Stand-in for an unidentified library class (not the app's chat view model): a Predicate answers
 * 1 (matches), 0 (doesn't) or -1 (can't tell); pattern is read only to initialise the class.
 */
public final class ChatViewModel {
    public static final Pattern pattern = Pattern.compile("");

    public interface Predicate {
        int matchesFilter(Object value);
    }

    public static final class MatchException extends Exception {
        public MatchException(String message) {
            super(message);
        }
    }
}

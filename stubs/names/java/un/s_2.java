package un;

import java.util.regex.Pattern;

import okhttp3.MediaType;

/** Stands for okhttp3.MediaType (final, so wrapped); a_2 stands for its Companion. */
public final class s_2 {
    /** The type/subtype token pattern of a media type. */
    public static final Pattern d = Pattern.compile("([^/\\s;]+)/([^/\\s;]+)");

    public final MediaType real;

    public s_2(MediaType real) {
        this.real = real;
    }

    /** Wraps a real media type; null stays null. */
    public static s_2 of(MediaType real) {
        return real == null ? null : new s_2(real);
    }

    @Override
    public String toString() {
        return real.toString();
    }

    /** Stands for MediaType.Companion. */
    public static final class a_2 {
        private a_2() {
        }

        /** MediaType.get(String). */
        public static s_2 a(String mediaType) {
            return new s_2(MediaType.get(mediaType));
        }
    }
}

package url;

/** Joins a link the server gave to the base address it is relative to. */
public final class UrlHelper {

    /** An absolute link stays as it is; a relative one is resolved against the base. */
    public static String resolve(String base, String link) {
        if (link.startsWith("http://") || link.startsWith("https://")) {
            return link;
        }
        return java.net.URI.create(base).resolve(link.startsWith("/") ? link.substring(1) : link).toString();
    }
}

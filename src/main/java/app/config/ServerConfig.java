package app.config;

/**
 * The backend's addresses, read from the run's system properties so that every run and test can
 * point the app at its own server. Without the properties the placeholder addresses stay.
 */
public final class ServerConfig {
    /** Property with the Retrofit base URL; it must end in "/". */
    public static final String API_URL_PROPERTY = "chapp.api.url";

    /** Property with the full websocket URL; the token query parameter is appended to it. */
    public static final String SOCKET_URL_PROPERTY = "chapp.socket.url";

    /** Property with the base URL that the server's media paths (avatars, thumbnails) are relative to; it must end in "/". */
    public static final String MEDIA_URL_PROPERTY = "chapp.media.url";

    public static final String DEFAULT_API_URL = "https://messenger.example/api/v2/";

    public static final String DEFAULT_SOCKET_URL = "https://backend.example/socket/websocket";

    public static final String DEFAULT_MEDIA_URL = "https://media.example/";

    private ServerConfig() {
    }

    public static String apiUrl() {
        return System.getProperty(API_URL_PROPERTY, DEFAULT_API_URL);
    }

    public static String socketUrl() {
        return System.getProperty(SOCKET_URL_PROPERTY, DEFAULT_SOCKET_URL);
    }

    public static String mediaUrl() {
        return System.getProperty(MEDIA_URL_PROPERTY, DEFAULT_MEDIA_URL);
    }
}

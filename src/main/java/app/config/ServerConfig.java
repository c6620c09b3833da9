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

    public static final String DEFAULT_API_URL = "https://messenger.example/api/v2/";

    public static final String DEFAULT_SOCKET_URL = "https://backend.example/socket/websocket";

    private ServerConfig() {
    }

    public static String apiUrl() {
        return System.getProperty(API_URL_PROPERTY, DEFAULT_API_URL);
    }

    public static String socketUrl() {
        return System.getProperty(SOCKET_URL_PROPERTY, DEFAULT_SOCKET_URL);
    }
}

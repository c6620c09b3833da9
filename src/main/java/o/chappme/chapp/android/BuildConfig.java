package o.chappme.chapp.android;

/** The build's constants, as the Android build writes them for the app: its application id. */
public final class BuildConfig {
    public static final String APPLICATION_ID = "o.chappme.chapp.android";

    private BuildConfig() {
    }
}

package text;

/**
 * File names the app builds for its stored files.
 */
public final class FileNames {

    private FileNames() {
    }

    /** The key with the extension appended, e.g. ("abc", ".mp4") gives "abc.mp4". */
    public static String withExtension(String key, String extension) {
        return key + extension;
    }
}

package app.gartelix;

/**
 * Constant order fixes ordinal(); append new kinds to keep existing ordinals.
 */
public enum LinkKind {
    URL,
    STREAMING;

    /** URL under the name CreateEventFragment's result handler reads it by. */
    public static final LinkKind WEBSITE = URL;
}

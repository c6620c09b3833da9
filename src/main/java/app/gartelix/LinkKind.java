package app.gartelix;

/**
 * Constant order fixes ordinal(); append new kinds to keep existing ordinals.
 */
public enum LinkKind {
    URL,
    STREAMING;
}

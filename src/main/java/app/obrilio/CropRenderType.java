/*
 * The two display modes of the crop screen; observers switch on their ordinal, PREVIEW being 0 and
 * CROP being 1.
 */
package app.obrilio;

public enum CropRenderType {
    PREVIEW,
    CROP
}

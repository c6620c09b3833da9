package app.image;

import android.graphics.Bitmap;

/**
 * The preview that travels with a photo or video attachment (its blurHash field): the bitmap as a
 * BlurHash string of 4 x 3 components, the form {@link ImageBinder#loadBlurHash} shows on the
 * receiving side.
 */
public final class BitmapEncoder {

    private static final int COMPONENTS_X = 4;
    private static final int COMPONENTS_Y = 3;
    private static final String BASE83 =
            "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz#$%*+,-.:;=?@[]^_{|}~";

    private BitmapEncoder() {
    }

    /** The same preview, under the name the group send calls it by. */
    public static String encode(Bitmap bitmap) {
        return encodeToBase64(bitmap);
    }

    public static String encodeToBase64(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        float[][] factors = new float[COMPONENTS_X * COMPONENTS_Y][3];
        for (int j = 0; j < COMPONENTS_Y; j++) {
            for (int i = 0; i < COMPONENTS_X; i++) {
                float normalisation = (i == 0 && j == 0) ? 1f : 2f;
                float r = 0f, g = 0f, b = 0f;
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        float basis = normalisation * (float) (Math.cos(Math.PI * i * x / width) * Math.cos(Math.PI * j * y / height));
                        int pixel = pixels[y * width + x];
                        r += basis * toLinear((pixel >> 16) & 0xFF);
                        g += basis * toLinear((pixel >> 8) & 0xFF);
                        b += basis * toLinear(pixel & 0xFF);
                    }
                }
                float scale = 1f / (width * height);
                factors[j * COMPONENTS_X + i] = new float[]{r * scale, g * scale, b * scale};
            }
        }
        StringBuilder hash = new StringBuilder();
        encode83(hash, (COMPONENTS_X - 1) + (COMPONENTS_Y - 1) * 9, 1);
        float maxValue = 0f;
        for (int k = 1; k < factors.length; k++) {
            for (float channel : factors[k]) {
                maxValue = Math.max(maxValue, Math.abs(channel));
            }
        }
        int quantisedMax = (int) Math.max(0, Math.min(82, Math.floor(maxValue * 166 - 0.5)));
        float acMax = (quantisedMax + 1) / 166f;
        encode83(hash, factors.length > 1 ? quantisedMax : 0, 1);
        float[] dc = factors[0];
        encode83(hash, (toSrgb(dc[0]) << 16) + (toSrgb(dc[1]) << 8) + toSrgb(dc[2]), 4);
        for (int k = 1; k < factors.length; k++) {
            float[] ac = factors[k];
            encode83(hash, quantise(ac[0], acMax) * 19 * 19 + quantise(ac[1], acMax) * 19 + quantise(ac[2], acMax), 2);
        }
        return hash.toString();
    }

    private static int quantise(float value, float maxValue) {
        double signedRoot = Math.copySign(Math.pow(Math.abs(value / maxValue), 0.5), value);
        return (int) Math.max(0, Math.min(18, Math.floor(signedRoot * 9 + 9.5)));
    }

    private static float toLinear(int value) {
        float v = value / 255f;
        return v <= 0.04045f ? v / 12.92f : (float) Math.pow((v + 0.055f) / 1.055f, 2.4f);
    }

    private static int toSrgb(float value) {
        float v = Math.max(0f, Math.min(1f, value));
        return v <= 0.0031308f ? (int) (v * 12.92f * 255 + 0.5f) : (int) ((1.055f * Math.pow(v, 1 / 2.4f) - 0.055f) * 255 + 0.5f);
    }

    private static void encode83(StringBuilder out, int value, int length) {
        for (int i = 1; i <= length; i++) {
            int digit = (value / (int) Math.pow(83, length - i)) % 83;
            out.append(BASE83.charAt(digit));
        }
    }
}

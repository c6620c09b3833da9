package app.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;

/**
 * Shows images in image views through Glide: a local path, uri or remote url with the row's
 * transformation and an optional placeholder, or, while an attachment is not downloaded yet, the
 * small blurred preview that its BlurHash string describes.
 */
public final class ImageBinder {

    /** Width and height in pixels of the bitmap a BlurHash is decoded to; Glide scales it up. */
    private static final int BLUR_HASH_SIZE = 32;

    private static final String BASE83 =
            "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz#$%*+,-.:;=?@[]^_{|}~";

    private ImageBinder() {
    }

    /**
     * Loads {@code model} (a path, uri or url) into {@code imageView} with {@code transformation};
     * {@code placeholderRes}, when not null, is shown while it loads.
     */
    public static void loadImage(ImageView imageView, Object model, Transformation<Bitmap> transformation, Integer placeholderRes) {
        RequestBuilder<Drawable> request = Glide.with(imageView).load(model).transform(transformation);
        if (placeholderRes != null) {
            request = request.placeholder(placeholderRes);
        }
        request.into(imageView);
    }

    /** The same as {@link #loadImage}. */
    public static void load(ImageView imageView, Object model, Transformation<Bitmap> transformation, Integer placeholderRes) {
        loadImage(imageView, model, transformation, placeholderRes);
    }

    /** The same as {@link #loadImage}. */
    public static void bind(ImageView imageView, Object model, Transformation<Bitmap> transformation, Integer placeholderRes) {
        loadImage(imageView, model, transformation, placeholderRes);
    }

    /** Loads the remote {@code url} with {@code transformation} and no placeholder. */
    public static void loadWithOptions(ImageView imageView, Transformation<Bitmap> transformation, String url) {
        loadImage(imageView, url, transformation, null);
    }

    /**
     * Shows the preview a BlurHash string describes, with {@code transformation}. A missing or
     * malformed hash leaves the view as it is.
     */
    public static void loadBlurHash(ImageView imageView, Transformation<Bitmap> transformation, String blurHash) {
        Bitmap bitmap = decodeBlurHash(blurHash, BLUR_HASH_SIZE, BLUR_HASH_SIZE);
        if (bitmap != null) {
            Glide.with(imageView).load(bitmap).transform(transformation).into(imageView);
        }
    }

    /** Decodes a BlurHash into a {@code width} x {@code height} bitmap, or null when it is not valid. */
    static Bitmap decodeBlurHash(String blurHash, int width, int height) {
        if (blurHash == null || blurHash.length() < 6) {
            return null;
        }
        int sizeFlag = decode83(blurHash, 0, 1);
        if (sizeFlag < 0) {
            return null;
        }
        int numX = sizeFlag % 9 + 1;
        int numY = sizeFlag / 9 + 1;
        if (blurHash.length() != 4 + 2 * numX * numY) {
            return null;
        }
        int quantisedMax = decode83(blurHash, 1, 2);
        if (quantisedMax < 0) {
            return null;
        }
        float maxValue = (quantisedMax + 1) / 166f;
        float[][] colors = new float[numX * numY][];
        int dc = decode83(blurHash, 2, 6);
        if (dc < 0) {
            return null;
        }
        colors[0] = new float[]{srgbToLinear(dc >> 16), srgbToLinear((dc >> 8) & 255), srgbToLinear(dc & 255)};
        for (int i = 1; i < colors.length; i++) {
            int ac = decode83(blurHash, 4 + i * 2, 6 + i * 2);
            if (ac < 0) {
                return null;
            }
            colors[i] = new float[]{
                    signedPow2((ac / (19 * 19) - 9) / 9f) * maxValue,
                    signedPow2(((ac / 19) % 19 - 9) / 9f) * maxValue,
                    signedPow2((ac % 19 - 9) / 9f) * maxValue
            };
        }
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                float r = 0f, g = 0f, b = 0f;
                for (int j = 0; j < numY; j++) {
                    for (int i = 0; i < numX; i++) {
                        float basis = (float) (Math.cos(Math.PI * x * i / width) * Math.cos(Math.PI * y * j / height));
                        float[] color = colors[j * numX + i];
                        r += color[0] * basis;
                        g += color[1] * basis;
                        b += color[2] * basis;
                    }
                }
                pixels[y * width + x] = 0xff000000 | (linearToSrgb(r) << 16) | (linearToSrgb(g) << 8) | linearToSrgb(b);
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    private static int decode83(String text, int from, int to) {
        int value = 0;
        for (int i = from; i < to; i++) {
            int digit = BASE83.indexOf(text.charAt(i));
            if (digit < 0) {
                return -1;
            }
            value = value * 83 + digit;
        }
        return value;
    }

    private static float signedPow2(float value) {
        return Math.copySign(value * value, value);
    }

    private static float srgbToLinear(int value) {
        float v = value / 255f;
        return v <= 0.04045f ? v / 12.92f : (float) Math.pow((v + 0.055f) / 1.055f, 2.4f);
    }

    private static int linearToSrgb(float value) {
        float v = Math.max(0f, Math.min(1f, value));
        int srgb = v <= 0.0031308f
                ? Math.round(v * 12.92f * 255f)
                : Math.round(((float) (1.055f * Math.pow(v, 1 / 2.4f)) - 0.055f) * 255f);
        return Math.max(0, Math.min(255, srgb));
    }
}

// Stand-in for the uCrop library (com.yalantis:ucrop), which is not served here: written from the
// app's calls, with only the members the app uses.
package com.yalantis.ucrop.view;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import callback.UriCallback;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shows the image read from a Uri so that it covers the crop area, lets the user move it with one
 * finger, zoom it with two (when scaling is on) and turn it with two (when rotating is on), and
 * cuts out what lies under the crop area: as a Bitmap, or written to the output Uri. The view
 * has no padding; the crop area is the overlay's, or the whole view without an overlay.
 */
public class GestureCropImageView extends ImageView {
    private static final String TAG = "GestureCropImageView";
    /** Longest side an image is decoded at; larger images are subsampled. */
    private static final int MAX_DECODE_SIDE = 2048;
    /** How far past the covering scale the image can be zoomed in. */
    private static final float MAX_ZOOM = 10f;

    private final Matrix imageMatrix = new Matrix();
    private final float[] matrixValues = new float[9];
    private final ScaleGestureDetector scaleDetector;
    private OverlayView overlay;
    private Bitmap bitmap;
    private Uri outputUri;
    private boolean scaleEnabled = true;
    private boolean rotateEnabled = true;
    /** The crop area the image was last fitted to; null when it must be fitted again. */
    private RectF fittedCrop;
    private float minScale = 1f;
    private float lastX;
    private float lastY;
    private float lastAngle;
    private int lastPointers;

    public GestureCropImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = currentScale();
                float target = Math.max(minScale, Math.min(minScale * MAX_ZOOM, scale * detector.getScaleFactor()));
                imageMatrix.postScale(target / scale, target / scale, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(imageMatrix);
                return true;
            }
        });
    }

    void setOverlay(OverlayView overlay) {
        this.overlay = overlay;
    }

    public boolean isScaleEnabled() {
        return scaleEnabled;
    }

    public void setScaleEnabled(boolean scaleEnabled) {
        this.scaleEnabled = scaleEnabled;
    }

    public boolean isRotateEnabled() {
        return rotateEnabled;
    }

    public void setRotateEnabled(boolean rotateEnabled) {
        this.rotateEnabled = rotateEnabled;
    }

    /**
     * Shows the image at imageUri, fitted to the crop area; the crop is later written to
     * outputUri. An image that can't be read leaves the view empty, and a later save fails.
     */
    public void setImageUri(Uri imageUri, Uri outputUri) {
        this.outputUri = outputUri;
        try {
            bitmap = decode(imageUri);
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "Can't read the image " + imageUri, e);
            bitmap = null;
        }
        setImageBitmap(bitmap);
        fittedCrop = null;
        fitIfCropAreaChanged();
    }

    /**
     * Crops the shown image to the crop area and writes it to the output Uri in the given format
     * and quality (0-100), off the main thread; the callback is then told on the main thread.
     */
    public void saveCroppedImage(Bitmap.CompressFormat format, int quality, UriCallback callback) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Bitmap cropped = cropToBitmap();
        Uri target = outputUri;
        if (cropped == null || target == null) {
            mainHandler.post(() -> callback.onError(new IllegalStateException("No image to crop")));
            return;
        }
        new Thread(() -> {
            try {
                write(cropped, format, quality, target);
                mainHandler.post(() -> callback.onUri(target));
            } catch (IOException | RuntimeException e) {
                mainHandler.post(() -> callback.onError(e));
            }
        }, "crop-save").start();
    }

    /** What lies under the crop area, at the image's own resolution; null with no image or size. */
    Bitmap cropToBitmap() {
        RectF crop = cropRect();
        if (bitmap == null || crop.isEmpty()) {
            return null;
        }
        float scale = currentScale();
        int width = Math.max(1, Math.round(crop.width() / scale));
        int height = Math.max(1, Math.round(crop.height() / scale));
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.scale(width / crop.width(), height / crop.height());
        canvas.translate(-crop.left, -crop.top);
        canvas.drawBitmap(bitmap, imageMatrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }

    /** Brings the image back over the crop area: fitted again when that area changed since. */
    public void setImageToWrapCropBounds() {
        fitIfCropAreaChanged();
    }

    /** Fits the image to cover the crop area, centred, when that area is new or has changed. */
    void fitIfCropAreaChanged() {
        RectF crop = cropRect();
        if (crop.equals(fittedCrop)) {
            return;
        }
        imageMatrix.reset();
        if (bitmap != null && !crop.isEmpty()) {
            minScale = Math.max(crop.width() / bitmap.getWidth(), crop.height() / bitmap.getHeight());
            imageMatrix.postScale(minScale, minScale);
            imageMatrix.postTranslate(crop.centerX() - bitmap.getWidth() * minScale / 2f,
                    crop.centerY() - bitmap.getHeight() * minScale / 2f);
            fittedCrop = crop;
        }
        setImageMatrix(imageMatrix);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        fitIfCropAreaChanged();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return super.onTouchEvent(event);
        }
        if (scaleEnabled) {
            scaleDetector.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        // A lifting pointer still appears in its own event; the gesture goes on without it.
        int lifted = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        float sumX = 0f;
        float sumY = 0f;
        float[] firstTwo = new float[4];
        int pointers = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i == lifted) {
                continue;
            }
            if (pointers < 2) {
                firstTwo[pointers * 2] = event.getX(i);
                firstTwo[pointers * 2 + 1] = event.getY(i);
            }
            sumX += event.getX(i);
            sumY += event.getY(i);
            pointers++;
        }
        if (pointers == 0) {
            return true;
        }
        float focusX = sumX / pointers;
        float focusY = sumY / pointers;
        float angle = pointers > 1
                ? (float) Math.toDegrees(Math.atan2(firstTwo[3] - firstTwo[1], firstTwo[2] - firstTwo[0]))
                : 0f;
        if (action == MotionEvent.ACTION_MOVE) {
            imageMatrix.postTranslate(focusX - lastX, focusY - lastY);
            if (rotateEnabled && pointers > 1 && lastPointers > 1) {
                float turn = angle - lastAngle;
                if (turn > 180f) {
                    turn -= 360f;
                } else if (turn < -180f) {
                    turn += 360f;
                }
                imageMatrix.postRotate(turn, focusX, focusY);
            }
            setImageMatrix(imageMatrix);
        }
        lastX = focusX;
        lastY = focusY;
        lastAngle = angle;
        lastPointers = pointers;
        return true;
    }

    private RectF cropRect() {
        if (overlay == null) {
            return new RectF(0f, 0f, getWidth(), getHeight());
        }
        RectF rect = overlay.getCropRect();
        rect.offset(overlay.getLeft() - getLeft(), overlay.getTop() - getTop());
        return rect;
    }

    private float currentScale() {
        imageMatrix.getValues(matrixValues);
        return (float) Math.hypot(matrixValues[Matrix.MSCALE_X], matrixValues[Matrix.MSKEW_Y]);
    }

    private Bitmap decode(Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = openInput(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("Not an image: " + uri);
        }
        int longest = Math.max(options.outWidth, options.outHeight);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (longest / options.inSampleSize > MAX_DECODE_SIDE) {
            options.inSampleSize *= 2;
        }
        try (InputStream in = openInput(uri)) {
            Bitmap decoded = BitmapFactory.decodeStream(in, null, options);
            if (decoded == null) {
                throw new IOException("Can't decode " + uri);
            }
            return decoded;
        }
    }

    private void write(Bitmap image, Bitmap.CompressFormat format, int quality, Uri uri) throws IOException {
        try (OutputStream out = openOutput(uri)) {
            if (!image.compress(format, quality, out)) {
                throw new IOException("Can't encode the cropped image as " + format);
            }
        }
    }

    private InputStream openInput(Uri uri) throws IOException {
        if (isFile(uri)) {
            return new FileInputStream(uri.getPath());
        }
        InputStream in = getContext().getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return in;
    }

    private OutputStream openOutput(Uri uri) throws IOException {
        if (isFile(uri)) {
            return new FileOutputStream(uri.getPath());
        }
        OutputStream out = getContext().getContentResolver().openOutputStream(uri);
        if (out == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return out;
    }

    private static boolean isFile(Uri uri) {
        return uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme());
    }
}

/*
 * Turns a decoded Bitmap resource into a byte-array resource by compressing it in memory. The
 * constructor fixes JPEG at quality 100, and transcode reads the bitmap, compresses it into a
 * buffer, recycles the input and wraps the bytes.
 */
package app.media;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bytes.BytesResource;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

public final class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format;
    public final int quality;

    public BitmapBytesTranscoder() {
        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        this.format = format;
        this.quality = 100;
    }

    @Override
    public final Resource<byte[]> transcode(Resource<Bitmap> toTranscode, Options options) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        Bitmap bitmap = toTranscode.get();
        bitmap.compress(format, quality, bos);
        // Recycling has to come after compress, because the bitmap's pixels must still be valid
        // while they are written into the buffer.
        toTranscode.recycle();
        return new BytesResource(bos.toByteArray());
    }
}

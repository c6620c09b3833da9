/*
 * Streams an upload as an OkHttp request body: a fixed prefix followed by the bytes of the
 * decrypting input stream, typed as application/octet-stream with a length supplied by the caller.
 * While copying, writeTo reports progress to the listener after each read, as a whole-number
 * percentage of contentLength.
 */
package app.secure.crypto;

import okio.BufferedSink;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Unit;

import org.bouncycastle.crypto.io.CipherInputStream;

import app.conversation.domain.UploadAttachmentUseCase.UploadProgressCallback;

import kotlin.jvm.functions.Function1;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class UploadRequestBody extends RequestBody {

    public final InputStream input;
    public final byte[] prefix;
    /**
     * Progress divides the running total of prefix and stream bytes by this value.
     */
    public final long contentLength;
    public final Function1<Long, Unit> progressListener;

    @Override
    public final long contentLength() {
        return contentLength;
    }

    @Override
    public final MediaType contentType() {
        MediaType mediaType = null;
        try {
            mediaType = MediaType.Companion.get("application/octet-stream");
        } catch (IllegalArgumentException e) {
            // an invalid media type leaves the content type unset
        }
        return mediaType;
    }

    @Override
    public final void writeTo(BufferedSink bufferedSink) throws IOException {
        // Both streams are closed afterwards; the output stream first
        try (InputStream inputStream = this.input;
             OutputStream outputStream = bufferedSink.outputStream()) {
            outputStream.write(this.prefix);
            long written = this.prefix.length;
            byte[] buffer = new byte[8192];
            int read = inputStream.read(buffer);
            // The first read is counted before the loop, and each later read before the callback,
            // so progress fires once per read, including the final end-of-stream read. Example: a
            // 16-byte prefix, contentLength 1000 and a first read of 984 give a total of 1000; the
            // next read returns -1 and adds 0, and the listener gets 100*1000/1000 = 100.
            long total = written + read;
            while (read != -1) {
                outputStream.write(buffer, 0, read);
                read = inputStream.read(buffer);
                // Math.max keeps the -1 end-of-stream marker from lowering the total.
                total += (long) Math.max(read, 0);
                this.progressListener.invoke((100L * total) / this.contentLength);
            }
        }
    }

    public UploadRequestBody(CipherInputStream decryptingStream,
                             byte[] prefix,
                             long contentLength,
                             UploadProgressCallback progress) {

        this.input = decryptingStream;
        this.prefix = prefix;
        this.contentLength = contentLength;
        this.progressListener = progress;
    }
}

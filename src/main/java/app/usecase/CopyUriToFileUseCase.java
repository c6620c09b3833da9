/*
 * Use case that copies the content behind a Uri into a File obtained from
 * FileStore.buildFileForUri and returns that File. The stream comes from the Context's
 * ContentResolver and is passed to MediaUtils.copyStreamToFile. Kotlin's closeFinally closes it on
 * both the success and the failure path, and any Throwable goes to rethrow and escapes unwrapped.
 */
package app.usecase;

import util.j_2;
import android.content.Context;
import android.net.Uri;

import app.files.FileStore;

import app.usecase2.UseCase;

import app.utils.MediaUtils;

import java.io.File;
import java.io.InputStream;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;

public final class CopyUriToFileUseCase extends UseCase{

    public final FileStore fileGenerator;

    public final Context context;

    @Override
    public final Object doWork(Object params, Continuation continuation) {
        try {
            Uri uri = (Uri) params;
            File file = this.fileGenerator.buildFileForUri(uri);
            InputStream inputStream = this.context.getContentResolver().openInputStream(uri);
            // openInputStream may return null. The copy is then skipped, but the File is still
            // returned.
            if (inputStream != null) {
                try {
                    MediaUtils.copyStreamToFile(file, inputStream);
                    Unit copyResult = Unit.INSTANCE;
                } catch (Throwable error) {
                    try {
                        // closeFinally closes the stream before the error propagates. If close
                        // also fails, that failure is attached to the error as a suppressed
                        // exception.
                        throw error;
                    } finally {
                        CloseableKt.closeFinally(inputStream, error);
                    }
                }
                CloseableKt.closeFinally(inputStream, null);
            }
            return file;
        } catch (Throwable thrown) {
            // rethrow never returns normally, and the throw keyword lets doWork end here without a
            // return value.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public CopyUriToFileUseCase(Context context, FileStore fileGenerator) {
        super();
        j_2.f(context, "context");
        j_2.f(fileGenerator, "fileGenerator");
        this.context = context;
        this.fileGenerator = fileGenerator;
    }
}

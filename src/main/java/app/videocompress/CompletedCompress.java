/*
 * A one-off event saying compression has ended. It carries the path of the video to use, which is
 * either the compressed output or the untouched source, and FinishWithResultLambda consumes it to
 * leave the screen.
 */
package app.videocompress;

import app.livedata.ValueHolder;
import kotlin.Unit;
import text.StringUtils;
import util.j_2;

public final class CompletedCompress extends ValueHolder<Unit> {
    public final String dstFilePath;

    public CompletedCompress(String dstFilePath) {
        super(Unit.INSTANCE);
        j_2.f(dstFilePath, "dstFilePath");
        this.dstFilePath = dstFilePath;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Two events are equal when they carry the same path, which agrees with hashCode.
            if (!(obj instanceof CompletedCompress) || !j_2.a(this.dstFilePath, ((CompletedCompress) obj).dstFilePath)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.dstFilePath.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.concat("CompletedCompress(dstFilePath=", this.dstFilePath, ")");
    }
}

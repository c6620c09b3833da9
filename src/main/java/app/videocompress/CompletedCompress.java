package app.videocompress;

import app.livedata.ValueHolder;
import kotlin.Unit;
import text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Event carrying the path to use as the result. Equality and hash depend only on dstFilePath, not
 * on the wrapped value.
 */
public final class CompletedCompress extends ValueHolder<Unit> {
    public final String dstFilePath;

    public CompletedCompress(String dstFilePath) {
        super(Unit.INSTANCE);
        Intrinsics.checkNotNullParameter(dstFilePath, "dstFilePath");
        this.dstFilePath = dstFilePath;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CompletedCompress) || !Intrinsics.areEqual(this.dstFilePath, ((CompletedCompress) obj).dstFilePath)) {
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

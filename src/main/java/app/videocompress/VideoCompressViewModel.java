/*
 * Tracks one video compression for the compress screen as a CompressViewState made of source path,
 * progress flag and percentage. Progress arrives as CompressStarted and CompressProcessPercent
 * actions. reduce builds each new state from the current one through a bit-masked copy that keeps
 * the path. The source path is also stored on the model itself for the fragment to read.
 */
package app.videocompress;

import app.pipeline.CommandQueue;
import app.ui3.BaseViewModel;
import app.ui3.ViewAction;
import app.ui3.ViewState;
import util.j_2;

public final class VideoCompressViewModel extends BaseViewModel {
    /**
     * Stays as given at construction, even when reduce replaces the state's path with an empty
     * one.
     */
    public final String srcFilePath;
    public final CommandQueue flowRouter;

    public abstract static class CompressViewAction implements ViewAction {

        /**
         * One progress report, stored exactly as given with no clamping.
         */
        public static final class CompressProcessPercent extends CompressViewAction {
            public final float percentCompress;

            public CompressProcessPercent(float f) {
                this.percentCompress = f;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this != obj) {
                    // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0,
                    // which agrees with the floatToIntBits hash.
                    if (!(obj instanceof CompressProcessPercent) || Float.compare(this.percentCompress, ((CompressProcessPercent) obj).percentCompress) != 0) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return Float.floatToIntBits(this.percentCompress);
            }

            @Override
            public final String toString() {
                return "CompressProcessPercent(percentCompress=" + this.percentCompress + ")";
            }
        }

        public static final class CompressStarted extends CompressViewAction {
            public static final CompressStarted INSTANCE = new CompressStarted();
        }
    }

    public static final class CompressViewState implements ViewState {
        public final String srcFilePath;
        public final boolean inProgress;
        public final float percentCompress;

        public CompressViewState() {
            // Mask 7 has bit 1 set, so this yields an empty path, false and 0.
            this(null, 7);
        }

        // Bit 1 of the mask replaces the path with an empty one
        public CompressViewState(String srcFilePath, int defaultsMask) {
            // Only bit 1 is read here. For example, mask 6 (bits 2 and 4) keeps the given path,
            // and every state built this way starts idle at 0.
            this((defaultsMask & 1) != 0 ? "" : srcFilePath, false, 0.0F);
        }

        public CompressViewState(String srcFilePath, boolean inProgress, float percentCompress) {
            j_2.f(srcFilePath, "srcFilePath");
            this.srcFilePath = srcFilePath;
            this.inProgress = inProgress;
            this.percentCompress = percentCompress;
        }

        // Mask bits 1, 2 and 4 keep the current path, progress flag and percentage
        public static CompressViewState copy(CompressViewState compressViewState, boolean inProgress, float percentCompress, int mask) {
            String path;
            if ((mask & 1) != 0) {
                path = compressViewState.srcFilePath;
            } else {
                path = null;
            }
            // Example: copy(s, true, 0, 5) keeps the path and percentage from s, because 5 is bits
            // 1 and 4, and takes the flag true from the argument.
            boolean newInProgress = (mask & 2) != 0 ? compressViewState.inProgress : inProgress;
            float newPercentCompress = (mask & 4) != 0 ? compressViewState.percentCompress : percentCompress;
            // Every call in reduce passes a mask with bit 1 set, so the current path always
            // carries over.
            j_2.f(path, "srcFilePath");
            return new CompressViewState(path, newInProgress, newPercentCompress);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof CompressViewState)) {
                    return false;
                }
                CompressViewState compressViewState = (CompressViewState) obj;
                if (!j_2.a(this.srcFilePath, compressViewState.srcFilePath) || this.inProgress != compressViewState.inProgress || Float.compare(this.percentCompress, compressViewState.percentCompress) != 0) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Combines the fields in order with multiplier 31: (path hash * 31 + flag) * 31 +
            // float bits. This uses the same fields as equals.
            int hashCode = this.srcFilePath.hashCode() * 31;
            int inProgressHash = this.inProgress ? 1 : 0;
            return Float.floatToIntBits(this.percentCompress) + ((hashCode + inProgressHash) * 31);
        }

        @Override
        public final String toString() {
            return "ViewState(srcFilePath=" + this.srcFilePath + ", inProgress=" + this.inProgress + ", percentCompress=" + this.percentCompress + ")";
        }
    }

    public VideoCompressViewModel(String srcFilePath, CommandQueue flowRouter) {
        // Mask 6 leaves bit 1 clear, so the first state holds the real source path, with progress
        // off and 0 percent.
        super(new CompressViewState(srcFilePath, 6));
        j_2.f(srcFilePath, "srcFilePath");
        j_2.f(flowRouter, "flowRouter");
        this.srcFilePath = srcFilePath;
        this.flowRouter = flowRouter;
    }

    // The name VideoCompressFragment reads the source path by.
    public final String getFilePath() {
        // Returns the constructor's path, which no longer matches the state's path once reduce has
        // reset it to empty.
        return srcFilePath;
    }

    @Override
    public final ViewState reduce(ViewAction viewAction) {
        j_2.f(viewAction, "viewAction");
        // CompressStarted (mask 5) sets the flag to true and keeps path and percentage.
        // CompressProcessPercent (mask 3) keeps path and flag and takes the new percentage, so
        // updates after a start keep the flag true. Any other action resets to an empty path,
        // false and 0.
        return viewAction instanceof CompressViewAction.CompressStarted ? CompressViewState.copy((CompressViewState) getState(), true, 0.0F, 5)
                : viewAction instanceof CompressViewAction.CompressProcessPercent ? CompressViewState.copy((CompressViewState) getState(), false, ((CompressViewAction.CompressProcessPercent) viewAction).percentCompress, 3)
                : new CompressViewState(null, 7);
    }
}

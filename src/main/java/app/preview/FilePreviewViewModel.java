/*
 * Backs the file preview screen. The constructor seeds the base class with a state holding the
 * file path, sender name and timestamp, and keeps the path and router for the fragment to read.
 * reduce does not look at the action's kind: any non-rejected action yields the empty state.
 */
package app.preview;

import app.screen.DelegatingRouter;

import app.ui3.BaseViewModel;
import app.ui3.ViewAction;
import app.ui3.ViewState;

import util.j_2;

public final class FilePreviewViewModel extends BaseViewModel {
    public final String filePath;
    public final DelegatingRouter flowRouter;

    public static final class FilePreviewState implements ViewState {
        public final String filePath;
        public final String senderName;
        public final double timestamp;

        public FilePreviewState() {
            this(0);
        }

        /**
         * The int argument is never read, so both this and the no-argument constructor give "" for
         * path and sender and 0.0 for the timestamp.
         */
        public FilePreviewState(int i) {
            this("", "", 0.0d);
        }

        public FilePreviewState(String filePath, String senderName, double timestamp) {
            j_2.f(filePath, "filePath");
            j_2.f(senderName, "senderName");
            this.filePath = filePath;
            this.senderName = senderName;
            this.timestamp = timestamp;
        }
    }

    public FilePreviewViewModel(String filePath, String senderName, double timestamp, DelegatingRouter delegatingRouter) {
        // super must run first, so the initial state is built before the argument checks below
        // run.
        super(new FilePreviewState(filePath, senderName, timestamp));
        j_2.f(filePath, "filePath");
        j_2.f(senderName, "senderName");
        j_2.f(delegatingRouter, "flowRouter");
        this.filePath = filePath;
        this.flowRouter = delegatingRouter;
    }

    // The accessor names FilePreviewFragment calls.
    public final String getFilePath() {
        return filePath;
    }

    public final DelegatingRouter getFlowRouter() {
        return flowRouter;
    }

    @Override
    public final ViewState reduce(ViewAction viewAction) {
        j_2.f(viewAction, "viewAction");
        // Every action maps to a fresh empty state, so after any dispatch the path and sender read
        // "" and the timestamp reads 0.0.
        return new FilePreviewState(0);
    }
}

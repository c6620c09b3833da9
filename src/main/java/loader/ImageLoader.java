package loader;

/**
 * The crop screen's upload callbacks: an upload is ready, discarded, reset or failed
 * (ObriLioFragment.UploadCallback implements Listener).
 */
public interface ImageLoader {

    interface Listener {
        void onReady();

        void onDiscard();

        void onReset();

        void onError(Exception e);
    }
}

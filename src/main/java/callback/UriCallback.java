/*
 * Receives either a resulting Uri through onUri or a failure through onError.
 */
package callback;

import android.net.Uri;

public interface UriCallback {
    void onUri(Uri uri);

    void onError(Throwable throwable);
}

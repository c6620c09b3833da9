/*
 * Reacts to events from the preview screen; any event that is not a ShareFileEvent is ignored. For
 * a share event it finds the file's MIME type and opens a system chooser with an ACTION_SEND
 * intent whose stream is a FileProvider content Uri. A missing activity, content resolver or MIME
 * type ends the handling silently with nothing shown. It always returns Unit.
 */
package app.preview;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;

import o.chappme.chapp.android.R;

import kotlin.Unit;

import app.livedata.ValueHolder;

import app.utils.MediaUtils;

import kotlin.jvm.functions.Function1;

import util.j_2;
import kotlin.jvm.internal.Lambda;

public final class ShareFileHandler extends Lambda implements Function1 {
    public final FilePreviewFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        ValueHolder valueHolder = (ValueHolder) obj;
        j_2.f(valueHolder, "event");
        if (valueHolder instanceof ShareFileEvent) {
            Fragment fragment = this.fragment;
            String filePath = ((ShareFileEvent) valueHolder).filePath;
            FilePreviewFragment.MediaPreviewCompanion companion = FilePreviewFragment.Companion;
            Context context = fragment.getActivity();
            if (context != null) {
                ContentResolver contentResolver = context.getContentResolver();
                if (contentResolver != null) {
                    Uri fromFile = Uri.fromFile(new File(filePath));
                    j_2.e(fromFile, "fromFile(File(filePath))");
                    String mimeType = MediaUtils.getMimeType(contentResolver, fromFile);
                    if (mimeType != null) {
                        // The activity is fetched again here, so a fragment detached since the
                        // first check skips the share.
                        Context activity = fragment.getActivity();
                        if (activity != null) {
                            j_2.f(filePath, "filePath");
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.SEND");
                            Context applicationContext = activity.getApplicationContext();
                            StringBuilder sb = new StringBuilder();
                            sb.append(applicationContext.getPackageName());
                            // The authority is the app's package name plus ".fileprovider", so
                            // package "a.b" gives "a.b.fileprovider". It must match a provider
                            // declared in the manifest, and the file must be under that provider's
                            // configured paths, or getUriForFile throws IllegalArgumentException.
                            sb.append(".fileprovider");
                            Uri contentUri = FileProvider.getUriForFile(activity, sb.toString(), new File(filePath));
                            intent.putExtra("android.intent.extra.STREAM", contentUri);
                            intent.setType(mimeType);
                            // The chooser title is the send_to string resource.
                            activity.startActivity(Intent.createChooser(intent, activity.getResources().getText(R.string.send_to)));
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    public ShareFileHandler(FilePreviewFragment filePreviewFragment) {
        super(1);
        fragment = filePreviewFragment;
    }
}

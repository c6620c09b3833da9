/*
 * Serves two unrelated roles. As a MediaCodecSelector, it hands each decoder query straight to
 * MediaCodecUtil. As a static helper, it builds a LayoutInflater from a parent ViewGroup's
 * context. Its three alias methods all forward to createInflater, so every inflater comes out of
 * one code path.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

import util.j_2;

import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

/**
 * Looks up decoder infos through v_2; also hosts a shared inflater helper.
 */
public class ContactListLoader implements MediaCodecSelector {

    /**
     * Returns what MediaCodecUtil reports for the mime type and the secure and tunneling flags,
     * unchanged, so a DecoderQueryException it throws reaches the caller.
     */
    @NonNull
    @Override
    public final List getDecoderInfos(@NonNull final String mimeType, final boolean secure
            , final boolean tunneling) throws MediaCodecUtil.DecoderQueryException {
        return MediaCodecUtil.getDecoderInfos(mimeType, secure, tunneling);
    }

    /**
     * The parent and its parameter label go to j_2.f before the parent's context is read. The new
     * inflater and its expression label then go to j_2.e. ListItemInflater calls this with
     * "parent" and "from(parent.context)".
     */
    @NonNull
    public static LayoutInflater createInflater(
            @NonNull final ViewGroup parent,
            @NonNull final String parameterName,
            @NonNull final String expressionText) {
        j_2.f(parent, parameterName);
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        j_2.e(inflater, expressionText);
        return inflater;
    }

    /**
     * The same inflater lookup as createInflater, under the names the list delegates call.
     */
    @NonNull
    public static LayoutInflater layoutInflaterFrom(@NonNull final ViewGroup parent,
            @NonNull final String parameterName, @NonNull final String expressionText) {
        return createInflater(parent, parameterName, expressionText);
    }

    /**
     * Like the other aliases, gives the same result as createInflater for the same arguments.
     */
    @NonNull
    public static LayoutInflater layoutInflaterOf(@NonNull final ViewGroup parent,
            @NonNull final String parameterName, @NonNull final String expressionText) {
        return createInflater(parent, parameterName, expressionText);
    }

    @NonNull
    public static LayoutInflater inflaterFrom(@NonNull final ViewGroup parent,
            @NonNull final String parameterName, @NonNull final String expressionText) {
        return createInflater(parent, parameterName, expressionText);
    }

}

/*
 * Maps a ViewState to its image URI, which is null before the first load.
 */
package app.cropper;

import androidx.arch.core.util.Function;

public final class UriSelector<I, O> implements Function {
    @Override
    public final Object apply(Object obj) {
        return ((CropImageViewModel.ViewState) obj).uriImage;
    }
}

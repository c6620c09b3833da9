/*
 * Maps a ViewState to its loading flag, boxed with Boolean.valueOf so it is never null.
 */
package app.cropper;

import androidx.arch.core.util.Function;

public final class LoadingSelector<I, O> implements Function {
    @Override
    public final Object apply(Object obj) {
        return Boolean.valueOf(((CropImageViewModel.ViewState) obj).loading);
    }
}

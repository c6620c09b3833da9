package app.emoji;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

/**
 * Transformation method of EmojiTextViewHelper: applies the TextView's original transformation
 * method, if any, then lets a loaded EmojiCompat replace the emoji of the shown text.
 */
public final class EmojiTransformationMethod implements TransformationMethod {
    public final TransformationMethod originalTransformationMethod;

    public EmojiTransformationMethod(TransformationMethod originalTransformationMethod) {
        this.originalTransformationMethod = originalTransformationMethod;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        if (view.isInEditMode()) {
            return source;
        }
        if (originalTransformationMethod != null) {
            source = originalTransformationMethod.getTransformation(source, view);
        }
        if (source != null && EmojiCompat.isConfigured()
                && EmojiCompat.get().getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            return EmojiCompat.get().process(source);
        }
        return source;
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        if (originalTransformationMethod != null) {
            originalTransformationMethod.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
        }
    }
}

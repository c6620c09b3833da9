package app.emoji;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

/**
 * Input filter of EmojiTextViewHelper: once EmojiCompat has loaded, text typed or pasted into the
 * TextView is handed back with its emoji replaced by EmojiCompat's spans; before that, or without
 * EmojiCompat, the text goes in unchanged.
 */
public final class EmojiInputFilter implements InputFilter {
    public final TextView textView;

    public EmojiInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (textView.isInEditMode() || !EmojiCompat.isConfigured()
                || EmojiCompat.get().getLoadState() != EmojiCompat.LOAD_STATE_SUCCEEDED
                || source == null || start == end) {
            // null keeps the source as it is.
            return null;
        }
        CharSequence text = start == 0 && end == source.length() ? source : source.subSequence(start, end);
        return EmojiCompat.get().process(text, 0, text.length());
    }
}

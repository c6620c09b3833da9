package app.emoji;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

/**
 * Helper class to attach EmojiCompat capabilities to TextViews.
 */
public final class EmojiTextViewHelper {

    public final EmojiHelperBase helper;

    /**
     * Helper class to attach EmojiCompat capabilities to TextViews.
     *
     * @param textView TextView instance
     */
    public EmojiTextViewHelper(TextView textView) {
        if (textView == null) {
            throw new NullPointerException("textView cannot be null");
        }
        // The helper is always a NoOpEmojiHelper, so enabling and disabling only record a flag and
        // never touch the TextView's filters or transformation method.
        helper = new NoOpEmojiHelper(textView);
    }

    // base class of the helpers
    public static class EmojiHelperBase {

        /**
         * Called when TextView initialized.
         *
         * @param initialized true if it is time to initialize the TextView
         */
        @SuppressWarnings("unused")
        public void onInitialized(boolean initialized) {
            // Calling the base method throws NullPointerException, so each subclass overrides all
            // three methods.
            throw null;
        }

        /**
         * Sets the enabled state of EmojiCompat on this instance.
         *
         * @param enabled if emojis should be processed
         *
         */
        public void setEnabled(boolean enabled) {
            throw null;
        }

        /**
         * Should return the filters that are currently set on TextView with the emoji filters
         * applied or removed. (int enabled and disabled state respectively).
         *
         * @param filters current filters on textView
         * @return filters which reflect the emoji state (enabled/disabled)
         */
        public InputFilter[] updateFilters(InputFilter[] filters) {
            throw null;
        }
    }

    // only records the enabled state on the wrapped helper
    public static final class NoOpEmojiHelper extends EmojiHelperBase {

        public final EmojiEnabledHelper enabledHelper;

        public NoOpEmojiHelper(TextView textView) {
            // The constructor creates an emoji filter but does not attach it to the TextView.
            this.enabledHelper = new EmojiEnabledHelper(textView);
        }

        @Override
        public void onInitialized(boolean initialized) {
        }

        @Override
        public void setEnabled(boolean enabled) {
            // The flag is set on the field directly, not through setEnabled, so no filters or
            // transformation are changed.
            enabledHelper.enabled = enabled;
        }

        @Override
        public InputFilter[] updateFilters(InputFilter[] filters) {
            // The array comes back unchanged.
            return filters;
        }
    }

    // supports enabled state by adding or removing the emoji filter and transformation method
    public static final class EmojiEnabledHelper extends EmojiHelperBase {

        public final TextView textView;
        public boolean enabled;
        public final EmojiInputFilter emojiFilter;

        public EmojiEnabledHelper(TextView textView) {
            this.textView = textView;
            this.enabled = true;
            this.emojiFilter = new EmojiInputFilter(textView);
        }

        @Override
        public void onInitialized(boolean initialized) {
            if (initialized) {
                updateTransformationMethod();
            }
        }

        @Override
        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
            // The transformation method is updated before the filters are reapplied.
            updateTransformationMethod();

            InputFilter[] filters = this.textView.getFilters();
            this.textView.setFilters(updateFilters(filters));
        }

        @Override
        public InputFilter[] updateFilters(InputFilter[] filters) {
            if (!enabled) { // remove if you can find it
                // This records the index of every EmojiInputFilter by type, not only this helper's
                // own filter. E.g. [A, E, B] becomes [A, B].
                SparseArray<InputFilter> emojiInputFilters = new SparseArray<>(1);
                for (int i = 0; i < filters.length; i++) {
                    InputFilter filter = filters[i];
                    if (filter instanceof EmojiInputFilter) {
                        emojiInputFilters.put(i, filter);
                    }
                }

                if (emojiInputFilters.size() == 0) {
                    // The same array instance comes back when there is nothing to remove.
                    return filters;
                }

                final int inputFilterCount = filters.length;
                final InputFilter[] newFilters =
                        new InputFilter[inputFilterCount - emojiInputFilters.size()];
                int insertAt = 0;
                for (int i = 0; i < inputFilterCount; i++) {
                    if (emojiInputFilters.indexOfKey(i) < 0) {
                        newFilters[insertAt] = filters[i];
                        insertAt++;
                    }
                }
                return newFilters;
            } else { // add if you can't find it
                final int len = filters.length;
                for (int i = 0; i < len; i++) {
                    // Presence is checked by identity with this helper's own filter, while removal
                    // above matches any EmojiInputFilter.
                    if (filters[i] == emojiFilter) {
                        return filters;
                    }
                }

                // The filter is appended last in a new array and the input is left untouched, e.g.
                // [A, B] becomes [A, B, emojiFilter].
                final InputFilter[] newFilters = new InputFilter[filters.length + 1];
                System.arraycopy(filters, 0, newFilters, 0, len);
                newFilters[len] = emojiFilter;
                return newFilters;
            }
        }

        public void updateTransformationMethod() {
            TransformationMethod transformationMethod = textView.getTransformationMethod();
            if (enabled) {
                // don't double wrap or wrap PasswordTransformationMethods
                if (!(transformationMethod instanceof EmojiTransformationMethod)
                        && !(transformationMethod instanceof PasswordTransformationMethod)) {
                    // Because an existing EmojiTransformationMethod is not wrapped again, enabling
                    // repeatedly never stacks wrappers.
                    transformationMethod = new EmojiTransformationMethod(transformationMethod);
                }
            } else if (transformationMethod instanceof EmojiTransformationMethod) {
                // Disabling unwraps one level back to the stored original, which may be null.
                transformationMethod =
                        ((EmojiTransformationMethod) transformationMethod).originalTransformationMethod;
            }
            textView.setTransformationMethod(transformationMethod);
        }
    }
}

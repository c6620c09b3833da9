/*
 * Shows or removes the fragment's scroll content as the view model's isVisible LiveData emits true
 * or false.
 */
package app.location.search;

import android.view.View;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows or hides the scroll content.
 */
final class ScrollContentVisibilityObserver<T> implements Observer {

    private final SearchPlacesFragment fragment;

    @Override //Observer
    public final void onChanged(Object value) {

        // Unboxing throws if the LiveData emits null.
        boolean isVisible = (Boolean) value;
        SearchPlacesFragment fragment = this.fragment;
        {

            View scrollContent = fragment.getBinding().searchPlacesScrollContent;
            {

                Intrinsics.checkNotNullExpressionValue(scrollContent, "binding.searchPlacesScrollContent");
                int resolvedVisibility;
                if (isVisible) {

                    // True maps to View.VISIBLE (0) and false to View.GONE (8), so hidden content
                    // also gives up its layout space.
                    resolvedVisibility = 0;
                } else {

                    resolvedVisibility = 8;
                }
                scrollContent.setVisibility(resolvedVisibility);
            }
        }
    }

    public ScrollContentVisibilityObserver(SearchPlacesFragment f) {
        this.fragment = f;
    }
}

/*
 * Keeps the clear icon of the search field in step with the view model's clearButtonVisible value.
 * True shows the round cancel icon, and false passes 0 instead of an icon id.
 * ClearButtonTouchListener measures this icon when it decides whether a touch clears the text.
 */
package app.location.search;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.Observer;

import o.chappme.chapp.android.R;

import app.util.UiHelpers;
import kotlin.jvm.internal.Intrinsics;

/**
 * Clear Option - Icon Observer.
 */
final class ClearIconObserver<T> implements Observer {

    private final SearchPlacesFragment fragment;

    @Override //Observer
    public final void onChanged(Object value) {

        // Unboxing expects a Boolean; a null value throws here.
        boolean isIconVisible = (Boolean) value;
        SearchPlacesFragment fragment = this.fragment;
        {

            int resId;
            if (isIconVisible) {

                resId = R.drawable.ic_cancel_round;
            } else {

                resId = 0;
            }
            AppCompatEditText binding = fragment.getBinding().searchPlacesEt;
            {

                Intrinsics.checkNotNullExpressionValue(binding, "binding.searchPlacesEt");
                UiHelpers.setEndDrawable(binding, resId);
            }
        }
    }

    public ClearIconObserver(SearchPlacesFragment f) {
        this.fragment = f;
    }
}

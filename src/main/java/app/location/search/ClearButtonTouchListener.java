/*
 * Clears the search text when a touch ends over the end-side compound drawable of the search
 * field. SearchPlacesFragment attaches it in onViewCreated with the drawable index for the layout
 * direction. The drawable's width is read on every touch, so the hit area follows whatever icon
 * ClearIconObserver has set.
 */
package app.location.search;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import app.util.UiHelpers;

/**
 * On TouchListener to Receive click on EditText layout Click, on Cancel Button.
 */
final class ClearButtonTouchListener implements View.OnTouchListener {

    /**
     * Index into getCompoundDrawables(): 0 is the left drawable, 2 the right.
     */
    private final int drawableIndex;

    private final EditText editText;

    private final SearchPlacesFragment fragment;

    @Override //View.OnTouchListener
    public boolean onTouch(View v, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_UP &&
                editText.getCompoundDrawables()[drawableIndex] != null) {
            // The touch counts when it ends at or after the end edge minus the icon width. With an
            // edge of 1000 px and a 48 px icon, a lift at raw x 952 or more clears the text.
            if (event.getRawX() >= UiHelpers.getEndEdge(editText) - editText.getCompoundDrawables()[drawableIndex].getBounds().width()) {

                fragment.getBinding().searchPlacesEt.setText("");
            }
        }

        // Returning false leaves the event unconsumed, so the EditText still places the cursor and
        // takes focus.
        return false;
    }

    public ClearButtonTouchListener(AppCompatEditText e, int i, SearchPlacesFragment f) {

        this.editText = e;
        this.drawableIndex = i;
        this.fragment = f;
    }
}

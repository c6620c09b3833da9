package app.ui3;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The toolbar's navigation click (kind 0 of ClickHandler): hides the keyboard when the screen asks
 * for it, then hands back to the activity.
 */
public final class ToolbarBackClickListener implements View.OnClickListener {
    public final ToolbarFragment fragment;
    public final AppCompatActivity activity;

    public ToolbarBackClickListener(ToolbarFragment fragment, AppCompatActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ComponentActivity component = this.activity;
        // The keyboard is hidden before the activity handles back.
        if (fragment.hideKeyboardOnBack) {
            fragment.hideKeyboard();
        }
        component.onBackPressed();
    }
}

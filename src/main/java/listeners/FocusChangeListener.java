package listeners;

import android.view.View;

import o.chappme.chapp.android.ui.widgets.InputPhoneView;

/**
 * Marks the phone view's input row as selected while its number field has the focus, so the row's
 * state list shows which field is being typed in.
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final InputPhoneView view;

    public FocusChangeListener(InputPhoneView view) {
        this.view = view;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        view.binding.inputLayout.setSelected(hasFocus);
    }
}

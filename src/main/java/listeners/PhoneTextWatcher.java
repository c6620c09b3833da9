package listeners;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import o.chappme.chapp.android.ui.widgets.InputPhoneView;

/** Hands each change of the typed number to the phone view's text input listener, when one is set. */
public final class PhoneTextWatcher implements TextWatcher {
    public final InputPhoneView view;

    public PhoneTextWatcher(InputPhoneView view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        Function1<String, Unit> listener = view.getTextInputChange();
        if (listener != null) {
            listener.invoke(s.toString());
        }
    }
}

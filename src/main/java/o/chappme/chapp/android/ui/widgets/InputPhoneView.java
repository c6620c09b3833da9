/*
 * Wraps an inflated phone-number layout made of a country code label and a numeric text field. The
 * constructor inflates the binding into this view and restricts the field to digits. It applies a
 * background colour from the XML attributes to both the view and its label, then attaches a focus
 * listener and a text watcher that each receive this view. Callers read the number as the country
 * code, the local part, or both joined, and can register a String callback through
 * setTextInputChange, which is kept in textInputListener.
 */
package o.chappme.chapp.android.ui.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.lang.reflect.InvocationTargetException;

import kotlin.Unit;

import listeners.FocusChangeListener;
import listeners.PhoneTextWatcher;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.LayoutInputPhoneBinding;

import o.chappme.chapp.android.R;

import app.ui.BindingInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;

/**
 *  Layout that allows you to input your phone number
 *
 */
@SuppressLint("Recycle")
public final class InputPhoneView extends RelativeLayout {
    public static final int initialValue;
    /**
     * Null until setTextInputChange is called; getTextInputChange returns it unchanged.
     */
    public Function1<? super String, Unit> textInputListener;
    public final LayoutInputPhoneBinding binding;

    static {
        initialValue = 0;
    }

    public InputPhoneView(Context context, AttributeSet attrs) throws IllegalAccessException, InvocationTargetException {
        super(context, attrs, 0);
        LayoutInputPhoneBinding inflatedBinding = (LayoutInputPhoneBinding) BindingInflater.inflate(Reflection.getOrCreateKotlinClass(LayoutInputPhoneBinding.class), LayoutInflater.from(this.getContext()), this);
        this.binding = inflatedBinding;
        // Input type 2 is the plain number class, so the keyboard offers digits.
        inflatedBinding.inputPhoneEtInput.setInputType(2);
        TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.InputPhoneView);
        // Reads index 0 of the InputPhoneView styleable; without that attribute the
        // colorBackgroundSecondary resource is used.
        int backgroundColor = styledAttrs.getColor(0, ContextCompat.getColor(context, R.color.colorBackgroundSecondary));
        this.setBackgroundColor(backgroundColor);
        this.binding.label.setBackgroundColor(backgroundColor);
        Unit unit = Unit.INSTANCE;
        // The array is recycled once the colour is read, because nothing below uses it.
        styledAttrs.recycle();
        this.binding.inputPhoneEtInput.setOnFocusChangeListener(new FocusChangeListener(this));
        TextView phoneInput = this.binding.inputPhoneEtInput;
        phoneInput.addTextChangedListener(new PhoneTextWatcher(this));
    }

    public final String getCountryCode() {
        return this.binding.countryCode.getText().toString();
    }

    /**
     * Joins the country code and the number with no separator, so "+7" and "123" give "+7123"; a
     * new Editable is built so that appending leaves the label's own text unchanged.
     */
    public final String getFullPhoneNumber() {
        CharSequence fullText = this.binding.countryCode.getText();
        fullText = Editable.Factory.getInstance().newEditable(fullText);
        Editable it = (Editable)fullText;
        it.append(this.binding.inputPhoneEtInput.getText());
        return fullText.toString();
    }

    /**
     * Returns only the typed digits, without the country code.
     */
    public final String getPhoneNumber() {
        return this.binding.inputPhoneEtInput.getText().toString();
    }

    public final Function1<String, Unit> getTextInputChange() {
        return (Function1<String, Unit>) textInputListener;
    }

    /**
     * Replaces the country code shown, which getCountryCode and getFullPhoneNumber then read.
     */
    public final void setCountryCode(String code) {
        this.binding.countryCode.setText(code);
    }

    public final void setTextInputChange(Function1<? super String, Unit> listener) {
        this.textInputListener = listener;
    }
}

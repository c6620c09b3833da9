/*
 * Text input layout that carries validation rules read from XML: a required flag, minimum and
 * maximum length, a pattern chosen by a numeric code, and their messages. The length messages are
 * built once at construction from the field name and the limit. The static errorFlow wraps a
 * layout in a callback flow and debounces it by 250 ms, so emissions closer together than that
 * collapse to the last one. It then runs the result through ValidationFlow. Errors are removed
 * through clearError, and getErrorMessage hands out a stored message only once.
 */
package o.chappme.chapp.android.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Patterns;

import com.google.android.material.textfield.TextInputLayout;

import callbacks.RefreshChatsCoroutine;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;

import flowops.ValidationFlow;

import app.format.FormatUtil;

import java.util.regex.Pattern;

import o.chappme.chapp.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class ValidateTextInputLayout extends TextInputLayout
{
    public static final ValidateTextInputLayoutCompanion Companion = new ValidateTextInputLayoutCompanion();
    public int maxLength;
    public String maxLengthMessage;
    public boolean required;
    public String requiredMessage;
    public Pattern pattern;
    public String patternMessage;
    public String invalidMessage;
    public int minLength;
    public String minLengthMessage;
    public String errorMessage;
    public int messageResId = -1;

    /**
     * Returns the fixed fallback text when no message is set. Otherwise the message is formatted
     * with the field name and the value as its two arguments, so a null minimum-length message
     * gives "Field is invalid".
     */
    public static String formatMessage(int value, String message, String fieldName)
    {
        String result;

        if (message == null)
        {
            result = "Field is invalid";
        }
        else
        {
            result = FormatUtil.formatString(new Object[]{fieldName, value}, 2, message, "format(format, *args)");
        }

        return result;
    }

    // Debounced flow built from the layout's callback producer
    public static Flow errorFlow(ValidateTextInputLayout ValidateTextInputLayout)
    {
        RefreshChatsCoroutine producer = new RefreshChatsCoroutine(ValidateTextInputLayout, null);
        kotlinx.coroutines.flow.Flow channelFlow = FlowKt.callbackFlow(producer);
        kotlinx.coroutines.flow.Flow debounceFlow = FlowKt.debounce(channelFlow, 250L);
        // A capacity of -1 is the conflated channel constant, so a slow collector sees only the
        // latest value rather than a queue.
        return FlowKt.buffer(new ValidationFlow(debounceFlow), -1, BufferOverflow.SUSPEND);
    }

    public final void setRequired(boolean required)
    {
        this.required = required;
    }

    public final int getMinLength()
    {
        return this.minLength;
    }

    public final void setMinLength(int minLength)
    {
        this.minLength = minLength;
        this.invalidate();
    }

    public final String getMinLengthMessage()
    {
        return this.minLengthMessage;
    }

    public final void setMinLengthMessage(String minLengthMessage)
    {
        this.minLengthMessage = minLengthMessage;
        this.invalidate();
    }

    public final String getErrorMessage()
    {
        String _errorMessage = this.errorMessage;
        // Reading the message clears it, so each stored message is returned once and a second call
        // gives null.
        this.errorMessage = (String) null;
        return _errorMessage;
    }

    public final void clearError()
    {
        if (getError() == null)
        {
            return;
        }

        setErrorEnabled(false);
        setError((CharSequence) null);
    }

    @Override
    public void setErrorEnabled(boolean enabled)
    {
        // Only enabling passes through to the superclass; disable requests are dropped, so
        // clearError removes the error through the null text it sets next.
        if (!enabled)
        {
            return;
        }

        super.setErrorEnabled(enabled);
    }

    public ValidateTextInputLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        Intrinsics.checkNotNullParameter(context, "context");
        // attrs must be non-null. The numeric indices below are positions in the
        // ValidateTextInputLayout attribute array.
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        TypedArray a =
                this.getContext().obtainStyledAttributes(attrs, R.styleable.ValidateTextInputLayout);
        Intrinsics.checkNotNullExpressionValue(a, "context.obtainStyledAttr….ValidateTextInputLayout)");
        String fieldName = a.getString(0);
        if (fieldName == null)
        {
            fieldName = "";
        }

        this.required = a.getBoolean(1, false);
        this.invalidMessage = a.getString(2);
        if (this.invalidMessage == null)
        {
            this.invalidMessage = "Field is invalid";
        }

        // An unset minimum or maximum length reads as -1. The messages are formatted even then, so
        // an unset message becomes the fallback text.
        this.setMinLength(a.getInt(5, -1));
        this.setMinLengthMessage(a.getString(6));
        this.setMinLengthMessage(formatMessage(this.minLength, this.minLengthMessage, fieldName));
        this.maxLength = a.getInt(3, -1);
        this.maxLengthMessage = a.getString(4);
        this.maxLengthMessage = formatMessage(this.maxLength, this.maxLengthMessage, fieldName);
        this.messageResId = a.getResourceId(7, -1);
        this.patternMessage = a.getString(8);
        // -1 means no pattern attribute, which leaves pattern null. Codes 0 to 7 each pick one
        // expression, and any other code also leaves it null.
        int pattern_code = a.getInt(9, -1);
        if (pattern_code != -1)
        {
            if (pattern_code == 0)
            {
                // Code 0 accepts text of the form name@domain whose final label is 2 to 4 letters.
                this.pattern = Pattern.compile("^[-\\w.]+[+]?[A-Za-z0-9_]*@([A-Za-z0-9][-A-Za-z0-9]*\\.)+[A-Za-z]{2,4}$");
            }

            if (pattern_code == 1)
            {
                // The leading digit and letter groups may be empty, so code 1 accepts any
                // single-line text of at least 8 characters.
                this.pattern = Pattern.compile("^([0-9]*)([a-zA-Z]*).{8,}$");
            }

            if (pattern_code == 2)
            {
                // Code 2 needs at least 2 characters. The 40 bound applies only after the leading
                // digit and letter runs, which can absorb more.
                this.pattern = Pattern.compile("^([0-9]*)([a-zA-Z]*).{2,40}$");
            }

            if (pattern_code == 3)
            {
                this.pattern = Patterns.PHONE;
            }

            if (pattern_code == 4)
            {
                this.pattern = Pattern.compile("^([a-zA-Z0-9._-]){2,20}$");
            }

            if (pattern_code == 5)
            {
                this.pattern = Patterns.WEB_URL;
            }

            if (pattern_code == 6)
            {
                // Code 6 accepts up to ten numbers written back to back, each with an optional
                // part after a dot or comma; the empty string also matches.
                this.pattern = Pattern.compile("^(\\d+((\\.|\\,)\\d+)?){0,10}$");
            }

            if (pattern_code == 7)
            {
                // Code 7 accepts empty text or 2 to 500 characters; (?s) lets the dot match line
                // breaks.
                this.pattern = Pattern.compile("(?s)^(|.{2,500})$");
            }
        }

        // A missing required message falls back to the same text as the invalid message.
        this.requiredMessage = a.getString(10);
        if (this.requiredMessage == null)
        {
            this.requiredMessage = "Field is invalid";
        }

        a.recycle();
    }

    public static final class ValidateTextInputLayoutCompanion
    {
    }
}

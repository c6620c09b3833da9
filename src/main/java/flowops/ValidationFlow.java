package flowops;

import android.widget.EditText;

import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import o.chappme.chapp.android.ui.widgets.ValidateTextInputLayout;

/**
 * Maps each layout that the upstream flow emits to whether its text passes the layout's rules:
 * required, minimum and maximum length, then the pattern. A failing rule puts its message on the
 * layout as the error and in errorMessage, and emits false; passing clears the error and emits
 * true.
 */
public final class ValidationFlow implements Flow<Boolean> {
    public final Flow<?> upstream;

    public ValidationFlow(Flow<?> upstream) {
        this.upstream = upstream;
    }

    @Override
    public Object collect(final FlowCollector<? super Boolean> collector, Continuation<? super Unit> continuation) {
        return upstream.collect(new FlowCollector<Object>() {
            @Override
            public Object emit(Object value, Continuation<? super Unit> emitContinuation) {
                return collector.emit(validate((ValidateTextInputLayout) value), emitContinuation);
            }
        }, continuation);
    }

    public static boolean validate(ValidateTextInputLayout layout) {
        EditText editText = layout.getEditText();
        CharSequence input = editText != null ? editText.getText() : null;
        String text = input != null ? input.toString() : "";
        Pattern pattern = layout.pattern;
        String error = null;
        if (layout.required && text.trim().isEmpty()) {
            error = layout.requiredMessage;
        } else if (layout.minLength != -1 && text.length() < layout.minLength) {
            error = layout.minLengthMessage;
        } else if (layout.maxLength != -1 && text.length() > layout.maxLength) {
            error = layout.maxLengthMessage;
        } else if (pattern != null && !pattern.matcher(text).matches()) {
            error = layout.patternMessage != null ? layout.patternMessage : layout.invalidMessage;
        }
        if (error == null) {
            layout.clearError();
            return true;
        }
        layout.errorMessage = error;
        layout.setErrorEnabled(true);
        layout.setError(error);
        return false;
    }
}

/*
 * A clickable text span for the terms text. It draws in the primary control color with no
 * underline and runs the stored callback on click. The fragment supplies the context for the color
 * only, and requireContext throws if the fragment is not attached when the span is drawn.
 */
package enterphone;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.core.content.ContextCompat;

import o.chappme.chapp.android.R;

public final class TermsClickableSpan extends ClickableSpan {

    public final Function0<Unit> onClickCallback;

    public final EnterPhoneFragment fragment;

    public TermsClickableSpan(OpenTermsAction onClickCallback, EnterPhoneFragment fragment) {
        this.onClickCallback = onClickCallback;
        this.fragment = fragment;
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        ds.setColor(ContextCompat.getColor(fragment.requireContext(),
                R.color.colorControlPrimary));
        ds.setUnderlineText(false);
    }

    @Override
    public final void onClick(View widget) {
        // The clicked widget is ignored, and all click handling is left to the callback.
        onClickCallback.invoke();
    }
}

/*
 * A no-argument callback that opens the terms page in a custom tab. It uses the context of the
 * text view it was built with, and it returns Unit so it can act as a Kotlin Function0.
 */
package enterphone;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.ui.AndroidUtils;

public final class OpenTermsAction extends Lambda implements Function0 {

    public final TextView textView;

    public OpenTermsAction(TextView textView) {
        super(0);
        this.textView = textView;
    }

    @Override
    public final Object invoke() {
        AndroidUtils.openCustomTab(textView.getContext(), "https://messenger.example/terms");
        return Unit.INSTANCE;
    }
}

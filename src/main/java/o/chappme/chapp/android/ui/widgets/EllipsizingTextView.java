package o.chappme.chapp.android.ui.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The name line of the in-app notification banners: text that does not fit its lines ends in an
 * ellipsis.
 */
public final class EllipsizingTextView extends AppCompatTextView {
    public EllipsizingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
    }
}

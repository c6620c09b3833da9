/*
 * Widget frame that inflates its progress layout into itself, then applies a background color and
 * elevation read from XML attributes, falling back to app resources when an attribute is absent.
 */
package o.chappme.chapp.android.ui.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import kotlin.Unit;

import o.chappme.chapp.android.R;

import o.chappme.chapp.android.R;

import app.util.UiHelpers;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("Recycle")
public final class Progress extends FrameLayout
{
    public static final ProgressCompanion Companion = new ProgressCompanion();

    public Progress(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        Intrinsics.checkNotNullParameter(context, "context");
        // Passing true attaches the inflated layout directly to this FrameLayout, so its views
        // become children of the widget.
        UiHelpers.inflateView(this, R.layout.layout_progress, true);
        TypedArray a =
                context.obtainStyledAttributes(attrs, R.styleable.Progress);
        Intrinsics.checkNotNullExpressionValue(a, "context.obtainStyledAttr…rs, R.styleable.Progress)");
        int default_color = ContextCompat.getColor(context, R.color.colorBackgroundProgress);
        // Index 0 is the color attribute, and index 1 below is the elevation; each unset value
        // falls back to the resource default.
        int color = a.getColor(0, default_color);
        float elevation = a.getDimension(1, context.getResources().getDimension(R.dimen.progress_window_elevation));
        setElevation(elevation);
        setBackgroundColor(color);
        Unit unit = Unit.INSTANCE;
        // Recycling returns the TypedArray to the pool, so it must come after the last read.
        a.recycle();
    }

    public static final class ProgressCompanion
    {
    }
}

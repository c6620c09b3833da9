/*
 * ViewPager whose swiping can be turned off through a public flag, set from an optional XML
 * attribute and changeable at runtime.
 */
package o.chappme.chapp.android.ui.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import o.chappme.chapp.android.R;

import kotlin.jvm.internal.Intrinsics;

public class SwitchableViewPager extends ViewPager
{
    public boolean swipeEnabled = true;

    public SwitchableViewPager(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        Intrinsics.checkNotNullParameter(context, "context");
        if (attrs != null)
        {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwitchableViewPager);
            Intrinsics.checkNotNullExpressionValue(a, "context.obtainStyledAttr…able.SwitchableViewPager)");
            // Without attributes, or with the attribute unset, swiping stays enabled.
            swipeEnabled = a.getBoolean(0, true);
            a.recycle();
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final boolean onTouchEvent(MotionEvent event)
    {
        // When disabled, the short-circuit skips the pager's own handling and reports the event
        // unconsumed, so drags never turn pages.
        return swipeEnabled && super.onTouchEvent(event);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event)
    {
        // Returning false here keeps the pager from taking over gestures, so touches still reach
        // page content while swiping is off.
        return swipeEnabled && super.onInterceptTouchEvent(event);
    }
}

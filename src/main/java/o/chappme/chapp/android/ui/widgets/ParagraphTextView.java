/*
 * Vertical list of bullet points: the constructor reads the bullet gap, text colour and text size
 * from XML attributes, and setupList then adds one row per string. Each row is a ConstraintLayout
 * holding a dot image and a TextView, and those three attribute values style every row.
 */
package o.chappme.chapp.android.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import o.chappme.chapp.android.R;

import o.chappme.chapp.android.R;

import app.util.UiHelpers;

public final class ParagraphTextView extends LinearLayout {
    public float bulletMargin;
    public int textColor;
    public float textSize;

    public ParagraphTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setOrientation(LinearLayout.VERTICAL);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ParagraphTextView);

        // Indexes follow the attribute order in R.styleable.ParagraphTextView; a missing gap or
        // colour falls back to 0, which gives no gap and a fully transparent colour.
        bulletMargin = typedArray.getDimension(0, 0.0F);
        textColor = typedArray.getColor(2, 0);
        textSize = UiHelpers.getRequiredDimension(typedArray, 1);

        typedArray.recycle();
    }

    /**
     * Rows are appended and nothing is cleared, so calling this twice shows both lists; an empty
     * array adds no rows.
     */
    public final void setupList(String[] strings) {
        for (String string : strings) {
            ConstraintLayout constraintLayout = new ConstraintLayout(getContext());
            constraintLayout.setLayoutParams(new LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView textView = new TextView(constraintLayout.getContext());
            textView.setText(string);
            textView.setId(View.generateViewId());
            // The attribute was read in pixels, so the size is applied as pixels to avoid scaling
            // it a second time.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            // A width of 0 lets the constraints below stretch the text between the bullet and the
            // row's end, so long items wrap instead of running past the edge.
            textView.setLayoutParams(new LayoutParams(0,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            textView.setTextColor(textColor);
            ImageView bullet = new ImageView(constraintLayout.getContext());
            bullet.setLayoutParams(new LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            bullet.setImageResource(R.drawable.item_dot);
            bullet.setId(View.generateViewId());
            // With this set, the image reports its bottom edge as its baseline, which the baseline
            // link below relies on.
            bullet.setBaselineAlignBottom(true);
            constraintLayout.addView(textView);
            constraintLayout.addView(bullet);
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(constraintLayout);
            // Side constants are ConstraintSet's: 6 is START, 7 is END, 5 is BASELINE, and 0 as a
            // target is the parent. Here the bullet's start is pinned to the parent's start.
            constraintSet.connect(bullet.getId(), 6, 0, 6, 0);
            // The text starts after the bullet's end, spaced by the bullet gap truncated to whole
            // pixels.
            constraintSet.connect(textView.getId(), 6, bullet.getId(), 7, (int) bulletMargin);
            constraintSet.connect(textView.getId(), 7, 0, 7, 0);
            // The bullet's baseline, which is its bottom, is lined up with the text's first-line
            // baseline, so the dot sits on the first line even when the item wraps.
            constraintSet.connect(bullet.getId(), 5, textView.getId(), 5, 0);
            constraintSet.applyTo(constraintLayout);
            this.addView(constraintLayout);
        }
    }
}

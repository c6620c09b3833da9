// Stand-in for the uCrop library (com.yalantis:ucrop), which is not served here: written from the
// app's calls, with only the members the app uses.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

/**
 * Marks the crop area over the image: dims everything outside it (outside a circle when the
 * circle layer is on), and draws its frame and a rule-of-thirds grid when those are shown. The
 * crop area is the view's content box (inside its padding), a centred square for the circle.
 */
public class OverlayView extends View {
    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path dimPath = new Path();
    private boolean circleDimmedLayer;
    private boolean showCropFrame = true;
    private boolean showCropGrid = true;

    public OverlayView(Context context) {
        super(context);
        dimPaint.setColor(0x8C000000);
        dimPath.setFillType(Path.FillType.EVEN_ODD);
        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    public void setCircleDimmedLayer(boolean circleDimmedLayer) {
        this.circleDimmedLayer = circleDimmedLayer;
        invalidate();
    }

    public void setShowCropFrame(boolean showCropFrame) {
        this.showCropFrame = showCropFrame;
        invalidate();
    }

    public void setShowCropGrid(boolean showCropGrid) {
        this.showCropGrid = showCropGrid;
        invalidate();
    }

    /** The crop area in this view's coordinates; empty until the view has a size. */
    RectF getCropRect() {
        RectF rect = new RectF(getPaddingLeft(), getPaddingTop(),
                getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        if (rect.isEmpty()) {
            return new RectF();
        }
        if (circleDimmedLayer) {
            float half = Math.min(rect.width(), rect.height()) / 2f;
            float cx = rect.centerX();
            float cy = rect.centerY();
            rect.set(cx - half, cy - half, cx + half, cy + half);
        }
        return rect;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF rect = getCropRect();
        if (rect.isEmpty()) {
            return;
        }
        dimPath.reset();
        dimPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (circleDimmedLayer) {
            dimPath.addOval(rect, Path.Direction.CW);
        } else {
            dimPath.addRect(rect, Path.Direction.CW);
        }
        canvas.drawPath(dimPath, dimPaint);
        if (showCropGrid) {
            for (int i = 1; i < 3; i++) {
                float x = rect.left + rect.width() * i / 3f;
                float y = rect.top + rect.height() * i / 3f;
                canvas.drawLine(x, rect.top, x, rect.bottom, linePaint);
                canvas.drawLine(rect.left, y, rect.right, y, linePaint);
            }
        }
        if (showCropFrame) {
            canvas.drawRect(rect, linePaint);
        }
    }
}

/*
 * Measures constraint-layout widgets and sizes containers. measure copies a widget's sizing
 * behaviour and dimensions into one reused MeasureState, lets the callback fill in the measured
 * size and baseline, then writes those results back onto the widget. The single MeasureState is
 * shared by every measure call, so calls must not overlap. applyLayout sets a container's width
 * and height while its S and T values are zeroed, then calls y on the layout stored in this
 * measurer.
 */
package layout.measure;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;

public final class ConstraintMeasurer {

    public MeasureState measureState;

    public final ArrayList<ConstraintWidget> widgets = new ArrayList<>();

    public ConstraintWidgetContainer layout;

    // Minimum sizes are cleared while the new size is applied, then restored.
    public final void applyLayout(ConstraintWidgetContainer container, int width, int height) {
        int prevX = container.S;
        int prevY = container.T;
        container.S = 0;
        container.T = 0;
        container.v(width);
        container.s(height);
        // Negative saved values are clamped on restore, so a saved -5 comes back as 0.
        container.S = prevX < 0 ? 0 : prevX;
        container.T = prevY < 0 ? 0 : prevY;
        layout.y();
    }

     /**
      * measureCallback must be a ConstraintLayout.b_2, or the cast before the callback throws
      * ClassCastException.
      */
     public final boolean measure(MeasureCallback measureCallback, ConstraintWidget widget, boolean forceLayout) {
        this.measureState.horizontalBehaviour = widget.J[0];
        this.measureState.verticalBehaviour = widget.J[1];
        this.measureState.horizontalDimension = widget.j();
        this.measureState.verticalDimension = widget.g();
        this.measureState.measured = false;
        this.measureState.forceLayout = forceLayout;
        MeasureState state = this.measureState;
        boolean hasBaseline = false;
        boolean horizontalMatch = state.horizontalBehaviour == 3;
        boolean verticalMatch = state.verticalBehaviour == 3;
        // A behaviour of 3 enables the rewrites below only when N is positive; with N of 0, both
        // behaviours pass through unchanged.
        boolean optimize = horizontalMatch && widget.N > 0.0F;
        boolean optimizeVertical = verticalMatch && widget.N > 0.0F;
        // Only the state's copy becomes 1 when l for that axis is 4; the widget's own J array is
        // not modified.
        if (optimize && widget.l[0] == 4) {
            state.horizontalBehaviour = 1;
        }

        if (optimizeVertical && widget.l[1] == 4) {
            state.verticalBehaviour = 1;
        }

        ((ConstraintLayout.b_2) measureCallback).a(widget, measureState);
        widget.v(measureState.measuredWidth);
        widget.s(measureState.measuredHeight);
        widget.w = measureState.hasBaseline;
        widget.R = measureState.measuredBaseline;
        if (widget.R > 0) {
            hasBaseline = true;
        }

        // This replaces the value taken from state.hasBaseline, so w ends true only when the
        // measured baseline is positive.
        widget.w = hasBaseline;
        // Cleared so the shared state does not carry the flag into the next measure call.
        measureState.forceLayout = false;
        return measureState.measured;
    }

    public ConstraintMeasurer(ConstraintWidgetContainer layout) {
        measureState = new MeasureState();
        this.layout = layout;
    }

    public static final class MeasureState {
        public int horizontalBehaviour;
        public int verticalBehaviour;
        public int horizontalDimension;
        public int verticalDimension;
        public int measuredWidth;
        public int measuredHeight;
        public int measuredBaseline;
        public boolean hasBaseline;
        public boolean measured;
        public boolean forceLayout;
    }

    public interface MeasureCallback {
    }
}

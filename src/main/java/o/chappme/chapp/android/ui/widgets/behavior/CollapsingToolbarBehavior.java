/*
 * Coordinator behavior for a LinearLayout title block placed beside an AppBarLayout. The
 * constructor reads sizes, view ids and a duration from XML and builds six animators, for title
 * color, subtitle color, toolbar color, text size, scale and margin. The first layout pass against
 * an AppBarLayout looks up the views and records the top margin and collapsed height. That pass
 * also registers an inset listener and an offset listener, each handed this behavior. Shared state
 * lives in public fields, and the animators and child layout are exposed through getAnimations and
 * getTitleContainer.
 */
package o.chappme.chapp.android.ui.widgets.behavior;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.facebook.imagepipeline.nativecode.CollectionsKt;
import com.google.android.material.appbar.AppBarLayout;

import app.collapsing.CollapsingInsetsListener;
import app.collapsing.CollapsingToolbarOffsetListener;
import app.collapsing.SubtitleAnimationListener;
import app.collapsing.TitleAnimationListener;
import app.collapsing.ToolbarAnimationListener;

import androidx.core.content.ContextCompat;

import kotlin.NoWhenBranchMatchedException;

import app.ui.InsetsUtils;

import java.util.List;

import kotlin.Unit;

import margins.MarginHelper;

import o.chappme.chapp.android.R;

import o.chappme.chapp.android.R;

import app.util.UiHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class CollapsingToolbarBehavior extends CoordinatorLayout.Behavior
{
    public int maxOffset;
    public LinearLayout childLayout;
    public int topMargin;
    public int toolbarId;
    public int titleId;
    public int collapsedTitleId;
    public int backButtonId;
    public int secondaryId;
    public int tertiaryColor;
    public long duration;
    public float startTextSize;
    public float endTextSize;
    public float startScale;
    public float endScale;
    public int endMargin;

    /**
     * Set after the first AppBarLayout dependency is handled, so view lookup and listener
     * registration happen once per behavior.
     */
    public boolean initialized;

    public TextView titleTv;
    public TextView collapsedTitleView;
    public ImageButton backButton;
    public Toolbar toolbar;

    public int scrollThreshold;
    /**
     * expandedHeight comes from a dimension attribute. collapsedHeight is derived from it plus the
     * child's top margin in layoutDependsOn.
     */
    public int expandedHeight;
    public int collapsedHeight;

    /**
     * Starting title color and size, applied to the title view when the views are first bound.
     */
    public CollapsingToolbarBehavior.CollapsingViewState viewState;
    public List<? extends ValueAnimator> animators;

    /** The animators, under the name the offset listener reads them by. */
    public final List<? extends ValueAnimator> getAnimations() {
        return animators;
    }

    /** The child layout that holds the title, whose margin the margin animator moves. */
    public final LinearLayout getTitleContainer() {
        return childLayout;
    }

    /**
     * The child is cast to LinearLayout before any check, so the behavior must be attached to a
     * LinearLayout. Only an AppBarLayout counts as a dependency.
     */
    @Override
    public final boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency)
    {
        LinearLayout linearChild = (LinearLayout) child;
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (dependency instanceof AppBarLayout)
        {
            AppBarLayout appBarLayout = (AppBarLayout) dependency;
            if (!initialized)
            {
                // The inset listener is attached on this first pass only, before the view fields
                // below are filled in.
                InsetsUtils.addInsetsListener(appBarLayout, new CollapsingInsetsListener(this));
                // Title and toolbar lookups must succeed or the not-null checks throw. The
                // collapsed title and back button may be absent and then stay null.
                View _titleTv = linearChild.findViewById(titleId);
                Intrinsics.checkNotNullExpressionValue(_titleTv, "child.findViewById(titleTvId)");
                titleTv = (TextView) _titleTv;
                collapsedTitleView = (TextView) linearChild.findViewById(collapsedTitleId);
                _titleTv = appBarLayout.findViewById(toolbarId);
                Intrinsics.checkNotNullExpressionValue(_titleTv, "appBarLayout.findViewById(toolbarId)");
                toolbar = (Toolbar) _titleTv;
                backButton = (ImageButton) appBarLayout.findViewById(backButtonId);
                childLayout = linearChild;
                ViewGroup.LayoutParams params = linearChild.getLayoutParams();
                int _topMargin = 0;
                // Only margin layout params carry a top margin; otherwise it counts as 0.
                if (params instanceof ViewGroup.MarginLayoutParams)
                {
                    _topMargin = MarginHelper.getTopMargin((ViewGroup.MarginLayoutParams) params);
                }

                topMargin = _topMargin;
                // Example: an expandedHeight of 56 px with a top margin of 24 px gives a
                // collapsedHeight of 80 px.
                collapsedHeight = expandedHeight + topMargin;

                CollapsingToolbarBehavior.CollapsingViewState viewState = this.viewState;
                if (viewState != null)
                {
                    TextView titleTv = this.titleTv;
                    if (titleTv == null)
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("titleTv");
                        throw null;
                    }
                    titleTv.setTextColor(viewState.titleColor);
                    // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so titleSize is taken in raw pixels,
                    // matching the dimension read in the constructor.
                    titleTv.setTextSize(0, viewState.titleSize);
                }

                // The offset listener receives this behavior, the child and the app bar, and is
                // added only on the first pass.
                appBarLayout.addOnOffsetChangedListener(new CollapsingToolbarOffsetListener(this, linearChild, appBarLayout));
                initialized = true;
            }
        }

        // Returns true for every AppBarLayout, including after initialization, so the dependency
        // holds on later layout passes.
        return dependency instanceof AppBarLayout;
    }

    public CollapsingToolbarBehavior(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        Intrinsics.checkNotNullParameter(context, "context");
        // uiMode & 48 keeps the night bits and 32 is the night-yes value, so this is true only in
        // dark theme.
        boolean isNightMode = (context.getResources().getConfiguration().uiMode & 48) == 32;
        int toolbarColor = ContextCompat.getColor(context, R.color.colorLabelQuartenary);
        int collapsedTitleColor;
        if (isNightMode)
        {
            // In night mode the collapsed title color equals the starting color, so the title
            // color animator produces a constant color.
            collapsedTitleColor = ContextCompat.getColor(context, R.color.colorLabelQuartenary);
        }
        else
        {
            if (isNightMode)
            {
                throw new NoWhenBranchMatchedException();
            }

            collapsedTitleColor = ContextCompat.getColor(context, R.color.colorLabelPrimary);
        }

        int secondaryStartColor = ContextCompat.getColor(context, R.color.colorLabelQuartenary);
        this.tertiaryColor = ContextCompat.getColor(context, R.color.colorLabelTertiary);
        int bgStartColor = ContextCompat.getColor(context, R.color.colorLabelQuartenary);
        int green = ContextCompat.getColor(context, R.color.colorSystemGreen1);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CollapsingToolbarBehaviour);
        Intrinsics.checkNotNullExpressionValue(a, "context.obtainStyledAttr…llapsingToolbarBehaviour)");
        // Dimensions are read by position in the CollapsingToolbarBehaviour attribute array and
        // come back in pixels.
        this.endTextSize = UiHelpers.getRequiredDimension(a, 10);
        this.startTextSize = UiHelpers.getRequiredDimension(a, 8);
        this.endScale = UiHelpers.getRequiredDimension(a, 7);
        this.startScale = UiHelpers.getRequiredDimension(a, 5);
        this.expandedHeight = (int) UiHelpers.getRequiredDimension(a, 3);
        this.endMargin = (int) UiHelpers.getRequiredDimension(a, 2);
        // The title id, toolbar id, secondary id and duration (indices 9, 11, 1 and 0) must be
        // set, or construction fails with IllegalArgumentException. The collapsed title and back
        // button ids default to 0.
        if (!a.hasValue(9))
        {
            throw new IllegalArgumentException("Attribute not defined in set.");
        }

        this.titleId = a.getResourceId(9, 0);
        this.collapsedTitleId = a.getResourceId(6, 0);
        this.backButtonId = a.getResourceId(4, 0);
        if (!a.hasValue(11))
        {
            throw new IllegalArgumentException("Attribute not defined in set.");
        }

        this.toolbarId = a.getResourceId(11, 0);
        if (!a.hasValue(1))
        {
            throw new IllegalArgumentException("Attribute not defined in set.");
        }

        this.secondaryId = a.getResourceId(1, 0);
        if (!a.hasValue(0))
        {
            throw new IllegalArgumentException("Attribute not defined in set.");
        }

        // duration must be at least 100 ms, because the margin animator gets duration minus 100
        // and ValueAnimator rejects a negative duration.
        this.duration = a.getInteger(0, 0);
        final int horizontalMargin = (int) context.getResources().getDimension(R.dimen.profile_info_horizontal_margin);
        // The slot in this array fixes each animator's index in the list returned by
        // getAnimations.
        ValueAnimator[] animatorArray = new ValueAnimator[6];

        // Each of the three listener classes serves two animators, told apart by the integer flag:
        // 0 for the color animators, and 1 for text size, scale and margin.
        ValueAnimator titleColorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), toolbarColor, collapsedTitleColor);
        titleColorAnimator.setDuration(this.duration);
        titleColorAnimator.addUpdateListener(new TitleAnimationListener(this, 0));
        Unit unit = Unit.INSTANCE;
        animatorArray[0] = titleColorAnimator;

        ValueAnimator subtitleColorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), secondaryStartColor, tertiaryColor);
        subtitleColorAnimator.setDuration(this.duration);
        subtitleColorAnimator.addUpdateListener(new SubtitleAnimationListener(this, 0));
        animatorArray[1] = subtitleColorAnimator;

        ValueAnimator toolbarColorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), bgStartColor, green);
        toolbarColorAnimator.setDuration(this.duration);
        toolbarColorAnimator.addUpdateListener(new ToolbarAnimationListener(this, 0));
        animatorArray[2] = toolbarColorAnimator;

        ValueAnimator textSizeAnimator = ValueAnimator.ofFloat(this.startTextSize, this.endTextSize);
        textSizeAnimator.setDuration(this.duration);
        textSizeAnimator.addUpdateListener(new TitleAnimationListener(this, 1));
        animatorArray[3] = textSizeAnimator;

        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(this.startScale, this.endScale);
        scaleAnimator.setDuration(this.duration);
        scaleAnimator.addUpdateListener(new SubtitleAnimationListener(this, 1));
        animatorArray[4] = scaleAnimator;

        // The margin animation finishes slightly ahead of the others
        ValueAnimator marginAnimator = ValueAnimator.ofInt(horizontalMargin, horizontalMargin, endMargin);
        // The repeated start value gives three evenly spaced keyframes, so the margin holds at
        // horizontalMargin for the first half and moves to endMargin in the second. Example: with
        // a duration of 400 ms this animator runs 300 ms and holds for the first 150.
        marginAnimator.setDuration(this.duration - 100);
        marginAnimator.addUpdateListener(new ToolbarAnimationListener(this, 1));
        animatorArray[5] = marginAnimator;

        animators = CollectionsKt.listOf(animatorArray);
        // viewState has no initializer, so here it is always null. A state is created from the
        // toolbar color and the start text size.
        if (this.viewState == null)
        {
            this.viewState = new CollapsingToolbarBehavior.CollapsingViewState(toolbarColor, this.startTextSize);
        }
        a.recycle();
    }

    /**
     * Value object for the title's color and size, with equality and hashing over both fields.
     */
    public static final class CollapsingViewState
    {
        public int titleColor;
        public float titleSize;

        public CollapsingViewState(int titleColor, float titleSize)
        {
            this.titleColor = titleColor;
            this.titleSize = titleSize;
        }

        @Override
        public final String toString()
        {
            return "CollapsingViewState(titleColor=" + titleColor + ", titleSize=" + titleSize + ")";
        }

        @Override
        public final int hashCode()
        {
            // Example: titleColor 1 and titleSize 0f give (0*31+1)*31 + 0 = 31.
            int result = 0;
            result = result * 31 + Integer.hashCode(titleColor);
            result = result * 31 + Float.hashCode(titleSize);
            return result;
        }

        @Override
        public final boolean equals(Object other)
        {
            if (this != other)
            {
                if (other instanceof CollapsingToolbarBehavior.CollapsingViewState)
                {
                    CollapsingToolbarBehavior.CollapsingViewState state = (CollapsingToolbarBehavior.CollapsingViewState) other;
                    if (titleColor == state.titleColor) {
                        // Float.compare treats NaN as equal to itself and 0.0f as different from
                        // -0.0f, which stays consistent with Float.hashCode.
                        if (Float.compare(titleSize, state.titleSize) == 0)
                        {
                            return true;
                        }
                    }
                }

                return false;
            } else
            {
                return true;
            }
        }

    }


}

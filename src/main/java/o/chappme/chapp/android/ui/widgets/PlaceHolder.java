/*
 * Empty and error-state panel: the binding inflates the image, title, subtitle and action button
 * into this view, and XML attributes fill them. When an attribute is missing, the panel falls back
 * to a lost-connection message, a retry label and its icon. Callers then change the texts, the
 * image and the button, and switch the whole panel with show and hide. Button taps go through an
 * OnClick wrapper into UiHelpers.setDelayedClickListener.
 */
package o.chappme.chapp.android.ui.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.lang.reflect.InvocationTargetException;

import kotlin.Unit;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.LayoutPlaceholderBinding;

import o.chappme.chapp.android.R;

import kotlin.jvm.functions.Function0;

import app.ui.BindingInflater;

import app.util.UiHelpers;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

@SuppressLint("Recycle")
/**
 * A custom {@link ConstraintLayout} for displaying states such as errors or empty states.
 * Shows an image with a title, a subtitle and an action button below it.
 * Enables easy customization of the title, subtitle, image and action button, and allows showing or hiding
 * the entire layout as needed.
 */
public final class PlaceHolder extends ConstraintLayout {

    /**
     * Created once in the constructor, and every setter writes through it, so none of them may run
     * before inflation finishes.
     */
    public final LayoutPlaceholderBinding binding;

    public PlaceHolder(Context context, AttributeSet attrs) throws IllegalAccessException, InvocationTargetException {
        super(context, attrs);

        KClass bindingClass = Reflection.getOrCreateKotlinClass(LayoutPlaceholderBinding.class);
        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        this.binding = (LayoutPlaceholderBinding) BindingInflater.inflate(bindingClass, inflater, this);
        // A clickable view consumes touches, so taps on the panel are not passed to the content
        // behind it.
        this.setClickable(true);
        this.setFocusable(true);
        TypedArray typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.PlaceHolder);
        // Indexes follow the attribute order in R.styleable.PlaceHolder; each missing string falls
        // back to the lost-connection default shown here.
        String title = typedArray.getString(4);
        title = title != null ? title : context.getString(R.string.your_connection_is_lost);
        String subtitle = typedArray.getString(3);
        subtitle = subtitle != null ? subtitle : context.getString(R.string.please_try_again);
        String actionButtonText = typedArray.getString(0);
        actionButtonText = actionButtonText != null ? actionButtonText : context.getString(R.string.text_retry);
        int image = typedArray.getResourceId(1, R.drawable.ic_lost_connection);
        // The button is shown unless the XML turns it off.
        boolean isButtonVisible = typedArray.getBoolean(2, true);
        setTitle(title);
        // The subtitle always starts visible; callers hide it later through setSubtitle or
        // setDescription.
        setSubtitle(subtitle, true);
        setActionButton(actionButtonText, isButtonVisible);
        setImage(image);
        // Recycled only after every attribute has been read, because a recycled TypedArray must
        // not be read again.
        typedArray.recycle();
    }

    /**
     * Only a non-visible panel is changed, so calling show twice does nothing the second time.
     */
    public final void show() {
        if (this.getVisibility() != View.VISIBLE)
            this.setVisibility(View.VISIBLE);
    }

    /**
     * Only a visible panel is changed; an INVISIBLE panel stays INVISIBLE instead of becoming
     * GONE.
     */
    public final void hide() {
        if (this.getVisibility() == View.VISIBLE)
            this.setVisibility(View.GONE);
    }

    /** The action button's listener under the name the lists give their retry. */
    public final void setOnRetryListener(Function0<Unit> onRetry) {
        setActionClickListener(onRetry);
    }

    public final void setActionClickListener(Function0<Unit> onClick) {
        AppCompatButton actionButton = this.binding.actionButton;
        // The callback is wrapped in a new OnClick with no continuation; OnClick builds its own
        // continuation for each invocation.
        UiHelpers.setDelayedClickListener(actionButton,
                0L, new OnClick(onClick, null), 3);
    }

    public final void setActionButton(String actionText, boolean showActionButton) {
        View actionButton = this.binding.actionButton;
        // A hidden button is INVISIBLE rather than GONE, so the layout keeps its space; its text
        // is updated only when shown, so a hidden button keeps its previous label.
        actionButton.setVisibility(showActionButton ? View.VISIBLE : View.INVISIBLE);
        if (showActionButton) {
            this.setActionButtonText(actionText);
        }
    }

    public final void setActionButtonText(String actionText) {
        this.binding.actionButton.setText(actionText);
    }

    public final void setImage(int image) {
        this.binding.image.setImageResource(image);
    }

    /** setSubtitle and setActionButton under the names the group contact picker calls. */
    public final void setDescription(String text, boolean show) {
        setSubtitle(text, show);
    }

    public final void setActionText(String actionText, boolean showActionButton) {
        setActionButton(actionText, showActionButton);
    }

    public final void setSubtitle(String text, boolean show) {
        this.binding.subTitle.setText(text);
        View subTitle = this.binding.subTitle;
        // A hidden subtitle is GONE and gives up its space, unlike the action button, but its text
        // is still replaced.
        subTitle.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public final void setTitle(String text) {
        this.binding.title.setText(text);
    }
}

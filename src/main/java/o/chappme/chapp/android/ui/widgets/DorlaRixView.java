package o.chappme.chapp.android.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import o.chappme.chapp.android.R;

import app.util.UiHelpers;

/**
 * A custom view that displays the state of the mute profile.
 */
public final class DorlaRixView extends RelativeLayout {
    // IDs for the title (Mute profile) and status label ("ON" / "OFF")
    public final int titleViewId = View.generateViewId();
    /**
     * Both ids are generated per instance so that updateIcon and updateLabel can look the children
     * up with findViewById.
     */
    public final int labelViewId = View.generateViewId();

    public DorlaRixView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);

        // Whole background should be clickable
        setClickable(true);
        setFocusable(true);
        setBackgroundResource(R.drawable.bg_color_background_rippled);
        LayoutParams layoutParams =
                new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int padding = getResources().getDimensionPixelSize(R.dimen.default_padding);
        setPadding(padding, padding, padding, padding);
        setLayoutParams(layoutParams);

        //  Create the title
        TextView titleView = new TextView(context, attributeSet, 0, R.style.Subtitle1);
        titleView.setId(titleViewId);
        addView(titleView);
        titleView.setText(titleView.getResources().getString(R.string.mute_profile));
        final int drawablePadding =
                titleView.getResources().getDimensionPixelSize(R.dimen.mute_profile_title_icon_padding);
        titleView.setCompoundDrawablePadding(drawablePadding);
        titleView.setTranslationY(0.0F);
        final int internalPadding =
                titleView.getResources().getDimensionPixelSize(R.dimen.mute_profile_title_padding);
        titleView.setPadding(internalPadding, internalPadding, internalPadding, internalPadding);
        // Fix vertical alignment
        titleView.setIncludeFontPadding(false);

        // Create the status label
        TextView labelView = new TextView(context, attributeSet, 0, R.style.OverLine);
        labelView.setId(labelViewId);
        labelView.setBackgroundResource(R.drawable.bg_green_label);
        labelView.setTextColor(ContextCompat.getColor(context, R.color.colorSystemGreen1));
        addView(labelView);
        labelView.setText(labelView.getResources().getString(R.string.on));
        labelView.setGravity(Gravity.CENTER);
        labelView.setAllCaps(true);
        labelView.setPadding(
                labelView.getResources().getDimensionPixelSize(R.dimen.mute_profile_label_horizontal_padding),
                labelView.getResources().getDimensionPixelSize(R.dimen.mute_profile_label_vertical_padding),
                labelView.getResources().getDimensionPixelSize(R.dimen.mute_profile_label_horizontal_padding),
                labelView.getResources().getDimensionPixelSize(R.dimen.mute_profile_label_vertical_padding));
        // Create layout params for positioning the label
        LayoutParams labelViewLayoutParams =
                new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The label is pinned to the end edge, and its bottom lines up with the title's bottom.
        labelViewLayoutParams.leftMargin =
                labelView.getResources().getDimensionPixelSize(R.dimen.mute_profile_label_margin_left);
        labelViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        labelViewLayoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, titleViewId);
        labelView.setLayoutParams(labelViewLayoutParams);
        // Initial state is the schedule icon plus an "OFF" label. This replaces the green "ON"
        // look set a few lines above.
        updateIcon(true);
        updateLabel(false);
    }

    /**
     * Will change the icon of the mute profile depending on the given argument
     *
     * @param isOff true to show the schedule icon next to the title, false to remove the icon
     */
    public final void updateIcon(boolean isOff) {
        TextView titleView;
        if (isOff) {
            // If the title is not found, the method returns without changing anything.
            titleView = findViewById(titleViewId);
            if (titleView == null) return;
            // Add the schedule icon to the title
            UiHelpers.setStartIcon(titleView, R.drawable.ic_mute_profile_schedule);
        } else {
            titleView = findViewById(titleViewId);
            if (titleView == null) return;
            // Remove the schedule icon
            titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    /**
     * Will change the label of the mute profile depending on the given argument
     *
     * @param isOn should the label show "ON" or "OFF"
     */
    public final void updateLabel(boolean isOn) {
        // Each branch sets background, text and color together, so the label never mixes the ON
        // and OFF looks.
        TextView labelView;
        if (isOn) {
            labelView = findViewById(labelViewId);
            if (labelView == null) return;
            labelView.setBackgroundResource(R.drawable.bg_green_label);
            labelView.setText(labelView.getContext().getString(R.string.on));
            labelView.setTextColor(ContextCompat.getColor(
                    labelView.getContext(),
                    R.color.colorSystemGreen1));
        } else {
            labelView = findViewById(labelViewId);
            if (labelView == null) return;
            labelView.setBackgroundResource(R.drawable.bg_grey_label);
            labelView.setText(labelView.getContext().getString(R.string.off));
            labelView.setTextColor(ContextCompat.getColor(
                    labelView.getContext(),
                    R.color.colorLabelSecondary));
        }
    }

    /** The label for the account's mute state, under the name the chat list sets it by: ON while muted. */
    public final void setMuted(boolean muted) {
        updateLabel(muted);
    }

    /** The schedule icon shows while the mute follows an enabled schedule. */
    public final void setMutedUntil(o.chappme.chapp.android.data.entity.accounts.MuteSettingsResponse.Schedule schedule) {
        updateIcon(schedule != null && schedule.enabled);
    }
}

/*
 * Shows a date as a small card, with the day of the month in a large centred label above a green
 * band that holds the abbreviated month name. The constructor builds the vertical layout in code
 * and creates both formatters with a locale taken from the locale_key string resource. setDate
 * then fills the two labels from a timestamp in seconds.
 */
package o.chappme.chapp.android.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.core.content.ContextCompat;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import o.chappme.chapp.android.R;

import app.ui.AndroidUtils;

public final class DayView extends CardView {
    public TextView dayText;
    public TextView monthText;
    /**
     * Both formatters use the default time zone, so the day shown follows local time rather than
     * UTC.
     */
    public final SimpleDateFormat dayFormat;
    public final SimpleDateFormat monthFormat;

    public DayView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.dayFormat = new SimpleDateFormat("d", new Locale(context.getString(R.string.locale_key)));
        this.monthFormat = new SimpleDateFormat("MMM", new Locale(context.getString(R.string.locale_key)));
        LinearLayout layoutMain = new LinearLayout(context);
        // Orientation 1 stacks the two labels vertically; the -1 layout params make the layout
        // fill the card.
        layoutMain.setOrientation(1);
        FrameLayout.LayoutParams layoutMainParams = new FrameLayout.LayoutParams(-1, -1);
        layoutMain.setLayoutParams(layoutMainParams);
        this.addView(layoutMain);
        TextView dayLabel = new TextView(context);
        dayLabel.setTextAppearance(R.style.Headline5);
        dayLabel.setTextColor(ContextCompat.getColor(context, android.R.color.black));
        // Gravity 17 centres the text both horizontally and vertically.
        dayLabel.setGravity(17);
        dayLabel.setAllCaps(true);
        // This later colour replaces the black set a few lines above.
        dayLabel.setTextColor(ContextCompat.getColor(context, R.color.colorLabelPrimary));
        this.dayText = dayLabel;
        LinearLayout.LayoutParams dayParams = new LinearLayout.LayoutParams(-1, -2);
        layoutMain.addView(this.dayText, dayParams);
        TextView monthLabel = new TextView(context);
        monthLabel.setTextAppearance(R.style.Caption);
        monthLabel.setTextColor(ContextCompat.getColor(context, android.R.color.black));
        monthLabel.setGravity(17);
        monthLabel.setBackgroundColor(ContextCompat.getColor(context, R.color.colorSystemGreen3));
        monthLabel.setTextColor(ContextCompat.getColor(context, R.color.colorSystemGreen1));
        monthLabel.setHeight(AndroidUtils.dpToPx(context, 22));
        this.monthText = monthLabel;
        // Zero height with weight 1 lets the month band take the height left below the day label.
        LinearLayout.LayoutParams monthParams = new LinearLayout.LayoutParams(-1, 0, 1.0F);
        layoutMain.addView(this.monthText, monthParams);
    }

    /**
     * Expects seconds since the epoch; a null timestamp leaves both labels unchanged.
     */
    public final void setDate(Long timestamp) {
        if (timestamp != null) {
            long it = (long)timestamp;
            // Seconds are converted to milliseconds for the formatter, so 90 becomes 90000.
            this.dayText.setText(this.dayFormat.format(TimeUnit.SECONDS.toMillis(it)));
            this.monthText.setText(this.monthFormat.format(TimeUnit.SECONDS.toMillis(it)));
        }

    }
}

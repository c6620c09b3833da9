package i5;

import android.content.Context;

import com.facebook.drawee.gestures.GestureDetector;

/**
 * Stand-in for com.facebook.drawee.gestures.GestureDetector: the real detector, with the click
 * listener the app sets in a, handed on by y4.c_2 when it installs the detector.
 */
public final class a_2 extends GestureDetector {
    /** setClickListener(ClickListener) */
    public GestureDetector.ClickListener a;

    public a_2(Context context) {
        super(context);
    }
}

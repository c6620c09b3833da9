package margins;

import android.view.ViewGroup;

public final class MarginHelper {

    private MarginHelper() {
    }

    public static int getTopMargin(ViewGroup.MarginLayoutParams params) {
        return params.topMargin;
    }
}

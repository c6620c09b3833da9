package xa;

import com.google.android.material.badge.BadgeDrawable;

/**
 * Stands for com.google.android.material.badge.BadgeDrawable (its constructor is private, so
 * wrapped): l is setVisible, j setMaxCharacterCount, h setBackgroundColor, k setNumber, f
 * getNumber. A holds the saved state's offsets, D horizontal and E vertical, which n() hands on
 * through setHorizontalOffset and setVerticalOffset.
 */
public final class a_2 {
    public final BadgeDrawable badge;
    public final State A = new State();

    public a_2(BadgeDrawable badge) {
        this.badge = badge;
        A.D = badge.getHorizontalOffset();
        A.E = badge.getVerticalOffset();
    }

    public void l(boolean visible) {
        badge.setVisible(visible);
    }

    public void j(int maxCharacterCount) {
        badge.setMaxCharacterCount(maxCharacterCount);
    }

    public void h(int backgroundColor) {
        badge.setBackgroundColor(backgroundColor);
    }

    public void k(int number) {
        badge.setNumber(number);
    }

    public int f() {
        return badge.getNumber();
    }

    public void n() {
        badge.setHorizontalOffset(A.D);
        badge.setVerticalOffset(A.E);
    }

    /** Stands for BadgeDrawable.SavedState's offsets. */
    public static final class State {
        public int D;
        public int E;
    }
}

package m1;

import androidx.transition.ChangeBounds;

/** Stand-in for androidx.transition.ChangeBounds: new b_2() is new ChangeBounds(). */
public final class b_2 extends k_2 {
    public b_2() {
        super(new ChangeBounds());
    }
}

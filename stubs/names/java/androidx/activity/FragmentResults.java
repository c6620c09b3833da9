package androidx.activity;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;

/**
 * Stand-in for androidx.fragment.app.FragmentKt.setFragmentResult under the name the event detail
 * screen calls (arguments in the caller's order).
 */
public final class FragmentResults {
    public static void setResult(Bundle result, Fragment fragment, String requestKey) {
        FragmentKt.setFragmentResult(fragment, requestKey, result);
    }
}

package androidx.activity;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * Stand-in for a static holder R8 merged from several libraries: h is
 * androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope, j is
 * androidx.fragment.app.FragmentKt.setFragmentResult (arguments in the callers' order).
 */
public final class i_2 {
    public static LifecycleCoroutineScopeImpl h(LifecycleOwner owner) {
        return (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static void j(Bundle result, Fragment fragment, String requestKey) {
        FragmentKt.setFragmentResult(fragment, requestKey, result);
    }
}

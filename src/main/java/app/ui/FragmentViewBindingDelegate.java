/*
 * Holds a fragment's view binding, builds it on the first read from the fragment's current view,
 * and caches it until that view's lifecycle ends. The constructor subscribes ViewBindingObserver
 * to the fragment's view lifecycle owners. Each owner's destroy event clears the cache through
 * ClearBindingAction, so every new view gets its own binding.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import androidx.viewbinding.ViewBinding;

public final class FragmentViewBindingDelegate<T extends ViewBinding> {

    public T binding;
    public final Fragment fragment;
    public final KClass<T> viewBindingClass;

    public FragmentViewBindingDelegate(Fragment fragment, KClass<T> viewBindingClass) {
        this.fragment = fragment;
        this.viewBindingClass = (KClass<T>) (KClass) viewBindingClass;

        // It is observed with the fragment itself as owner, so the subscription lasts as long as
        // the fragment and covers each view the fragment creates.
        LiveData viewLifecycleOwnerLiveData = fragment.getViewLifecycleOwnerLiveData();
        viewLifecycleOwnerLiveData.observe(fragment, new ViewBindingObserver<>(this));
    }

    public final ViewBinding getBinding(KProperty property) {
        ViewBinding viewBinding = binding;
        if (viewBinding == null) {
            View view = fragment.getView();

            if (view == null) {
                throw new IllegalStateException("ViewBinding is only valid between onCreateView and onDestroyView."
                        .toString());
            }

            viewBinding = BindingInflater.inflate(viewBindingClass, view);
            // The binding is cached so later reads skip BindingInflater until the destroy event
            // sets it back to null.
            binding = (T) viewBinding;
        }

        return viewBinding;
    }

    // The binding under the names the screens read it by: getValue(property) from Java, and the
    // property delegate's getValue(thisRef, property) from Kotlin's "by".
    public final T getValue(KProperty<?> property) {
        return (T) getBinding(property);
    }

    public final T getValue(Object thisRef, KProperty<?> property) {
        return (T) getBinding(property);
    }
}

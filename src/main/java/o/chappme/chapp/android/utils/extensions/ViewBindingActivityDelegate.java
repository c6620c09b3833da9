/*
 * Inflates a view binding for an activity and makes its root the activity's content view. The
 * constructor registers the delegate as a lifecycle observer. On ON_CREATE it inflates the
 * binding, if getValue has not already done so, calls setContentView and then unregisters, so this
 * happens once. getValue and onCreate share the binding field, so the layout is inflated only once
 * whichever runs first.
 */
package o.chappme.chapp.android.utils.extensions;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import o.chappme.chapp.android.ui.host.HostActivity;

public final class ViewBindingActivityDelegate<T extends ViewBinding> implements LifecycleObserver {
    public T binding;
    public final AppCompatActivity activity;
    public final Function1<LayoutInflater, T> inflater;

    public ViewBindingActivityDelegate(AppCompatActivity activity) {
        this.activity = activity;
        // Unchecked cast: T must be the type this shared inflater produces, or a
        // ClassCastException appears where the binding is used as T.
        this.inflater = (Function1<LayoutInflater, T>) (Function1) HostActivity.HostBindingInflater.INSTANCE;
        activity.getLifecycle().addObserver(this);
    }

    public ViewBindingActivityDelegate(AppCompatActivity activity, Function1<LayoutInflater, T> inflater) {
        this.activity = activity;
        this.inflater = inflater;
        activity.getLifecycle().addObserver(this);
    }

    /** The binding, inflated on first use if ON_CREATE has not come yet. */
    public T getValue(Object thisRef, kotlin.reflect.KProperty<?> property) {
        // If getValue is called before ON_CREATE, it inflates here and onCreate later reuses this
        // same binding.
        if (binding == null) {
            binding = inflater.invoke(activity.getLayoutInflater());
        }
        return binding;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void onCreate() {
        if (binding == null) {
            binding = inflater.invoke(activity.getLayoutInflater());
        }
        View root = binding != null ? binding.getRoot() : null;
        // Throws NullPointerException if the inflater returned null, before any content view is
        // set.
        Objects.requireNonNull(root);
        activity.setContentView(root);
        // Unregistering after the first ON_CREATE keeps setContentView from running again.
        activity.getLifecycle().removeObserver(this);
    }
}

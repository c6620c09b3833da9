/*
 * Each time the fragment publishes a view lifecycle owner, attaches a LifecycleDestroyObserver to
 * that owner's lifecycle. The observer carries a ClearBindingAction for the delegate, and its
 * ON_DESTROY empties the delegate's cached binding.
 */
package app.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

// Clears the held binding once the fragment's view lifecycle is destroyed.
public final class ViewBindingObserver<T> implements Observer {
   public final FragmentViewBindingDelegate holder;

   @Override
   public final void onChanged(Object value) {
      LifecycleOwner lifecycleOwner = (LifecycleOwner) value;
      Lifecycle lifecycle = lifecycleOwner.getLifecycle();
      ClearBindingAction action = new ClearBindingAction(this.holder);
      lifecycle.addObserver(new LifecycleDestroyObserver(action));
   }

   public ViewBindingObserver(FragmentViewBindingDelegate holder) {
      this.holder = holder;
   }
}

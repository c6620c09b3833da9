/*
 * Runs a one-argument action with the lifecycle owner when that owner reaches ON_DESTROY. Every
 * other lifecycle event is ignored.
 */
package app.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import function.UnaryFunction;

public final class LifecycleDestroyObserver implements LifecycleEventObserver {
   public final UnaryFunction action;

   /**
    * Only a ClearBindingAction can be passed in, though it is stored as a general UnaryFunction.
    */
   public LifecycleDestroyObserver(ClearBindingAction action) {
      this.action = action;
   }

   @Override
   public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
      UnaryFunction action = this.action;
      if (event == Lifecycle.Event.ON_DESTROY) {
         action.invoke(owner);
      }
   }
}

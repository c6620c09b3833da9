/*
 * A one-argument function that drops the cached binding of a FragmentViewBindingDelegate, so the
 * next read builds a fresh binding from the current view.
 */
package app.ui;

import function.UnaryFunction;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBinding;

public final class ClearBindingAction extends Lambda implements UnaryFunction {
   public final FragmentViewBindingDelegate<ViewBinding> holder;

   @Override
   public final Object invoke(Object owner) {
      this.holder.binding = null;
      return Unit.INSTANCE;
   }

   public ClearBindingAction(FragmentViewBindingDelegate<ViewBinding> holder) {
      super(1);
      this.holder = holder;
   }
}

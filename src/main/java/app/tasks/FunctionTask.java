/*
 * Wraps a function as a cancelable task whose runOnce invokes it once and then returns -1.
 */
package app.tasks;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FunctionTask extends Task {
  public final Function0<Unit> block;

  @Override public long runOnce() {
    Function0<Unit> nullaryFunction = block;
    nullaryFunction.invoke();
    return -1L;
  }

  public FunctionTask(String name, Function0 block) {
    super(name, true);

    this.block = block;
  }
}

package function;

/**
 * R is both the jf.c_2 type argument and the result of invoke.
 */
public interface NullaryFunction<R> extends jf.c_2<R> {
   R invoke();
}

package function;

import kotlin.Function;

/**
 * R is both the jf.c_2 type argument and the result of invoke.
 */
public interface TernaryFunction<P1, P2, P3, R> extends uf.q<P1, P2, P3, R> {
   R invoke(P1 p1, P2 p2, P3 p3);

   // uf.q is Function3 with invoke under its shrunk name k; both names run the same body.
   @Override
   default R k(P1 p1, P2 p2, P3 p3) {
      return invoke(p1, p2, p3);
   }
}

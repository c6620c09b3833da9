/*
 * Holds a generic Type captured at run time, along with its raw class and a hash fixed at
 * construction.
 */
package reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeToken<T> {

   public final Class<? super T> rawType;
   public final Type type;
   public final int cachedHash;

   public TypeToken() {
      // For new TypeToken<List<String>>() {}, the generic superclass is TypeToken<List<String>>,
      // so argument 0 is List<String>. A plain new TypeToken() has a Class superclass and is
      // rejected.
      Type superclass = getClass().getGenericSuperclass();
      if (superclass instanceof Class) {
         throw new RuntimeException("Missing type parameter.");
      }
      this.type = qd.a_2.a(((ParameterizedType) superclass).getActualTypeArguments()[0]);
      this.rawType = (Class<? super T>) qd.a_2.f(this.type);
      this.cachedHash = type.hashCode();
   }

   public TypeToken(Type type) {
      // Calling getClass makes a null type fail at once with a NullPointerException.
      type.getClass();
      this.type = qd.a_2.a(type);
      this.rawType = (Class<? super T>) qd.a_2.f(this.type);
      this.cachedHash = this.type.hashCode();
   }

   @Override
   public final boolean equals(Object o) {
      return o instanceof TypeToken &&
              qd.a_2.d(this.type, ((TypeToken<?>) o).type);
   }

   @Override
   public final int hashCode() {
      return cachedHash;
   }

   @Override
   public final String toString() {
      return qd.a_2.i(type);
   }
}

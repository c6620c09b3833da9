/*
 * Turns an HttpCall into a method's return type; the nested factory chooses an adapter for each
 * type and set of annotations.
 */
package net.eltaria;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public interface CallAdapter<R, T> {

    public static abstract class Factory {
        public abstract CallAdapter get(Type type, Annotation[] annotationArr);
    }

    Object adapt(HttpCall call);

    Type responseType();
}

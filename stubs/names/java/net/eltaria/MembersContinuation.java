package net.eltaria;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/** Stands for Retrofit's type and annotation helpers (retrofit2.Utils) that converter factories use. */
public final class MembersContinuation {
    private MembersContinuation() {
    }

    /** The raw class of type: List for List<String>, String[] for a String array. */
    public static Class<?> getRawType(Type type) {
        return Lookup.raw(type);
    }

    public static boolean isAnnotationPresent(Annotation[] annotations, Class<? extends Annotation> cls) {
        for (Annotation annotation : annotations) {
            if (cls.isInstance(annotation)) {
                return true;
            }
        }
        return false;
    }

    /** Reaches retrofit2.Converter.Factory.getRawType, which Retrofit offers to factories only. */
    private abstract static class Lookup extends retrofit2.Converter.Factory {
        static Class<?> raw(Type type) {
            return getRawType(type);
        }
    }
}

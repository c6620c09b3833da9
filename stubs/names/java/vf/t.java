package vf;

import java.io.Serializable;

/**
 * Stand-in for kotlin.jvm.internal.Ref.BooleanRef, a final class whose field element the shrinker
 * named t. Kotlin code reads and writes the same field as the property element.
 */
public final class t implements Serializable {
    public boolean t;

    public boolean getElement() {
        return t;
    }

    public void setElement(boolean value) {
        t = value;
    }

    @Override
    public String toString() {
        return String.valueOf(t);
    }
}

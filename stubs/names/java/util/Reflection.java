package util;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;

/**
 * Stand-in for kotlin.jvm.internal.Reflection, as the app's copy of CallableReference names it:
 * a is getOrCreateKotlinClass, handed back as the ClassProvider that getOwner returns.
 */
public final class Reflection {
    private Reflection() {
    }

    public static ClassProvider a(Class owner) {
        ClassBasedDeclarationContainer kotlinClass =
                (ClassBasedDeclarationContainer) kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(owner);
        return kotlinClass::getJClass;
    }
}

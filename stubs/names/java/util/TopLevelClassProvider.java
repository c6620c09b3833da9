package util;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;

/**
 * Stand-in for kotlin.jvm.internal.PackageReference (what Reflection.getOrCreateKotlinPackage
 * gives for a top-level owner), as the ClassProvider that CallableReference.getOwner returns.
 */
public final class TopLevelClassProvider implements ClassProvider {
    public final ClassBasedDeclarationContainer real;

    public TopLevelClassProvider(Class owner) {
        this.real = (ClassBasedDeclarationContainer) kotlin.jvm.internal.Reflection.getOrCreateKotlinPackage(owner);
    }

    @Override
    public Class<?> getJavaClass() {
        return real.getJClass();
    }
}

/*
 * Exposes the Java class behind a provider, as returned by CallableReference.getOwner.
 */
package util;

public interface ClassProvider {
    Class<?> getJavaClass();
}

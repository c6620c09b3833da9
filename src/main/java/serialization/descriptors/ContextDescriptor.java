/*
 * Wraps a serial descriptor together with a Kotlin class and gives the pair a combined serial
 * name. Every structural query (kind, nullability, element names and indices, annotations,
 * optionality and child descriptors) is forwarded to the wrapped descriptor. Equality is by
 * wrapped descriptor and class, while the hash uses the combined name and the class.
 */
package serialization.descriptors;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.reflect.KClass;

import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class ContextDescriptor implements SerialDescriptor {
    public final SerialDescriptor original;

    public final KClass<?> kClass;
    public final String serialName;

    public ContextDescriptor(DescriptorImpl original, KClass<?> kClass) {
        this.original = original;
        this.kClass = kClass;
        // Reads DescriptorImpl's serialName field directly. For serial name Foo and class Bar the
        // result is Foo<Bar>, and a class with no simple name yields Foo<null>.
        this.serialName = original.serialName + "<" + (kClass.getSimpleName()) + ">";
    }

    @Override
    public final int hashCode() {
        return serialName.hashCode() + (kClass.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringUtils.builder("ContextDescriptor(kClass: ").append(kClass).append(", original: ").append(original).append(')').toString();
    }

    @Override
    public final String getSerialName() {
        return serialName;
    }

    @Override
    public final boolean isNullable() {
        // Each descriptor query from here on returns original's answer unchanged, so the wrapper
        // changes only the serial name.
        return original.isNullable();
    }

    @Override
    public final int getElementIndex(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return original.getElementIndex(name);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialKind getKind() {
        return original.getKind();
    }

    @Override
    public final boolean equals(Object other) {
        // Anything that is not a ContextDescriptor, including null, becomes null here and returns
        // false; serialName is not compared because it is derived from original.
        ContextDescriptor contextDescriptor = other instanceof ContextDescriptor ? (ContextDescriptor) other : null;
        if (contextDescriptor == null) {
            return false;
        }
        return Intrinsics.areEqual(original, contextDescriptor.original) && Intrinsics.areEqual(contextDescriptor.kClass, kClass);
    }

    @Override
    public final int getElementsCount() {
        return original.getElementsCount();
    }

    @Override
    public final String getElementName(int index) {
        return original.getElementName(index);
    }

    @Override
    public final List<Annotation> getAnnotations() {
        return original.getAnnotations();
    }

    @Override
    public final boolean isInline() {
        return original.isInline();
    }

    @Override
    public final List<Annotation> getElementAnnotations(int index) {
        return original.getElementAnnotations(index);
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        return original.getElementDescriptor(index);
    }

    @Override
    public final boolean isElementOptional(int index) {
        return original.isElementOptional(index);
    }
}

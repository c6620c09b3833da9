package serialization.descriptors;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

import reflect.KClassRef;

import util.Intrinsics;

/**
 * Wraps another descriptor with a class reference; every member except the name, equality and
 * hashing forwards to original.
 */
public final class ContextDescriptor implements SerialDescriptor {
    public final SerialDescriptor original;

    public final KClassRef<?> kClass;
    public final String serialName;

    public ContextDescriptor(DescriptorImpl original, KClassRef<?> kClass) {
        this.original = original;
        this.kClass = kClass;
        // The name is the original's name with the class's simple name in angle brackets, e.g.
        // "Box" with class Foo gives "Box<Foo>".
        this.serialName = original.serialName + "<" + (kClass.getSimpleName()) + ">";
    }

    @Override
    public final int hashCode() {
        // serialName is built only from original and kClass, so descriptors equal under equals
        // also hash alike.
        return serialName.hashCode() + (kClass.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.b_2.a("ContextDescriptor(kClass: ").append(kClass).append(", original: ").append(original).append(')').toString();
    }

    @Override
    public final String a() {
        return serialName;
    }

    @Override
    public final boolean c() {
        return original.c();
    }

    @Override
    public final int d(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return original.d(name);
    }

    @Override
    public final SerialKind e() {
        return original.e();
    }

    @Override
    public final boolean equals(Object other) {
        ContextDescriptor contextDescriptor = other instanceof ContextDescriptor ? (ContextDescriptor) other : null;
        if (contextDescriptor == null) {
            return false;
        }
        return Intrinsics.areEqual(original, contextDescriptor.original) && Intrinsics.areEqual(contextDescriptor.kClass, kClass);
    }

    @Override
    public final int f() {
        return original.f();
    }

    @Override
    public final String g(int index) {
        return original.g(index);
    }

    @Override
    public final List<Annotation> getAnnotations() {
        return original.getAnnotations();
    }

    @Override
    public final boolean h() {
        return original.h();
    }

    @Override
    public final List<Annotation> i(int index) {
        return original.i(index);
    }

    @Override
    public final SerialDescriptor j(int index) {
        return original.j(index);
    }

    @Override
    public final boolean k(int index) {
        return original.k(index);
    }
}

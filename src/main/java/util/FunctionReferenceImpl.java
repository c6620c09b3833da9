/*
 * Describes a function reference by receiver, owner, name, signature, arity and flags. equals
 * compares all seven values, hashCode mixes the same values so equal references hash alike, and
 * toString is handed to ChatListViewModel.describeReference.
 */
package util;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public class FunctionReferenceImpl implements FunctionWithArity, Serializable {
    public final boolean isTopLevel;
    public final int arity;
    public final int flags;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;

    public FunctionReferenceImpl(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        // Bit 0 of the incoming flags marks a top-level function, and the remaining bits are
        // shifted down into flags. For example, flags 5 (binary 101) gives isTopLevel true and
        // flags 2.
        this.isTopLevel = (flags & 1) == 1;
        this.arity = arity;
        this.flags = flags >> 1;
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public String toString() {
        return ChatListViewModel.describeReference(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FunctionReferenceImpl)) {
            return false;
        }

        FunctionReferenceImpl that = (FunctionReferenceImpl) o;

        // receiver and owner may be null, but name and signature are compared with equals
        // directly, so both must be non-null.
        return isTopLevel == that.isTopLevel
                && arity == that.arity
                && flags == that.flags
                && Intrinsics.areEqual(receiver, that.receiver)
                && Intrinsics.areEqual(owner, that.owner)
                && name.equals(that.name)
                && signature.equals(that.signature);
    }

    @Override
    public int hashCode() {
        int result;
        // A null receiver or owner adds 0. The boolean adds 1231 or 1237, the values
        // Boolean.hashCode uses.
        result = ((receiver != null ? receiver.hashCode() : 0) * 31
                + (owner != null ? owner.hashCode() : 0)) * 31
                + name.hashCode();
        result = 31 * result + signature.hashCode();
        result = 31 * result + (isTopLevel ? 1231 : 1237);
        result = 31 * result + arity;
        result = 31 * result + flags;
        return result;
    }
}

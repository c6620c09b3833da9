/*
 * A two-case result type. Left holds one value, which callers read as the error, and Right holds
 * the other; each case has value-based equals, hashCode and toString. fold runs exactly one of two
 * callbacks depending on the case. ifRight, and its alias onRight, runs a callback only for a
 * Right. Callback return values are discarded, so these methods serve side effects only.
 */
package app.either;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sealed with only Left and Right permitted, so fold's final branch cannot be reached by any
 * instance.
 */
public abstract sealed class Either<L, R> permits Either.Left, Either.Right {

    public static final class Left<L, R> extends Either<L, R> {
        public final L value;

        public Left(L l) {
            this.value = l;
        }

        // The left value under the name the Kotlin callers read (result.error).
        public final L getError() {
            return this.value;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Left)) {
                return false;
            }
            Left left = (Left) obj;
            // Equal when both hold equal values, nulls included; a Left never equals a Right, even
            // when both hold the same value.
            return Intrinsics.areEqual(this.value, left.value);
        }

        @Override
        public final int hashCode() {
            L l = this.value;
            // A null value hashes to 0, consistent with equals treating two nulls as equal.
            return l == null ? 0 : l.hashCode();
        }

        @Override
        public final String toString() {
            return "Left(a=" + this.value + ")";
        }
    }

    public static final class Right<L, R> extends Either<L, R> {
        public final R value;

        public Right(R r) {
            this.value = r;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Right)) {
                return false;
            }
            Right right = (Right) obj;
            return Intrinsics.areEqual(this.value, right.value);
        }

        @Override
        public final int hashCode() {
            R r = this.value;
            return r == null ? 0 : r.hashCode();
        }

        @Override
        public final String toString() {
            return "Right(b=" + this.value + ")";
        }
    }

    public final void fold(Function1<? super L, ?> leftAction, Function1<? super R, ?> rightAction) {

        if (this instanceof Left) {
            // Unchecked casts: the stored value is passed to the callback as the declared type
            // parameter.
            leftAction.invoke((L) ((Left) this).value);
        } else if (this instanceof Right) {
            rightAction.invoke((R) ((Right) this).value);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /** ifRight under the name the Kotlin callers use. */
    public final void onRight(Function1<? super R, Unit> action) {
        ifRight(action);
    }

    public final void ifRight(Function1<? super R, Unit> action) {
        // Amounts to a Right check; for a Left the action is never invoked.
        if (!(this instanceof Left) && (this instanceof Right)) {
            action.invoke((R) ((Right) this).value);
        }
    }
}

/*
 * Immutable value holding four padding sizes, with the same shape as InitialMargin but a separate
 * type. An InitialPadding never equals an InitialMargin, even when all four numbers match.
 */
package app.ui;

import text.StringUtils;

public final class InitialPadding {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    @Override
    public final String toString() {
        int i = this.left;
        int i2 = this.top;
        int i3 = this.right;
        int i4 = this.bottom;
        // The builder is then extended with right and bottom and closed with a parenthesis.
        StringBuilder b = StringUtils.builder("InitialPadding(left=", i, ", top=", i2, ", right=");
        b.append(i3);
        b.append(", bottom=");
        b.append(i4);
        b.append(")");
        return b.toString();
    }

    public InitialPadding(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InitialPadding)) {
            return false;
        }
        InitialPadding initialPadding = (InitialPadding) obj;
        if (this.left != initialPadding.left) {
            return false;
        }
        if (this.top != initialPadding.top) {
            return false;
        }
        if (this.right != initialPadding.right) {
            return false;
        }
        return this.bottom == initialPadding.bottom;
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-based mixing, so (0, 8, 0, 16) gives ((0*31+8)*31+0)*31+16 = 7704.
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }
}

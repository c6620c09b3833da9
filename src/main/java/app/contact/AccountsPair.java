/*
 * Holds a personal and a business Account side by side, with value equality over both. hashCode
 * combines them as personal * 31 + business; for example, member hashes 10 and 3 give 313.
 */
package app.contact;

import kotlin.jvm.internal.Intrinsics;

public final class AccountsPair {
    public final Account personal;
    public final Account business;

    public AccountsPair(Account personal, Account business) {
        this.personal = personal;
        this.business = business;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AccountsPair)) {
            return false;
        } else {
            // personal is compared first, and business only when personal matches.
            Account otherAccount = ((AccountsPair) other).personal;
            if (!vf.j_2.a(this.personal, otherAccount)) {
                return false;
            } else {
                otherAccount = ((AccountsPair) other).business;
                return vf.j_2.a(this.business, otherAccount);
            }
        }
    }

    @Override
    public int hashCode() {
        return this.personal.hashCode() * 31 + this.business.hashCode();
    }

    @Override
    public String toString() {
        return "AccountsPair(personal=" + this.personal + ", business=" + this.business + ")";
    }
}

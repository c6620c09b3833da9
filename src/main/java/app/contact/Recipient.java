/*
 * Value pair of a numeric id and an optional public key, compared and hashed by both, with two
 * null keys counted as equal.
 */
package app.contact;

import kotlin.jvm.internal.Intrinsics;

public final class Recipient {
    public final long id;
    public final String publicKey;

    @Override
    public String toString() {
        long id = this.id;
        String publicKey = this.publicKey;
        return "Recipient(id=" + id + ", publicKey=" + publicKey + ")";
    }

    @Override
    public int hashCode() {
        long id = this.id;
        // Folds the long id into an int by XORing its halves; a null publicKey adds 0.
        int result = (int)(id ^ id >>> 32);
        result = result * 31 + (this.publicKey == null ? 0 : this.publicKey.hashCode());
        return result;
    }

    /**
     * Takes the key before the id, the reverse of field declaration order, and does no null check,
     * so publicKey may be null.
     */
    public Recipient(String publicKey, long id) {
        this.publicKey = publicKey;
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof Recipient)) {
            return false;
        }

        Recipient recipient = (Recipient)other;
        if (this.id != recipient.id) {
            return false;
        } else {
            return Intrinsics.areEqual(this.publicKey, recipient.publicKey);
        }
    }
}

/*
 * Immutable pair of a numeric recipient id and a public key string. equals and hashCode cover both
 * fields, and toString labels the id field as id.
 */
package app.data.entity;

import util.j_2;

public final class RecipientDbEntity {

    public final long recipientId;

    public final String publicKey;

    @Override
    public final String toString() {
        long recipientId = this.recipientId;
        String publicKey = this.publicKey;
        StringBuilder sb = new StringBuilder();
        sb.append("RecipientDbEntity(id=");
        sb.append(recipientId);
        sb.append(", publicKey=");
        sb.append(publicKey);
        sb.append(")");
        return sb.toString();
    }

    /**
     * The key comes before the id here, which is the reverse of the field order. publicKey is not
     * checked and may be null, which hashCode maps to 0.
     */
    public RecipientDbEntity(String publicKey, long recipientId) {
        this.recipientId = recipientId;
        this.publicKey = publicKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecipientDbEntity)) {
            return false;
        }
        RecipientDbEntity recipientDbEntity = (RecipientDbEntity) obj;
        if (this.recipientId != recipientDbEntity.recipientId) {
            return false;
        }
        if (!j_2.a(this.publicKey, recipientDbEntity.publicKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long id = this.recipientId;
        // Uses the same 31-based chain as the other entities. For example, id 5 with a null key
        // gives 5 * 31 = 155.
        int hash = (((int) (id ^ (id >>> 32))) * 31) + ((this.publicKey == null) ? 0 : this.publicKey.hashCode());
        return hash;
    }
}

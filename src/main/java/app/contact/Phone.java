/*
 * Immutable phone number with a flag marking the main number. The constructor rejects a null
 * number and reports it under the name "phone", which toString also uses as its label.
 */
package app.contact;

import kotlin.jvm.internal.Intrinsics;

public final class Phone {
    public final String number;
    public final boolean isMain;

    /**
     * The isDefault argument is stored as isMain.
     */
    public Phone(String number, boolean isDefault) {
        Intrinsics.checkNotNullParameter(number, "phone");
        this.number = number;
        this.isMain = isDefault;
    }

    public String toString() {
        return "Phone(phone=" + this.number + ", isMain=" + this.isMain + ")";
    }

    public int hashCode() {
        // Same fields as equals, so equal phones hash alike.
        return this.number.hashCode() * 31 + (this.isMain ? 1 : 0);
    }
	

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof app.contact.Phone)) return false;
        app.contact.Phone that = (app.contact.Phone) other;
        if (!Intrinsics.areEqual(this.number, that.number)) return false;
        if (this.isMain != that.isMain) return false;
        return true;
    }
}

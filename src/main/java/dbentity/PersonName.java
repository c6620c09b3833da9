/*
 * Pairs a required first name with an optional last name, giving the pair value equality and a
 * display form.
 */
package dbentity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class PersonName {

    public final String firstName;

    public final String lastName;

    public PersonName(String firstName, String lastName) {
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        this.firstName = firstName;
        this.lastName = lastName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PersonName)) {
            return false;
        }
        PersonName personName = (PersonName) obj;
        if (!Intrinsics.areEqual(this.firstName, personName.firstName)) {
            return false;
        }
        return Intrinsics.areEqual(this.lastName, personName.lastName);
    }

    @Override
    public int hashCode() {
        String firstName = this.firstName;
        int hashWithFirstName = (firstName != null ? firstName.hashCode() : 0) * 31;
        String lastName = this.lastName;
        return hashWithFirstName + (lastName != null ? lastName.hashCode() : 0);
    }

    @Override
    public String toString() {
        // A null lastName becomes "" and the joined text is trimmed, so ("Ann", null) prints "Ann"
        // and ("", "Lee") prints "Lee". Equality stays exact, so ("Ann", null) and ("Ann", "")
        // differ even though both print "Ann".
        return StringsKt.trim(this.firstName + " " + Objects.toString(this.lastName, "")).toString();
    }
}

/*
 * Immutable value for one place entry, holding an id, a full name and a primary name. equals
 * compares all three fields through j_2.a, and hashCode mixes the same three.
 */
package app.place;

import text.StringUtils;
import text.StringUtils;

import text.StringUtils;

import util.j_2;

public final class PlaceItem {
    public final String id;
    public final String fullName;
    public final String primaryName;

    @Override
    public final int hashCode() {
        // primaryName and id are hashed directly, so either one being null throws
        // NullPointerException here.
        return this.primaryName.hashCode() + StringUtils.hash(this.fullName, this.id.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // Prints all three fields in the data-class style Name(field=value, ...).
        StringBuilder builder = StringUtils.builder("PlaceItem(id=", this.id, ", fullName=", this.fullName, ", primaryName=");
        return StringUtils.finish(builder, this.primaryName, "");
    }

    public PlaceItem(String id, String fullName, String primaryName) {
        this.id = id;
        this.fullName = fullName;
        this.primaryName = primaryName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaceItem)) {
            return false;
        }
        PlaceItem placeItem = (PlaceItem) other;
        if (!j_2.a(this.id, placeItem.id)) {
            return false;
        }
        if (!j_2.a(this.fullName, placeItem.fullName)) {
            return false;
        }
        return j_2.a(this.primaryName, placeItem.primaryName);
    }
}

/*
 * An immutable MembersListItem that pairs a title with an edit flag and gives value equality over
 * both fields.
 */
package group.titles;

import util.j_2;

public final class TitleGroupMember implements MembersListItem {
    public final String title;
    public final boolean edit;

    public TitleGroupMember(final String title, final boolean edit) {
        j_2.f(title, "title");
        this.title = title;
        this.edit = edit;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TitleGroupMember)) {
            return false;
        }
        final TitleGroupMember other = (TitleGroupMember) o;
        // Titles are compared through j_2.a before the edit flags; identical references return
        // true before either check.
        if (!j_2.a(title, other.title)) {
            return false;
        }
        return edit == other.edit;
    }

    @Override
    public final int hashCode() {
        // The hash is title.hashCode() * 31 + (edit ? 1 : 0). For title "a" (97) with edit true,
        // that is 97 * 31 + 1 = 3008.
        int hash = title.hashCode();
        hash *= 31;
        final int editValue = edit ? 1 : 0;
        hash += editValue != 0 ? 1 : editValue;
        return hash;
    }

    @Override
    public final String toString() {
        return "TitleGroupMember(title=" + title + ", edit=" + edit + ")";
    }

}

package app.contacts.model;

/**
 * A section header in the contact search results: the string resource of its title ("Chapp
 * contacts" or "Contacts").
 */
public final class HeaderSearchItem {
    public final int resId;

    public HeaderSearchItem(int resId) {
        this.resId = resId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HeaderSearchItem && ((HeaderSearchItem) other).resId == resId;
    }

    @Override
    public int hashCode() {
        return resId;
    }

    @Override
    public String toString() {
        return "HeaderSearchItem(resId=" + resId + ")";
    }
}

/*
 * Holds a URL with an optional title, parceled as two strings in order: url, then title.
 */
package app.event;

import android.os.Parcel;
import android.os.Parcelable;

import util.j_2;

public final class Link implements Parcelable {

    /**
     * Passed to j_2.f in the constructor and hashed without a null test, while title may be null.
     */
    public final String url;

    public final String title;

    public Link(String url, String title) {
        j_2.f(url, "url");
        this.url = url;
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        j_2.f(out, "out");
        out.writeString(url);
        out.writeString(title);
    }

    public static final Creator<Link> CREATOR = new Creator<Link>() {
        @Override
        public Link createFromParcel(Parcel parcel) {
            j_2.f(parcel, "parcel");
            return new Link(parcel.readString(), parcel.readString());
        }

        @Override
        public Link[] newArray(int size) {
            return new Link[size];
        }
    };

    @Override
    public String toString() {
        return "Link(url=" + url + ", title=" + title + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Link)) return false;
        Link link = (Link) obj;
        if (!j_2.a(this.url, link.url)) return false;
        return j_2.a(this.title, link.title);
    }

    @Override
    public int hashCode() {
        // Example: url "a" with a null title hashes to 97 * 31 + 0 = 3007.
        int result = url.hashCode();
        result = (result * 31) + (title == null ? 0 : title.hashCode());
        return result;
    }
}

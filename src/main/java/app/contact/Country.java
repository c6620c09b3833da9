/*
 * Immutable value type for a country: a code, an emoji, a full name and a short name. All four are
 * passed through vf.j_2.f in the constructor. equals compares the four strings. toString prints
 * shortName under the label short, the same label the constructor passes for it.
 */
package app.contact;

import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class Country {
    public final String countryCode;
    public final String emoji;
    public final String name;
    public final String shortName;

    public Country(String countryCode,
                   String emoji,
                   String name,
                   String shortName) {
        vf.j_2.f(countryCode, "countryCode");
        vf.j_2.f(emoji, "emoji");
        vf.j_2.f(name, "name");
        vf.j_2.f(shortName, "short");

        this.countryCode = countryCode;
        this.emoji = emoji;
        this.name = name;
        this.shortName = shortName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Country)) {
            return false;
        }
        Country country = (Country) o;
        if(!vf.j_2.a(this.countryCode, country.countryCode)) {
            return false;
        }
        if(!vf.j_2.a(this.emoji, country.emoji)) {
            return false;
        }
        if(!vf.j_2.a(this.name, country.name)) {
            return false;
        }
        if(!vf.j_2.a(this.shortName, country.shortName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // countryCode seeds the chain, multiplied by 31. StringUtils.hash then mixes in emoji and
        // name, and shortName's hash is added last without a multiply.
        int result = this.countryCode.hashCode() * 31;
        result = StringUtils.hash(this.emoji, result, 31);
        result = StringUtils.hash(this.name, result, 31);
        return this.shortName.hashCode() + result;
    }

    @Override
    public String toString() {
        String countryCode = this.countryCode;
        String emoji = this.emoji;
        String name = this.name;
        String shortName = this.shortName;
        return "Country(countryCode=" + countryCode
                + ", emoji=" + emoji + ", name="
                + name + ", short=" + shortName + ")";
    }
}

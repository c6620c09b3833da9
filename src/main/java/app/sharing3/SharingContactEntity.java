/*
 * Immutable value for one contact offered for sharing: id, display name and an optional image URL.
 * Equality and hashing cover all three fields, and two null image URLs count as equal.
 */
package app.sharing3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class SharingContactEntity {

    public final long id;

    @NonNull
    public final String name;

    @Nullable
    public final String imageUrl;

    public SharingContactEntity(long id,
                                @NonNull String name,
                                @Nullable String imageUrl
    ) {
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SharingContactEntity)) return false;
        SharingContactEntity _o = (SharingContactEntity) other;
        if (this.id != _o.id) return false;
        if (!Intrinsics.areEqual(this.name, _o.name)) return false;
        if (!Intrinsics.areEqual(this.imageUrl, _o.imageUrl)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each field folds in with multiplier 31: id 5, name "a", null image gives 5, then
        // 31*5+97=252, then 31*252+0=7812.
        int _h = Long.hashCode(this.id);
        _h = 31 * _h + this.name.hashCode();
        _h = 31 * _h + Objects.hashCode(this.imageUrl);
        return _h;
    }

    @Override
    public String toString() {
        // Casting id to Object boxes it, which prints the same digits as appending the long.
        return new StringBuilder("SharingContactEntity(")
                .append("id=").append((Object)this.id).append(", ")
                .append("name=").append(this.name).append(", ")
                .append("imageUrl=").append(this.imageUrl)
                .append(")")
                .toString();
    }
}

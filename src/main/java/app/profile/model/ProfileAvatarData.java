/*
 * Immutable value holder for an avatar: an optional url, the letterFrom string, an optional id and
 * a deleted flag. equals, hashCode and toString all use these four fields, so two instances with
 * equal fields compare equal and hash the same.
 */
package app.profile.model;

import text.StringUtils;

import text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProfileAvatarData {
    public final String url;
    public final String letterFrom;
    public final Long idEntity;
    public final boolean isDeleted;

    /**
     * letterFrom must be non-null or the check throws; url and idEntity may be null.
     */
    public ProfileAvatarData(String url, @NotNull String letterFrom, Long idEntity, boolean isDeleted) {
        Intrinsics.checkNotNullParameter(letterFrom, "letterFrom");
        this.url = url;
        this.letterFrom = letterFrom;
        this.idEntity = idEntity;
        this.isDeleted = isDeleted;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfileAvatarData)) {
            return false;
        }
        ProfileAvatarData profileAvatarData = (ProfileAvatarData) other;
        // Intrinsics.areEqual treats two nulls as equal, so two instances with no url and no id
        // can still be equal.
        if (!Intrinsics.areEqual(url, profileAvatarData.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(letterFrom, profileAvatarData.letterFrom)) {
            return false;
        }
        if (!Intrinsics.areEqual(idEntity, profileAvatarData.idEntity)) {
            return false;
        }
        return isDeleted == profileAvatarData.isDeleted;
    }

    @Override
    public final int hashCode() {
        String urlValue = url;
        // A null url contributes 0. The url hash times 31 is the starting value handed to
        // StringUtils.hash together with letterFrom.
        int letterHash = StringUtils.hash(letterFrom, (urlValue == null ? 0 : urlValue.hashCode()) * 31, 31);
        Long id = idEntity;
        // Adds the id's hash (0 when null), multiplies by 31, then adds 1 when deleted. For
        // example, a running value of 10 becomes 310, or 311 for a deleted avatar.
        int hash = (letterHash + (id != null ? id.hashCode() : 0)) * 31;
        int deleted = isDeleted ? 1 : 0;
        return hash + deleted;
    }

    @Override
    @NotNull
    public final String toString() {
        String urlValue = url;
        String letter = letterFrom;
        Long id = idEntity;
        boolean deleted = isDeleted;
        StringBuilder builder = StringUtils.builder("ProfileAvatarData(url=", urlValue, ", letterFrom=", letter, ", idEntity=");
        // A null id is appended as the text null.
        builder.append(id);
        builder.append(", isDeleted=");
        builder.append(deleted);
        builder.append(")");
        return builder.toString();
    }
}

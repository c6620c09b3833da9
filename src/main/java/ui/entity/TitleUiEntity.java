/*
 * Holds a heading row: a required title and subtitle, plus day-of-month and month strings that the
 * constructor does not check. Equality compares all four fields with null-tolerant checks. The
 * hash, also used as the diff key, mixes them in the order title, subtitle, day of month, month.
 */
package ui.entity;

import text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * TitleUiEntity
 *
 **/
public final class TitleUiEntity implements UiEntity {
    public final String title;
    public final String subtitle;
    public final String dayOfMonth;
    public final String month;

    @Override
    public final int hashCode() {
        // The title is weighted by 31 before the helper mixes in the subtitle and then dayOfMonth.
        int result = title.hashCode() * 31;
        int withSubtitle = StringUtils.hash(this.subtitle, result, 31);
        int withDayOfMonth = StringUtils.hash(dayOfMonth, withSubtitle, 31);
        // month.hashCode() is called directly, so a null month makes hashCode and getDiffKey throw
        // even though equals accepts it.
        return month.hashCode() + withDayOfMonth;
    }

    @Override
    public final String toString() {
        String title = this.title;
        String subtitle = this.subtitle;
        String dayOfMonth = this.dayOfMonth;
        String month = this.month;
        return StringUtils.builder("TitleUiEntity(title=", title, ", subtitle=", subtitle, ", dayOfMonth=")
                .append(dayOfMonth).append(", month=").append(month).append(")").toString();
    }

    public TitleUiEntity(String title, String subtitle, String dayOfMonth, String month) {
        // Title and subtitle throw when null; dayOfMonth and month are stored as given.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        this.title = title;
        this.subtitle = subtitle;
        this.dayOfMonth = dayOfMonth;
        this.month = month;
    }

    @Override
    public final int getDiffKey() {
        return hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TitleUiEntity)) {
            return false;
        }
        TitleUiEntity other = (TitleUiEntity) o;
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(subtitle, other.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(dayOfMonth, other.dayOfMonth)) {
            return false;
        }
        if (!Intrinsics.areEqual(month, other.month)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getItemId() {
        return "1";
    }
}

/*
 * Holds a start and an end date as strings for a period row. Equality compares both with
 * null-tolerant checks. hashCode, and through it getDiffKey, calls hashCode on both strings
 * directly, so both dates must be non-null before either method is used; the constructor does not
 * enforce this.
 */
package ui.entity;

import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

/**
 * DatePeriodUiEntity
 *
 **/
public final class DatePeriodUiEntity implements UiEntity {
    public final String startDate;
    public final String endDate;

    @Override
    public final String toString() {
        return StringUtils.concat("DatePeriodUiEntity(startDate=", startDate, ", endDate=", endDate, ")");
    }

    public DatePeriodUiEntity(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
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
        if (!(o instanceof DatePeriodUiEntity)) {
            return false;
        }
        DatePeriodUiEntity other = (DatePeriodUiEntity) o;
        if (!Intrinsics.areEqual(startDate, other.startDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(endDate, other.endDate)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getItemId() {
        return "1";
    }

    @Override
    public final int hashCode() {
        // The start date is weighted by 31 before the end date is added, so swapping the two dates
        // usually changes the hash.
        int result = startDate.hashCode() * 31;
        return endDate.hashCode() + result;
    }
}

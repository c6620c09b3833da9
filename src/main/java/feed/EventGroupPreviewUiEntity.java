/*
 * A feed row previewing an event group: its address line with icon and color resources, title,
 * description, formatted date, start time, image, attendance count and cancellation flag.
 * getItemId returns the group id, while contentHash is the full value hash. Two entities with the
 * same id but different content therefore usually differ in contentHash. equals and hashCode cover
 * the same eleven fields.
 */
package feed;

import util.j_2;
import android.text.SpannedString;

import text.StringUtils;

import text.StringUtils;

import app.format.FormatUtil;

import text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class EventGroupPreviewUiEntity implements FeedItem {
    public final String addressText;
    public final int addressIconRes;
    public final int addressColorRes;
    public final long id;
    public final String title;
    public final String description;
    public final SpannedString dateText;
    public final long startTime;
    public final String imageUrl;
    public final int goingCount;
    public final boolean isCanceled;
    /** isCanceled under the name GroupEventAdapter reads it by. */
    public final boolean canceled;

    /**
     * description may be null, since hashCode treats it as 0; dateText must not be, because
     * hashCode calls its hashCode directly.
     */
    public EventGroupPreviewUiEntity(long id, String addressText, int addressIconRes, int addressColorRes, String title, String description, SpannedString dateText, long startTime, String imageUrl, int goingCount, boolean isCanceled) {
        j_2.f(addressText, "addressText");
        j_2.f(title, "title");
        this.id = id;
        this.addressText = addressText;
        this.addressIconRes = addressIconRes;
        this.addressColorRes = addressColorRes;
        this.title = title;
        this.description = description;
        this.dateText = dateText;
        this.startTime = startTime;
        this.imageUrl = imageUrl;
        this.goingCount = goingCount;
        this.isCanceled = isCanceled;
        this.canceled = isCanceled;
    }

    /**
     * The group id identifies the row apart from its content, so two snapshots of one group share
     * an id even when their counts or dates differ.
     */
    @Override // feed.FeedItem
    public long getItemId() {
        return this.id;
    }

    @Override // feed.FeedItem
    public int contentHash() {
        return hashCode();
    }

    /**
     * Folds the fields in constructor parameter order, multiplying the running value by 31 between
     * steps and ending with 1 or 0 for isCanceled. Each long is reduced by xoring its high half
     * into the low half: id 0x100000005 gives 1 ^ 5 = 4.
     */
    public int hashCode() {
        long id = this.id;
        // Starts from the folded id times 31, then adds addressText through StringUtils.hash and
        // the two resource ids, with a multiply by 31 after each.
        int iAddressColorRes = ((StringUtils.hash(this.addressText, ((int) (id ^ (id >>> 32))) * 31, 31) + this.addressIconRes) * 31 + this.addressColorRes) * 31;
        int iTitle = StringUtils.hash(this.title, iAddressColorRes, 31);
        int iDescription = (iTitle + (this.description == null ? 0 : this.description.hashCode())) * 31;
        int iDateText = (this.dateText.hashCode() + iDescription) * 31;
        long startTime = this.startTime;
        int iGoingCount = (StringUtils.hash(this.imageUrl, (iDateText + ((int) (startTime ^ (startTime >>> 32)))) * 31, 31) + this.goingCount) * 31;
        return iGoingCount + (this.isCanceled ? 1 : 0);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventGroupPreviewUiEntity)) {
            return false;
        }
        EventGroupPreviewUiEntity eventGroupPreviewUiEntity = (EventGroupPreviewUiEntity) obj;
        // Compares the same fields as hashCode; canceled is not checked separately because the
        // constructor always sets it equal to isCanceled.
        return this.id == eventGroupPreviewUiEntity.id && Intrinsics.areEqual(this.addressText, eventGroupPreviewUiEntity.addressText) && this.addressIconRes == eventGroupPreviewUiEntity.addressIconRes && this.addressColorRes == eventGroupPreviewUiEntity.addressColorRes && Intrinsics.areEqual(this.title, eventGroupPreviewUiEntity.title) && Intrinsics.areEqual(this.description, eventGroupPreviewUiEntity.description) && Intrinsics.areEqual(this.dateText, eventGroupPreviewUiEntity.dateText) && this.startTime == eventGroupPreviewUiEntity.startTime && Intrinsics.areEqual(this.imageUrl, eventGroupPreviewUiEntity.imageUrl) && this.goingCount == eventGroupPreviewUiEntity.goingCount && this.isCanceled == eventGroupPreviewUiEntity.isCanceled;
    }

    public String toString() {
        long id = this.id;
        String addressText = this.addressText;
        int addressIconRes = this.addressIconRes;
        int addressColorRes = this.addressColorRes;
        String title = this.title;
        String description = this.description;
        SpannedString dateText = this.dateText;
        long startTime = this.startTime;
        String imageUrl = this.imageUrl;
        int goingCount = this.goingCount;
        boolean isCanceled = this.isCanceled;
        StringBuilder sb = FormatUtil.startBuilder("EventGroupPreviewUiEntity(id=", id, ", addressText=", addressText);
        sb.append(", addressIconRes=");
        sb.append(addressIconRes);
        sb.append(", addressColorRes=");
        sb.append(addressColorRes);
        StringUtils.append(sb, ", title=", title, ", description=", description);
        sb.append(", dateText=");
        sb.append((Object) dateText);
        sb.append(", startTime=");
        StringUtils.append(sb, startTime, ", imageUrl=", imageUrl);
        sb.append(", goingCount=");
        sb.append(goingCount);
        sb.append(", isCanceled=");
        sb.append(isCanceled);
        sb.append(")");
        return sb.toString();
    }
}

/*
 * A UI event, sent by ForceUpdateRef, that asks for the force-update popup with a title and a
 * description. ValueHolder receives only Unit, so the text lives in the fields, which drive
 * equality, hashing and toString.
 */
package app.host;

import app.livedata.ValueHolder;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class ShowForceUpdatePopupUiEvent extends ValueHolder<Unit> {
    public final String title;
    public final String description;
    
    @Override
    public final String toString() {
        // The literal pieces and both fields are passed to StringUtils.concat in order.
        return StringUtils.concat("ShowForceUpdatePopup(title=", title, ", description=", description, ")");
    }
    
    public ShowForceUpdatePopupUiEvent(String title, String description) {
        super(Unit.INSTANCE);
        this.title = title;
        this.description = description;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowForceUpdatePopupUiEvent)) {
            return false;
        }
        ShowForceUpdatePopupUiEvent event = (ShowForceUpdatePopupUiEvent) other;
        if (!Intrinsics.areEqual(title, event.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, event.description)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Title hash times 31 plus description hash, so hashes 1 and 2 give 33. A null title or
        // description throws NullPointerException here, although equals accepts nulls.
        int result = title.hashCode() * 31;
        return description.hashCode() + result;
    }

    // The Kotlin property getters callers read these fields by.
    public final String getTitle() {
        return title;
    }

    public final String getDescription() {
        return description;
    }
}

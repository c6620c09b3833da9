package com.google.android.libraries.places.api.model;

import android.location.Address;
import android.text.SpannableString;
import android.text.style.CharacterStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Places SDK's autocomplete prediction (see Places), made from a geocoder
 * Address: the primary text is its feature name, the full text its address lines.
 */
public final class AutocompletePrediction {
    private final String placeId;
    private final String primaryText;
    private final String fullText;

    public AutocompletePrediction(Address address) {
        this.placeId = address.getLatitude() + "," + address.getLongitude();
        List<String> lines = new ArrayList<>();
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            lines.add(address.getAddressLine(i));
        }
        this.fullText = String.join(", ", lines);
        String feature = address.getFeatureName();
        this.primaryText = feature != null ? feature : (lines.isEmpty() ? "" : lines.get(0));
    }

    public String getPlaceId() {
        return placeId;
    }

    /** The style, when given, spans the whole text. */
    public SpannableString getFullText(CharacterStyle style) {
        return styled(fullText, style);
    }

    public SpannableString getPrimaryText(CharacterStyle style) {
        return styled(primaryText, style);
    }

    private static SpannableString styled(String text, CharacterStyle style) {
        SpannableString spannable = new SpannableString(text);
        if (style != null) {
            spannable.setSpan(style, 0, text.length(), 0);
        }
        return spannable;
    }
}

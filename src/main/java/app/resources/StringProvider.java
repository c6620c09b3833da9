/*
 * Implements ResourceSource on a Context's resources: formatted strings, colors, one
 * hours-and-minutes plural, and the message card elevation in pixels.
 */
package app.resources;

import android.content.Context;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import o.chappme.chapp.android.R;

import app.ui.AndroidUtils;

import androidx.core.content.ContextCompat;

public final class StringProvider implements ResourceSource {
    public final Context context;

    public StringProvider(Context context) {
        this.context = context;
    }

    @Override
    public final String getFormattedString(int resourceIdentifier, Object... arguments) {
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        String str;
        String expressionMessage;
        // The test is true only when arguments is non-empty. With no arguments the raw string is
        // returned, so a literal percent sign in it is not parsed as a format.
        if (((arguments.length == 0 ? 1 : 0) ^ 1) != 0) {
            str = this.context.getResources().getString(resourceIdentifier, Arrays.copyOf(arguments, arguments.length));
            expressionMessage = "context.resources.getStr…ceIdentifier, *arguments)";
        } else {
            str = this.context.getResources().getString(resourceIdentifier);
            expressionMessage = "context.resources.getString(resourceIdentifier)";
        }
        Intrinsics.checkNotNullExpressionValue(str, expressionMessage);
        return str;
    }

    @Override
    public final int getColor(int resourceIdentifier) {
        Context context2 = this.context;
        // ContextCompat chooses the theme-aware color lookup on platforms that have one.
        return ContextCompat.getColor(context2, resourceIdentifier);
    }

    @Override
    public final String getPluralString(int quantity, Object... arguments) {
        // The plural resource is fixed, so quantity only picks its form (for example one versus
        // other), and the arguments fill that form's placeholders.
        String quantityString = this.context.getResources().getQuantityString(R.plurals.hours_with_min_plurals, quantity, Arrays.copyOf(arguments, arguments.length));
        Intrinsics.checkNotNullExpressionValue(quantityString, "context.resources.getQua\u2026d, quantity, *formatArgs)");
        return quantityString;
    }

    @Override
    public final int getCardElevation() {
        // Returns the pixel size that AndroidUtils.getDimenPixelSize gives for
        // message_card_elevation.
        return AndroidUtils.getDimenPixelSize(this.context, R.dimen.message_card_elevation);
    }
}

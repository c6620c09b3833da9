/*
 * Static helpers that hand work to other apps through intents (file viewer, SMS, maps, settings
 * screens, custom browser tabs) and turn resource ids and dp values into pixels, colors, drawables
 * and plural strings. They share no state, and each reads what it needs from the Context, Fragment
 * or activity passed in. The methods at the end only forward to the helpers above them.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.LinkedList;
import java.util.List;

import app.ui3.BaseFragment;
import app.util.UiHelpers;
import androidx.core.content.ContextCompat;
import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import numbers.IntMath;
import o.chappme.chapp.android.R;

public final class AndroidUtils {
    public static final void openFile(FragmentActivity activity, String filePath, String mimeType) {
        Intent intent = new Intent("android.intent.action.VIEW");
        // grant read access to the shared uri
        intent.setFlags(1);
        File file = new File(filePath);
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(activity, "o.chappme.chapp.android.fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, mimeType);
        // No installed app accepts mimeType, so the type falls back to text/plain to let a text
        // viewer open the file.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            intent.setDataAndType(uri, "text/plain");
        }
        activity.startActivity(intent);
    }

    /**
     * ACTION_SENDTO with the smsto: scheme offers only messaging apps and pre-fills the recipient.
     * If no such app exists, a toast is shown instead of a crash.
     */
    public static final void sendSms(Context context, String phone, String body) {
        Uri uri = Uri.parse("smsto:" + phone);
        Intent smsIntent = new Intent("android.intent.action.SENDTO", uri);
        smsIntent.putExtra("sms_body", body);
        try {
            context.startActivity(smsIntent);
        } catch (ActivityNotFoundException unused) {
            String message = context.getString(R.string.unable_send_sms);
            UiHelpers.showToast(context, message);
        }
    }

    /**
     * requireContext throws IllegalStateException if the fragment is not attached.
     */
    public static final int getDefaultMarginPx(Fragment fragment) {
        Context activity = fragment.requireContext();
        return getDimenPixelOffset(activity, R.dimen.default_margin);
    }

    /**
     * getDimensionPixelOffset truncates the scaled value, so 10.6 px gives 10, while
     * getDimenPixelSize rounds instead.
     */
    public static final int getDimenPixelOffset(Context context, int id) {
        return context.getResources().getDimensionPixelOffset(id);
    }

    /**
     * PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum stays 0 only when every
     * permission is granted, and two denials give -2. An empty list returns true.
     */
    public static final boolean allPermissionsGranted(Context context, String... permissions) {
        int permResult = 0;
        for (String perm : permissions) {
            permResult += ContextCompat.checkSelfPermission(context, perm);
        }
        return permResult == 0;
    }

    public static final void openAppSettings(FragmentActivity activity) {
        Intent settingsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        settingsIntent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(settingsIntent, 0);
    }

    public static void openMap(FragmentActivity activity, double lat, double lon) {
        // A query of the coordinates with an empty label drops a pin there, e.g.
        // geo:0,0?q=52.5,13.4().
        Intent map = new Intent("android.intent.action.VIEW", Uri.parse("geo:0,0?q=" + lat + "," + lon + "()"));
        // If some app handles geo: URIs, the intent is pinned to one hard-coded maps package.
        // Otherwise a web search URL for the same coordinates is opened.
        if (map.resolveActivity(activity.getPackageManager()) != null) {
            map.setPackage("com.google.android.apps.maps");
        } else {
            map = new Intent("android.intent.action.VIEW", Uri.parse("https://www.google.com/maps/search/?api=1&query=" + lat + "," + lon));
        }
        activity.startActivity(map);
    }

    public static final void openUnknownSourcesSettings(FragmentActivity activity) {
        // This settings action exists from API 26. Any failure is caught and its message is
        // toasted, and a null message is dropped without a toast.
        try {
            Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + activity.getPackageName()));
            activity.startActivity(intent);
        } catch (Exception e) {
            String message = e.getMessage();
            if (message != null) {
                UiHelpers.showToast(activity, message);
            }
        }
    }

    public static final Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    public static final int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    /**
     * There is no rounding, so 3 dp at density 2.75 gives 8.25.
     */
    public static final float dpToPxFloat(Context context, int dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static final int dpToPx(Context context, int dp) {
        // The cast truncates, so 3 dp at density 2.75 gives 8.
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * getDimensionPixelSize rounds and keeps a non-zero size at least 1 px.
     */
    public static final int getDimenPixelSize(Context context, int id) {
        return context.getResources().getDimensionPixelSize(id);
    }

    /**
     * otherQuantity picks the locale's plural form, and the args fill the format placeholders of
     * that form.
     */
    public static final String getQuantityString2(BaseFragment baseFragment, int id, int otherQuantity, Object... arrayOfObject) {
        Context fragmentActivity = baseFragment.requireContext();
        Object[] formatArgs = Arrays.copyOf(arrayOfObject, arrayOfObject.length);
        String quantityString = fragmentActivity.getResources().getQuantityString(id, otherQuantity, Arrays.copyOf(formatArgs, formatArgs.length));
        return quantityString;
    }

    // Opens url the same way as openCustomTab.
    public static final void openUrl(Context context, String url) {
        openCustomTab(context, url);
    }

    public static final void openCustomTab(Context context, String url) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setCloseButtonIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_back_btn));
        // ORing with -16777216 (0xFF000000) sets full alpha, so a translucent color such as
        // 0x80123456 becomes the opaque 0xFF123456 for the toolbar.
        builder.setDefaultColorSchemeParams(new CustomTabColorSchemeParams.Builder().setToolbarColor(ContextCompat.getColor(context, R.color.colorBackgroundPrimary) | -16777216).build());
        builder.setShowTitle(true);
        builder.setStartAnimations(context, R.anim.slide_from_right, R.anim.slide_to_left);
        builder.setExitAnimations(context, R.anim.slide_from_left, R.anim.slide_to_right);
        CustomTabsIntent customTab = builder.build();
        // Uri.parse does not validate. A bad url only fails as ActivityNotFoundException when no
        // app can open it, which shows the invalid_url toast.
        try {
            Uri uri = Uri.parse(url);
            customTab.launchUrl(context, uri);
        } catch (ActivityNotFoundException unused) {
            String message = context.getString(R.string.invalid_url);
            UiHelpers.showToast(context, message);
        }
    }


    // The names the screens call these helpers by.
    public static final int getDimenPx(Context context, int id) {
        return getDimenPixelSize(context, id);
    }

    public static final int getDimensionPixelSize(Context context, int id) {
        return getDimenPixelSize(context, id);
    }

    public static final int getDimensionPixels(Context context, int id) {
        return getDimenPixelSize(context, id);
    }

    public static final Drawable getPackageInfo(Context context, int id) {
        return getDrawable(context, id);
    }

    /**
     * Returns the default margin from getDefaultMarginPx rather than any computed elevation.
     */
    public static final int elevationOf(Fragment fragment) {
        return getDefaultMarginPx(fragment);
    }

    public static final String getQuantityString(BaseFragment baseFragment, int id, int otherQuantity, Object... arrayOfObject) {
        return getQuantityString2(baseFragment, id, otherQuantity, arrayOfObject);
    }

    public static final void sendText(Context context, String phone, String body) {
        sendSms(context, phone, body);
    }
}

/*
 * Zero-argument function that loads the deleted-profile avatar from the captured context;
 * PersonAvatarImageView wraps it in a Kotlin lazy, so the drawable is fetched only once, when a
 * deleted account is first bound.
 */
package o.chappme.chapp.android.ui.widgets;

import android.content.Context;

import o.chappme.chapp.android.R;

import kotlin.jvm.functions.Function0;

import app.ui.AndroidUtils;

import kotlin.jvm.internal.Lambda;

public final class DeletedProfileDrawable extends Lambda implements Function0 {
    public final Context context;

    public DeletedProfileDrawable(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return AndroidUtils.getDrawable(context, R.drawable.bg_avatar_deleted);
    }
}

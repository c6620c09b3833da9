package o.chappme.chapp.android.ui.widgets;

import android.content.Context;

import o.chappme.chapp.android.R;

import function.a_2;

import app.ui.AndroidUtils;

import util.k_2;

/**
 * Holds the context so that the deleted-avatar drawable is loaded from it only when e() is called.
 */
public final class DeletedProfileDrawable extends k_2 implements a_2 {
    public final Context context;

    public DeletedProfileDrawable(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object e() {
        return AndroidUtils.getDrawable(context, R.drawable.bg_avatar_deleted);
    }
}

package o.chappme.chapp.android.ui.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import c0.a_2;

import com.bumptech.glide.b_2;
import com.bumptech.glide.l_2;
import com.bumptech.glide.m_2;

import dg.i_2;
import dg.n_2;

import g3.h_2;

import jf.k_2;

import o.chappme.chapp.android.R;

import o2.g_2;

/**
 * Four full-size children are stacked in add order: placeholder, letter, photo and, on top, the
 * selection check.
 */
public final class PersonAvatarImageView extends FrameLayout {
    public boolean selected;

    public final Integer[] placeholderDrawables = new Integer[] {
            R.drawable.ic_avatar_placeholder_1,
            R.drawable.ic_avatar_placeholder_2,
            R.drawable.ic_avatar_placeholder_3,
            R.drawable.ic_avatar_placeholder_4,
            R.drawable.ic_avatar_placeholder_5,
            R.drawable.ic_avatar_placeholder_6,
            R.drawable.ic_avatar_placeholder_7,
            R.drawable.ic_avatar_placeholder_8,
            R.drawable.ic_avatar_placeholder_9,
            R.drawable.ic_avatar_placeholder_10
    };

    public static final int DEFAULT_INT = 0;

    public final k_2 deletedProfileLazy;
    public final k_2 avatarTransformationsLazy;
    public ImageView avatarImage;
    public TextView letterView;
    public ImageView photoView;
    public ImageView checkView;

    private final g_2<Bitmap> getAvatarTransformations() {
        return (g_2) this.avatarTransformationsLazy.getValue();
    }

    private final Drawable getDeletedProfileDrawable() {
        return (Drawable) this.deletedProfileLazy.getValue();
    }


    // Bit 2 of defaultsMask drops the given attributes
    public PersonAvatarImageView(Context context, AttributeSet attrs, int defaultsMask) {
        // The two-argument constructor passes 4, and 4 & 2 == 0, so its attributes are kept.
        super(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
        this.deletedProfileLazy = new k_2<>(new DeletedProfileDrawable(context));
        this.avatarTransformationsLazy = new k_2<>(Transformations.INSTANCE);
        final ImageView avatarImage = new ImageView(context);
        avatarImage.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.addView(avatarImage);
        this.avatarImage = avatarImage;
        final TextView letterView = new TextView(context);
        letterView.setTextAppearance(R.style.AvatarLetter);
        letterView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        letterView.setTextColor(a_2.d_2.a(context, R.color.colorLabelQuartenary));
        letterView.setGravity(Gravity.CENTER);
        letterView.setAllCaps(true);
        this.addView(letterView);
        this.letterView = letterView;
        final ImageView photoView = new ImageView(context);
        photoView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.addView(photoView);
        this.photoView = photoView;
        final ImageView checkView = new ImageView(context);
        checkView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        checkView.setBackground(a_2.c_2.b(context, R.drawable.filter_bg));
        checkView.setImageResource(R.drawable.ic_check_white);
        checkView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        this.addView(checkView);
        // The check overlay stays hidden until setSelectState(true).
        checkView.setVisibility(View.GONE);
        this.checkView = checkView;
    }

    public PersonAvatarImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 4);

    }

    /**
     * Three paths: deleted profile, remote avatar, or placeholder plus letter. letterFrom must be
     * non-null when the profile is not deleted and there is no avatar.
     */
    public final void bind(String avatarUrl, String letterFrom, Long userId, boolean isDeleted) {

        boolean hasNoAvatar = avatarUrl == null || avatarUrl.length() == 0;

        // The photo layer stays visible for deleted profiles so the deleted drawable can show. It
        // is hidden only on the placeholder path.
        this.photoView.setVisibility(hasNoAvatar && !isDeleted ? View.GONE : View.VISIBLE);
        String avatar;
        l_2 request;
        if (isDeleted) {
            m_2 requestManager = b_2.e(this);
            Drawable deletedProfileDrawable = this.getDeletedProfileDrawable();
            request = new l_2<>(requestManager.t, requestManager, Drawable.class, requestManager.u)
                    .A(deletedProfileDrawable);
            q2.l_2 strategy = q2.l_2.a;
            request.v((h_2) new h_2().d(strategy)).y(this.photoView);
        } else if (avatarUrl != null && avatarUrl.length() != 0) {
            if (i_2.L(avatarUrl, "https://media.example/", false)) {
                avatar = avatarUrl;
            } else {
                avatar = "https://media.example/" + avatarUrl;
            }

            request = (l_2) b_2.e(this).n(avatar).r(this.getAvatarTransformations(), true);
            request.y(this.photoView);
        } else {
            if (letterFrom.length() > 0) {
                TextView letterView = this.letterView;
                String letter;
                // A single-character string, or one that starts with a letter or digit, shows its
                // first character. Otherwise the other branch is used.
                if (Character.isLetterOrDigit(n_2.l0(letterFrom)) || letterFrom.length() < 2) {
                    letter = String.valueOf(n_2.l0(letterFrom));
                } else {
                    letter = dg.m_2.g0(letterFrom, new ag.h_2(0, 1));
                }

                letterView.setText(letter);
            }

            int index;
            if (userId != null) {
                // The remainder lies in -9..9, e.g. userId 23 gives 3 and hashCode -17 gives -7.
                // Math.abs below maps it to a valid index, 7 in the second case.
                index = Long.valueOf(userId).intValue() % this.placeholderDrawables.length;
            } else {
                index = letterFrom.hashCode() % this.placeholderDrawables.length;
            }

            int placeholderIndex = Math.abs(index);

            ImageView target = this.avatarImage;
            m_2 requestManager = b_2.e(this);
            request = (l_2) requestManager.m(this.placeholderDrawables[placeholderIndex])
                    .r(new g_2<>(new x2.j_2(), new x2.h_2()), true);
            request.y(target);
        }

    }

    /**
     * This replaces whatever bind loaded into the photo layer.
     */
    public final void showNotesIcon() {
        this.photoView.setVisibility(View.VISIBLE);
        b_2.e(this).m(R.drawable.ic_chatlist_notes).y(this.photoView);
    }

    public final boolean getSelectState() {
        return this.selected;
    }

    /**
     * The check overlay's visibility and the stored flag are always updated together.
     */
    public final void setSelectState(boolean selectState) {
        this.checkView.setVisibility(selectState ? View.VISIBLE : View.GONE);
        this.selected = selectState;
    }
}

/*
 * Avatar made of four stacked full-size layers: a placeholder circle image, an initials TextView,
 * a photo image and a check overlay, with later layers on top. bind picks among three cases: the
 * deleted-profile drawable, a remote photo loaded through Glide with a circle crop, or a coloured
 * placeholder with one or two initials. The photo layer is hidden only in the placeholder case.
 * The check overlay is shown and hidden by setSelectState, independently of bind.
 */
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

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import kotlin.text.StringsKt;
import kotlin.Lazy;

import com.bumptech.glide.request.RequestOptions;

import kotlin.LazyKt;

import o.chappme.chapp.android.R;

import com.bumptech.glide.load.MultiTransformation;
import kotlin.ranges.IntRange;

public final class PersonAvatarImageView extends FrameLayout {
    /**
     * Mirrors the check overlay's visibility, and only setSelectState changes it.
     */
    public boolean selected;

    /**
     * Placeholder colours picked by userId or name hash modulo the array length, so a given user
     * always gets the same one.
     */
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

    /**
     * Both are created on first use, so views that never load a photo or a deleted profile never
     * build these objects.
     */
    public final Lazy deletedProfileLazy;
    public final Lazy avatarTransformationsLazy;
    public ImageView avatarImage;
    public TextView letterView;
    public ImageView photoView;
    public ImageView checkView;

    private final MultiTransformation<Bitmap> getAvatarTransformations() {
        return (MultiTransformation) this.avatarTransformationsLazy.getValue();
    }

    private final Drawable getDeletedProfileDrawable() {
        return (Drawable) this.deletedProfileLazy.getValue();
    }


    // Bit 2 of defaultsMask drops the given attributes
    public PersonAvatarImageView(Context context, AttributeSet attrs, int defaultsMask) {
        // With 4 from the two-argument constructor, 4 & 2 is 0 and the XML attributes are kept;
        // with 6 from the one-argument constructor, the bit is set and attrs is replaced by null.
        super(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
        this.deletedProfileLazy = LazyKt.lazy(new DeletedProfileDrawable(context));
        this.avatarTransformationsLazy = LazyKt.lazy(Transformations.INSTANCE);
        final ImageView avatarImage = new ImageView(context);
        avatarImage.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.addView(avatarImage);
        this.avatarImage = avatarImage;
        final TextView letterView = new TextView(context);
        letterView.setTextAppearance(R.style.AvatarLetter);
        letterView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        letterView.setTextColor(ContextCompat.getColor(context, R.color.colorLabelQuartenary));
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
        checkView.setBackground(ContextCompat.getDrawable(context, R.drawable.filter_bg));
        checkView.setImageResource(R.drawable.ic_check_white);
        checkView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        this.addView(checkView);
        // The selection overlay starts hidden and is toggled by setSelectState.
        checkView.setVisibility(View.GONE);
        this.checkView = checkView;
    }

    public PersonAvatarImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 4);

    }

    /** The form ParticipantsView builds its avatars with: no attributes, as in a layout-less view. */
    public PersonAvatarImageView(Context context) {
        this(context, null, 6);
    }

    /**
     * letterFrom must be non-null whenever the account is not deleted and has no avatar URL,
     * because both the initials and the fallback hash read it.
     */
    public final void bind(String avatarUrl, String letterFrom, Long userId, boolean isDeleted) {

        // Null and "" both count as no avatar, so an empty URL falls through to the placeholder.
        boolean hasNoAvatar = avatarUrl == null || avatarUrl.length() == 0;

        // The photo layer stays visible for deleted profiles and real photos; in the placeholder
        // case it is gone, so the initials and placeholder circle underneath show through.
        this.photoView.setVisibility(hasNoAvatar && !isDeleted ? View.GONE : View.VISIBLE);
        String avatar;
        RequestBuilder request;
        if (isDeleted) {
            RequestManager requestManager = Glide.with(this);
            Drawable deletedProfileDrawable = this.getDeletedProfileDrawable();
            request = requestManager
                    .load(deletedProfileDrawable);
            com.bumptech.glide.load.engine.DiskCacheStrategy strategy = com.bumptech.glide.load.engine.DiskCacheStrategy.NONE;
            // Disk caching is turned off because the source is an in-memory drawable and not a
            // fetched file.
            request.apply(new RequestOptions().diskCacheStrategy(strategy)).into(this.photoView);
        } else if (avatarUrl != null && avatarUrl.length() != 0) {
            // Relative paths are prefixed with the media server base, and full URLs already on
            // that server are used as they are; for example, "/p/1.jpg" becomes mediaUrl() +
            // "/p/1.jpg".
            if (StringsKt.startsWith(avatarUrl, app.config.ServerConfig.mediaUrl(), false)) {
                avatar = avatarUrl;
            } else {
                avatar = app.config.ServerConfig.mediaUrl() + avatarUrl;
            }

            request = (RequestBuilder) Glide.with(this).load(avatar).transform(this.getAvatarTransformations());
            request.into(this.photoView);
        } else {
            if (letterFrom.length() > 0) {
                TextView letterView = this.letterView;
                String letter;
                // One character is kept when the name starts with a letter or digit, or is a
                // single character. Otherwise the first two chars are kept: "Anna" gives "A",
                // while a leading emoji, stored as a surrogate pair, keeps both halves.
                if (Character.isLetterOrDigit(StringsKt.first(letterFrom)) || letterFrom.length() < 2) {
                    letter = String.valueOf(StringsKt.first(letterFrom));
                } else {
                    letter = StringsKt.substring(letterFrom, new IntRange(0, 1));
                }

                letterView.setText(letter);
            }

            int index;
            if (userId != null) {
                // The id is cut to an int and reduced modulo 10, which can be negative. For
                // example, 23 gives 3, which picks placeholder 4.
                index = Long.valueOf(userId).intValue() % this.placeholderDrawables.length;
            } else {
                index = letterFrom.hashCode() % this.placeholderDrawables.length;
            }

            // The remainder lies between -9 and 9, so abs always gives a valid index; a hashCode
            // remainder of -7 becomes 7.
            int placeholderIndex = Math.abs(index);

            ImageView target = this.avatarImage;
            RequestManager requestManager = Glide.with(this);
            request = (RequestBuilder) requestManager.load(this.placeholderDrawables[placeholderIndex])
                    .transform(new MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CircleCrop(), new com.bumptech.glide.load.resource.bitmap.CenterCrop()));
            request.into(target);
        }

    }

    /**
     * Shows the notes icon on the photo layer, above whatever placeholder or initials were bound
     * earlier, without the circle crop.
     */
    public final void showNotesIcon() {
        this.photoView.setVisibility(View.VISIBLE);
        Glide.with(this).load(R.drawable.ic_chatlist_notes).into(this.photoView);
    }

    public final boolean getSelectState() {
        return this.selected;
    }

    /**
     * Shows the check overlay over the avatar and records the state that getSelectState returns.
     */
    public final void setSelectState(boolean selectState) {
        this.checkView.setVisibility(selectState ? View.VISIBLE : View.GONE);
        this.selected = selectState;
    }

    /** bind under the name the group message holders call it by, for a message's sender. */
    public final void setSender(String avatarUrl, String letterFrom, Long userId, boolean isDeleted) {
        bind(avatarUrl, letterFrom, userId, isDeleted);
    }

    /** bind under the name the group message holders call it by, for a member's profile. */
    public final void setProfile(String avatarUrl, String letterFrom, Long userId, boolean isDeleted) {
        bind(avatarUrl, letterFrom, userId, isDeleted);
    }

    /** bind under the name the group audio and video holders call it by. */
    public final void setData(String avatarUrl, String letterFrom, Long userId, boolean isDeleted) {
        bind(avatarUrl, letterFrom, userId, isDeleted);
    }

    /** bind under the name the chat screens call it by. */
    public final void setAvatar(String avatarUrl, String letterFrom, Long userId, boolean isDeleted) {
        bind(avatarUrl, letterFrom, userId, isDeleted);
    }
}

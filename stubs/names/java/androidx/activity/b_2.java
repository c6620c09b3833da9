package androidx.activity;

import app.obrilio.ObriLioFragment;

/**
 * Not a library class: the app's lambda group that the shrinker named after androidx.activity, a
 * Runnable. Kind 13, posted to the crop view once the crop screen switches to crop mode (after its
 * layout): the image is brought back over the now visible crop area.
 */
public final class b_2 implements Runnable {
    public final int kind;
    public final Object target;

    public b_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ((ObriLioFragment) target).getCropImageView().setImageToWrapCropBounds();
    }
}

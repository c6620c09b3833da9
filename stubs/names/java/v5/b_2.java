package v5;

import com.facebook.imagepipeline.image.CloseableImage;

/** Stand-in for com.facebook.imagepipeline.image.CloseableImage: the real class (the app names it only as a type). */
public abstract class b_2 extends CloseableImage {
}

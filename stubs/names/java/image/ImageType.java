package image;

import com.facebook.imageformat.ImageFormat;

/** Stand-in for com.facebook.imageformat.ImageFormat: a real format of that name (no file extension given). */
public class ImageType extends ImageFormat {
    public ImageType(String name) {
        super(name, null);
    }
}

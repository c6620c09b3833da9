package q5;

import com.facebook.imagepipeline.common.RotationOptions;

/** Stand-in for com.facebook.imagepipeline.common.RotationOptions: wraps the real options. */
public final class e_2 {
    /** RotationOptions.autoRotate() */
    public static final e_2 d = new e_2(RotationOptions.autoRotate());

    public final RotationOptions real;

    public e_2(RotationOptions real) {
        this.real = real;
    }
}

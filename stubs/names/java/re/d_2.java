package re;

import com.jakewharton.retrofit2.converter.kotlinx.serialization.Serializer;
import kotlinx.serialization.StringFormat;

/**
 * Stands for com.jakewharton.retrofit2.converter.kotlinx.serialization.Serializer; a_2 stands for
 * Serializer.FromString.
 */
public abstract class d_2 {
    public final Serializer real;

    d_2(Serializer real) {
        this.real = real;
    }

    public static final class a_2 extends d_2 {
        public a_2(StringFormat format) {
            super(new Serializer.FromString(format));
        }
    }
}

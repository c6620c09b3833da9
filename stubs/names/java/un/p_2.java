package un;

import okhttp3.Headers;

/** Stands for okhttp3.Headers (final, so wrapped); a_2 stands for Headers.Builder. */
public final class p_2 {
    public final Headers real;

    public p_2(Headers real) {
        this.real = real;
    }

    /** get(String name). */
    public final String c(String name) {
        return real.get(name);
    }

    /** newBuilder(). */
    public final a_2 e() {
        return new a_2(real.newBuilder());
    }

    /** Stands for okhttp3.Headers.Builder. */
    public static final class a_2 {
        public final Headers.Builder real;

        public a_2(Headers.Builder real) {
            this.real = real;
        }

        /** add(String, String). */
        public final a_2 a(String name, String value) {
            real.add(name, value);
            return this;
        }

        /** build(). */
        public final p_2 c() {
            return new p_2(real.build());
        }
    }
}

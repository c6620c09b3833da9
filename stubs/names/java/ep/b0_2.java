package ep;

import okhttp3.Call;
import retrofit2.Retrofit;

/** Stands for retrofit2.Retrofit (final, so wrapped); b_2 stands for Retrofit.Builder. */
public class b0_2 {
    public final Retrofit real;

    public b0_2(Retrofit real) {
        this.real = real;
    }

    /** create(Class). */
    public final <T> T b(Class<T> service) {
        return real.create(service);
    }

    /** Stands for retrofit2.Retrofit.Builder made from a Retrofit (retrofit.newBuilder()). */
    public static final class b_2 {
        public final Retrofit.Builder real;
        /** The call factory (client) the new Retrofit uses; left null, the old one's stays. */
        public Call.Factory b;

        public b_2(b0_2 retrofit) {
            this.real = retrofit.real.newBuilder();
        }

        /** build(). */
        public final b0_2 a() {
            if (b != null) {
                real.callFactory(b);
            }
            return new b0_2(real.build());
        }
    }
}
